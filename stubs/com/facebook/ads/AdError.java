// Stand-in for the Audience Network SDK, which is not served here: called members only, no network;
// every load reports "no fill" through its listener on the main looper.
package com.facebook.ads;

public class AdError {
    /**
     * Carries no error code or message, unlike the SDK's AdError.
     */
    public static final AdError NO_FILL = new AdError();
}
