/*
 * Reads and writes two string settings, the first-launch marker and the chosen category, in one
 * private preferences file.
 */
package com.zallatra.backgroundchangerofphotos.Dialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences. The getters return "" for a value never set.
 */
public class Prefs {
    SharedPreferences preferences;

    public Prefs(Context context) {
        // Every instance opens the same file by name, so a new Prefs sees what another wrote.
        preferences = context.getSharedPreferences("Prefs", Context.MODE_PRIVATE);
    }

    public String getIsFirstTimeLoading() {
        return preferences.getString("IsFirstTimeLoading", "");
    }

    public void setIsFirstTimeLoading(String value) {
        // apply updates memory at once and writes to disk later, so the next get already sees the
        // value.
        preferences.edit().putString("IsFirstTimeLoading", value).apply();
    }

    public String getCategory() {
        return preferences.getString("Category", "");
    }

    public void setCategory(String value) {
        preferences.edit().putString("Category", value).apply();
    }
}
