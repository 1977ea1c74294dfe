/*
 * Splash screen that starts the ad and analytics SDKs and queues an interstitial request when
 * online. After a fixed 5000 ms delay it hides the progress bar and replaces itself with
 * AdSplashActivity.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Ad.InterstitialAds;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

public class SplashActivity extends AppCompatActivity {

    ProgressBar progressBar;
    Prefs objPref;
    ConnectionDetector cd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // StartApp is initialised before the layout is inflated, using the key held in AdKey.
        StartAppSDK.init(this, AdKey.StartAppKey, true);

        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setVisibility(View.VISIBLE);
        objPref = new Prefs(this);
        cd = new ConnectionDetector(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(AdKey.TestDeviceFB);
        // The interstitial request is made only when a connection is reported, so offline launches
        // skip it and still move on.
        if (cd.isConnectingToInternet()) {
            InterstitialAds.AdRequestQue(this);
        }
        callHome();

    }

    /**
     * finish() after starting AdSplashActivity removes the splash from the back stack, so Back
     * never returns here; the delay is the same whether or not the ad request has finished.
     */
    private void callHome() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                startActivity(new Intent(SplashActivity.this, AdSplashActivity.class));
                finish();
            }
        }, 5000);
    }
}
