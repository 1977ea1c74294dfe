// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader extends NoFillLoader {
    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * Drops the listener, so onUnifiedNativeAdLoaded is never called, unlike the SDK when an
         * ad is served.
         */
        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
