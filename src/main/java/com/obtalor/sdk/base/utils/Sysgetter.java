/*
 * Reports whether an active network is connected; a missing ConnectivityManager or no active
 * network both give false.
 */
package com.obtalor.sdk.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 描述：系统状态
 */
public class Sysgetter {

    public static boolean isNetWorking(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
