/*
 * Category picker: each button handler saves a category name in Prefs and opens
 * SeasonRecyclerView, which reads that name back and uses it as the assets folder to list. Because
 * the choice passes through Prefs rather than the intent, SeasonRecyclerView sees whatever
 * selection was stored last.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

public class SeasonBG extends AppCompatActivity {

    Prefs prefs ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_season_bg);

        prefs = new Prefs(this);


        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(SeasonBG.this, adViewContainer);

    }
    @Override
    public void onBackPressed() {
        // Back goes explicitly to MainActivity and finishes this screen rather than relying on the
        // back stack.
        startActivity(new Intent(SeasonBG.this,MainActivity.class));
        finish();
    }

    /**
     * The stored string is used as an asset path, so its exact case matters: Animal and Temple are
     * capitalised while the other categories are lower case.
     */
    public void animalbg(View v){
        prefs.setCategory("Animal");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        // This screen finishes here, so the grid's own back handler has to start SeasonBG again,
        // which it does.
        finish();

    }

    public void moon(View v){
        prefs.setCategory("moon");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();
    }

    public void naturebg(View v){
        prefs.setCategory("nature");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }

    public void oceanbg(View v){
        prefs.setCategory("ocean");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }

    public void randombg(View v){
        prefs.setCategory("random");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }

    public void spacebg(View v){
        prefs.setCategory("space");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }

    public void templebg(View v){
        prefs.setCategory("Temple");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }

    public void waterfallbg(View v){
        prefs.setCategory("waterfall");
        startActivity(new Intent(SeasonBG.this, SeasonRecyclerView.class));
        finish();

    }
}
