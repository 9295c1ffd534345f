/*
 * Moves work onto the Android main thread, running it at once when already there and posting it
 * otherwise.
 */
package com.obtalor.sdk.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 描述：主线程调度，任意线程都可调用
 */
public class GHandler {

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    // 延时ms毫秒后在主线程执行
    public static void waitForSecondMillis(Runnable runnable, long ms) {
        // Always posts, even from the main thread, so the runnable never runs inside this call.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, ms);
    }

    public static void showToast(final String text) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // The activity is read when the toast runs, not when showToast is called, so
                // SDKConfig.setActivity must have happened by then.
                Toast.makeText(SDKConfig.getActivity(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
