/*
 * Generic single-method callback that delivers one result value.
 */
package com.pelvomex.modulecommon.callbacks;

public interface MyResultCallback<T> {
    void onResult(T t);
}
