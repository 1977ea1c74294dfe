/*
 * Fills an ad slot with one Facebook native ad and keeps a placeholder image in place until an ad
 * actually arrives.
 */
package com.zallatra.backgroundchangerofphotos.Ad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class AllNativeAd {
    /**
     * Loads a Facebook native ad into the container. The image stays until the ad has loaded, and
     * stays for good when it fails.
     */
    public static void NativeBannerAdd(final Activity activity, final FrameLayout container, final ImageView image) {
        // A fresh NativeAd on each call, so each slot loads its own ad; the listener keeps a
        // reference to it for rendering.
        final NativeAd nativeAd = new NativeAd(activity, AdKey.BG_Native_KEY);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            // A failed load leaves the container untouched and the image visible.
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                container.addView(NativeAdView.render(activity, nativeAd));
                // GONE rather than INVISIBLE, so the hidden image gives its space to the ad.
                image.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        nativeAd.loadAd();
    }
}
