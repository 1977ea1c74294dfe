/*
 * Delegates straight to AllNativeAd.NativeBannerAdd, so the small slot shares its ad key,
 * placeholder handling and behaviour on failure.
 */
package com.zallatra.backgroundchangerofphotos.Ad;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class SmallNativeAdsOptimization {
    /**
     * The small slot takes the same native ad as AllNativeAd.
     */
    public static void NativeBannerAdd(Activity activity, FrameLayout container, ImageView image) {
        AllNativeAd.NativeBannerAdd(activity, container, image);
    }
}
