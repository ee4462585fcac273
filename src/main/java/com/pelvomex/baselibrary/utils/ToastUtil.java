/*
 * Forwards each message unchanged to the ToastUtils library's show method; this class holds no
 * state.
 */
package com.pelvomex.baselibrary.utils;

import com.hjq.toast.ToastUtils;

/**
 * Shows short messages through the toast library that BaseApp initialises in onCreate, so it
 * works from any thread and needs no context.
 */
public class ToastUtil {

    public static void show(String msg) {
        ToastUtils.show(msg);
    }
}
