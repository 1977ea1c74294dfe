// Stand-in for the StartApp SDK, which is not served here: called members only, no network.
// The banner view stays empty: no ad is ever served here.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }
}
