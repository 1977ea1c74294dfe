// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends NoFillLoader {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing here; the SDK's shows a loaded ad full screen.
     */
    public void show() {
    }
}
