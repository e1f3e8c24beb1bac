// Stand-in for the Appodeal ad SDK (not served by any registry): only the members this project calls.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER_BOTTOM = 8;

    public static boolean initialized;
    public static boolean banners728x90;
    public static boolean smartBanners;
    public static InterstitialCallbacks interstitialCallbacks;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
        initialized = true;
    }

    public static void set728x90Banners(boolean enabled) {
        banners728x90 = enabled;
    }

    public static void setSmartBanners(boolean enabled) {
        smartBanners = enabled;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    /**
     * Unlike Appodeal, this returns true without any loaded ad and fires the interstitial shown
     * and closed callbacks at once.
     */
    public static boolean show(Activity activity, int adType) {
        if (!initialized) {
            return false;
        }
        if (adType == INTERSTITIAL) {
            InterstitialCallbacks callbacks = interstitialCallbacks;
            if (callbacks != null) {
                callbacks.onInterstitialShown();
                callbacks.onInterstitialClosed();
            }
        }
        return true;
    }
}
