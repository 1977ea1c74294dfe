// Stand-in for the Audience Network SDK, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    public static final AdError NO_FILL = new AdError();

    static void postNoFill(final Ad ad, final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, NO_FILL);
                }
            }
        });
    }
}
