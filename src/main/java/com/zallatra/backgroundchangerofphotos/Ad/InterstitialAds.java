/*
 * Keeps one Facebook interstitial in a static field. AdRequestQue starts loading it early.
 * AdShowQue later either shows it and waits for dismissal before moving on, or moves on at once
 * when nothing is ready. Every path ends in open, so the next screen starts whether or not an ad
 * was shown.
 */
package com.zallatra.backgroundchangerofphotos.Ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * One queued Facebook interstitial: requested by AdRequestQue, shown by AdShowQue before the next
 * screen opens.
 */
public class InterstitialAds {
    /**
     * True while the queued interstitial is up.
     */
    public static boolean AdLoadedFlag = false;
    /**
     * Replaced by each AdRequestQue; AdShowQue treats null the same as still loading.
     */
    static InterstitialAd interstitialAd;

    public static void AdRequestQue(Context context) {
        interstitialAd = new InterstitialAd(context, AdKey.BG_Intertitial_KEY);
        interstitialAd.loadAd();
    }

    /**
     * Shows the queued interstitial if it has loaded and opens next when it closes; with none
     * loaded, opens next at once. "Finish" also finishes the activity.
     */
    public static void AdShowQue(final Context context, final Activity activity, final Class<?> next, final String finish) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            open(context, activity, next, finish);
            return;
        }
        // The listener is attached only at show time, so the dismissal callback knows which screen
        // to open.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                AdLoadedFlag = false;
                open(context, activity, next, finish);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // Set just before show; only dismissal clears it.
        AdLoadedFlag = true;
        interstitialAd.show();
    }

    static void open(Context context, Activity activity, Class<?> next, String finish) {
        context.startActivity(new Intent(context, next));
        // The constant is compared first, so a null finish simply keeps the activity open.
        if ("Finish".equals(finish)) {
            activity.finish();
        }
    }
}
