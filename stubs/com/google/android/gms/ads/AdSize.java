// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads;

public class AdSize {
    public AdSize(int width, int height) {
    }
}
