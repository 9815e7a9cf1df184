/*
 * Thin wrapper over android.util.Log; the one-argument d uses the shared "YMSDK" tag, the same one
 * YMSDK uses.
 */
package com.ym.sdk.utils;

import android.util.Log;

public final class LogUtil {

    private static final String TAG = "YMSDK";

    private LogUtil() {
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
