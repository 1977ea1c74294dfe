// Stand-in for the Audience Network SDK, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
