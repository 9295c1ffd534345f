/*
 * One shared cached pool for background work; it reuses idle threads and grows without a bound.
 */
package com.obtalor.sdk.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 描述：SDK后台任务线程池
 */
public class ThreadPool {

    private static final ExecutorService sPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return sPool;
    }
}
