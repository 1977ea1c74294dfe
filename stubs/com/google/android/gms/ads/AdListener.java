// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
