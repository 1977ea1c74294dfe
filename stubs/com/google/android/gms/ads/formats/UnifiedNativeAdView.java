// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Binds nothing here, unlike the SDK's view.
     */
    public void setNativeAd(UnifiedNativeAd ad) {
    }
}
