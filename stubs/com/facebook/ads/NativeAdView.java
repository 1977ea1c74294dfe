// Stand-in for the Audience Network SDK, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView {
    /** The rendered ad: an empty frame, as no ad content is ever served here. */
    public static View render(Context context, NativeAd nativeAd) {
        return new FrameLayout(context);
    }
}
