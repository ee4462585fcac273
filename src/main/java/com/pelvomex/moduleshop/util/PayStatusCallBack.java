/*
 * Receives the ids of orders whose payment succeeded.
 */
package com.pelvomex.moduleshop.util;

import java.util.List;

public interface PayStatusCallBack {
    void paySuccess(List<String> orderIds);
}
