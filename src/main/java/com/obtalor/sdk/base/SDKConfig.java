/*
 * Holds one shared Activity, null until set and replaced on every setActivity; GHandler's toasts
 * read it.
 */
package com.obtalor.sdk.base;

import android.app.Activity;

/**
 * 描述：SDK全局配置，游戏启动时设置当前Activity
 */
public class SDKConfig {

    private static Activity sActivity;

    public static Activity getActivity() {
        return sActivity;
    }

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }
}
