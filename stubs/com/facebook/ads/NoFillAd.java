// Stand-in for the Audience Network SDK, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class NoFillAd<L extends AdListener> implements Ad {
    private L listener;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        });
    }
}
