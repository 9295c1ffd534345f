/*
 * Callback that receives a single result value of type T.
 */
package com.obtalor.sdk.inf;

/**
 * 描述：单参数回调
 */
public interface GAction<T> {
    void onResult(T data);
}
