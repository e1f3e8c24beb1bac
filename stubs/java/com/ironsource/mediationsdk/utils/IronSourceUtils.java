// Stand-in for the ironSource SDK utilities (not served by any registry): only the members this project calls.
package com.ironsource.mediationsdk.utils;

public final class IronSourceUtils {
    private IronSourceUtils() {
    }

    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
