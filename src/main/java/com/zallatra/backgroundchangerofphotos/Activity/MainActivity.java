/*
 * Home screen with two feature buttons, a native banner ad and a standard banner, where each
 * button may route through an interstitial before opening its screen. removebg and seasonbg follow
 * the same three-way check on connectivity and InterstitialAds.AdLoadedFlag, and back returns to
 * StartDesign.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zallatra.backgroundchangerofphotos.Ad.AllNativeAd;
import com.zallatra.backgroundchangerofphotos.Ad.BannerAdsOptimization;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Ad.InterstitialAds;
import com.zallatra.backgroundchangerofphotos.R;

public class MainActivity extends AppCompatActivity {

    ConnectionDetector connectionDetector;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        connectionDetector = new ConnectionDetector(this);

        FrameLayout MainContainer = findViewById(R.id.MainContainer);
        ImageView img_square = findViewById(R.id.img_square);
        AllNativeAd.NativeBannerAdd(MainActivity.this, MainContainer, img_square);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
        BannerAdsOptimization.BannerAdd(MainActivity.this, adViewContainer);
    }

    @Override
    public void onBackPressed() {
        // Back opens StartDesign and finishes this screen, so it does not stay on the stack
        // beneath it.
        startActivity(new Intent(MainActivity.this, StartDesign.class));
        finish();
    }

    /**
     * Takes a View so it can serve as a layout onClick handler. When online and AdLoadedFlag is
     * false, InterstitialAds.AdShowQue is given this activity, the target Removebackground and the
     * string Finish. When the flag is true or there is no connection, Removebackground is started
     * directly.
     */
    public void removebg(View v){
        if (connectionDetector.isConnectingToInternet()) {
            if (!InterstitialAds.AdLoadedFlag) {
                InterstitialAds.AdShowQue(MainActivity.this, MainActivity.this, Removebackground.class, "Finish");
            } else {
                startActivity(new Intent(MainActivity.this, Removebackground.class));
            }
        } else {
            startActivity(new Intent(MainActivity.this, Removebackground.class));
        }
    }

    /**
     * Same routing as removebg, with SeasonBG as the target.
     */
    public void seasonbg(View v){
        if (connectionDetector.isConnectingToInternet()) {
            if (!InterstitialAds.AdLoadedFlag) {
                InterstitialAds.AdShowQue(MainActivity.this, MainActivity.this, SeasonBG.class, "Finish");
            } else {
                startActivity(new Intent(MainActivity.this, SeasonBG.class));
            }
        } else {
            startActivity(new Intent(MainActivity.this, SeasonBG.class));
        }
    }

}
