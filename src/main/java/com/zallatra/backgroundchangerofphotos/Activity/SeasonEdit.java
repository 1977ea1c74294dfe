/*
 * Reuses the whole editor; only the source of its background and the target of Back differ.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.zallatra.backgroundchangerofphotos.Ad.AdKey;

/**
 * The photo editor opened on the season picture chosen in SeasonRecyclerView as its background.
 */
public class SeasonEdit extends Removebackground {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which looks up background. AdapterSeasonBitmap is read here
        // but not cleared.
        background.setImageBitmap(AdKey.AdapterSeasonBitmap);
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, SeasonRecyclerView.class));
        finish();
    }
}
