// Stand-in for the AppMetrica analytics SDK (not served by any registry): only the members this project calls.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private static final String TAG = "AppMetrica";

    public static YandexMetricaConfig config;

    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        YandexMetrica.config = config;
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i(TAG, "activity auto tracking enabled");
    }

    /**
     * Only logs here; AppMetrica records the event for sending.
     */
    public static void reportEvent(String eventName) {
        Log.i(TAG, "event: " + eventName);
    }
}
