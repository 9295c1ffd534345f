/*
 * One process-wide cached pool: idle threads are reused, and new ones are created without limit
 * when all are busy.
 */
package com.obtalor.gamecenter.sdk.offline.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：网络请求线程池
 */
public class ThreadPool {

    private static final ExecutorService sPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return sPool;
    }
}
