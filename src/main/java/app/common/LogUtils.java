package app.common;

import android.util.Log;

import app.core.base.UrlConfig;

/**
 * Debug log under one tag; silent unless the DEBUG setting is on.
 */
public class LogUtils {

    private static final String TAG = "fachange";

    private static boolean enabled;

    public static void init() {
        enabled = UrlConfig.enabled;
    }

    public static void log(String message) {
        if (enabled) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    public static void debug(String message) {
        log(message);
    }

    public static void print(String message) {
        log(message);
    }
}
