/*
 * Adds a StartApp banner view to the given layout with no listener attached, leaving loading and
 * display to the banner itself.
 */
package com.zallatra.backgroundchangerofphotos.Ad;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.startapp.android.publish.ads.banner.Banner;

public class BannerAdsOptimization {
    /**
     * Loads a StartApp banner (the SDK is set up with AdKey.StartAppKey on the splash) into the
     * container.
     */
    public static void BannerAdd(Activity activity, RelativeLayout adViewContainer) {
        adViewContainer.addView(new Banner(activity));
    }
}
