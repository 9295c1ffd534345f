/*
 * Logs info under the fixed GSDK tag and errors under a caller's tag; null prints as "null".
 */
package com.obtalor.sdk.base;

import android.util.Log;

/**
 * 描述：SDK日志
 */
public class GLog {

    private static final String TAG = "GSDK";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
