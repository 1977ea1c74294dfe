/*
 * Shows a splash screen with a spinner, tries to show one interstitial ad, then opens Introduction
 * and closes itself. With a connection, a Facebook interstitial is loaded first, and a load error
 * switches to an AdMob interstitial. Dismissing either ad, or AdMob failing to load, leads to
 * callHome. Without a connection it goes straight to callHome. The ad objects are kept in fields
 * so their listeners can show them once they have loaded.
 */
package com.zallatra.backgroundchangerofphotos.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.zallatra.backgroundchangerofphotos.Ad.AdKey;
import com.zallatra.backgroundchangerofphotos.Ad.ConnectionDetector;
import com.zallatra.backgroundchangerofphotos.Dialog.Prefs;
import com.zallatra.backgroundchangerofphotos.R;

public class AdSplashActivity extends Activity {
    ProgressBar progressBar;
    Prefs appPrefs;
    ConnectionDetector cd;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The SDK is initialised and app activation logged before any Facebook ad object is built.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        // Registers the device ID from AdKey as a test device, so that device receives test ads
        // from the Facebook ad settings.
        AdSettings.addTestDevice(AdKey.TestDeviceFB);
        appPrefs = new Prefs(this);

        progressBar = findViewById(R.id.progressBar);

        progressBar.setVisibility(View.VISIBLE);
        try {

            cd = new ConnectionDetector(this);
            // Only a connected device tries ads; offline it moves on at once because no ad could
            // load.
            if (cd.isConnectingToInternet()) {
                loadInterstitialAd();
            } else {
                callHome();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }


    /**
     * Every route out of the splash ends here: after 100 ms, posted to the calling thread's
     * looper, it hides the spinner, starts Introduction and finishes this activity so Back does
     * not return to the splash.
     */
    public void callHome() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                progressBar.setVisibility(View.GONE);
                startActivity(new Intent(AdSplashActivity.this, Introduction.class));
                AdSplashActivity.this.finish();
            }
        }, 100);

    }


    /**
     * Held as a field so the listener can call show on this same instance once it has loaded.
     */
    com.facebook.ads.InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        interstitialAd = new com.facebook.ads.InterstitialAd(this, AdKey.BG_Intertitial_KEY);
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                callHome();

            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // A Facebook load error is the cue to try the AdMob interstitial instead; no
                // second Facebook attempt is made.
                displayAdMobInAd();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Shown as soon as it loads; the flow then waits for onInterstitialDismissed to
                // move on.
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();

    }

    /**
     * Fallback ad: builds an AdMob interstitial with a test-device request and shows it on load,
     * and closing it or a load failure both go to callHome.
     */
    public void displayAdMobInAd() {
        try {
            interstitial = new InterstitialAd(this);
            interstitial.setAdUnitId(AdKey.AM_INTERTITIAL);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdKey.TestDeviceID)
                .build();

        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                callHome();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                callHome();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }
}
