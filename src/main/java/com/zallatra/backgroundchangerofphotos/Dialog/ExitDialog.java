/*
 * Builds the exit dialog from the dialog_exit layout and fills its ad container from static ads
 * held by ExitScreenActivity. Yes leaves the app and No just closes the dialog.
 */
package com.zallatra.backgroundchangerofphotos.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.zallatra.backgroundchangerofphotos.Activity.ExitScreenActivity;
import com.zallatra.backgroundchangerofphotos.R;

/**
 * Last question before the app closes. It shows the native ad that ExitScreenActivity stored, by
 * its flag: 1 the Facebook ad, 2 the AdMob ad, else none.
 */
public class ExitDialog extends Dialog {

    public ExitDialog(final Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_exit);
        FrameLayout adContainer = findViewById(R.id.adContainer);
        // The chosen ad must already be loaded when the dialog is built. Any other flag value
        // leaves the container empty.
        if (ExitScreenActivity.flag == 1) {
            adContainer.addView(NativeAdView.render(activity, ExitScreenActivity.ExitnativeAd));
        } else if (ExitScreenActivity.flag == 2) {
            UnifiedNativeAdView adView = new UnifiedNativeAdView(activity);
            adView.setNativeAd(ExitScreenActivity.ExitunifiedNativeAd);
            adContainer.addView(adView);
        }
        findViewById(R.id.btnYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // finishAffinity closes this activity and those beneath it in the task that share
                // its affinity.
                activity.finishAffinity();
            }
        });
        findViewById(R.id.btnNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
