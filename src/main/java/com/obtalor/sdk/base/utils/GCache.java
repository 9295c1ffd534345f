/*
 * Mutable holder that lets a callback reach an object assigned after the callback is created.
 */
package com.obtalor.sdk.base.utils;

/**
 * 描述：在匿名回调中持有稍后才创建的对象
 */
public class GCache<T> {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
