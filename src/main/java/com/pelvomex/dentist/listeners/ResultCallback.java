/*
 * Single-method callback that delivers a result of the caller's chosen type.
 */
package com.pelvomex.dentist.listeners;

public interface ResultCallback<T> {
    void onResultOk(T result);
}
