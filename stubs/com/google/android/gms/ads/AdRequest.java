// Stand-in for Google Mobile Ads, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
