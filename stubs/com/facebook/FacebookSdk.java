// Stand-in for the Facebook SDK, which is not served here: called members only, no network.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Empty here; the real call sets up the Facebook SDK.
     */
    public static void sdkInitialize(Context context) {
    }
}
