/*
 * Callback that receives two result values, such as a name and its login JSON.
 */
package com.obtalor.sdk.inf;

/**
 * 描述：双参数回调
 */
public interface GAction2<A, B> {
    void onResult(A first, B second);
}
