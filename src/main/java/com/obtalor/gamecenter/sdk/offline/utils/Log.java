/*
 * Info logging under a caller's tag; a null message logs as "null".
 */
package com.obtalor.gamecenter.sdk.offline.utils;

/**
 * 描述：日志
 */
public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, String.valueOf(msg));
    }
}
