// Stand-in for the Facebook SDK, which is not served here: called members only, no network.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    /**
     * Empty here; the real call logs an app activation event.
     */
    public static void activateApp(Context context) {
    }
}
