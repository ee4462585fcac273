/*
 * Builds the pay request body; the constructor sets platformFlag to 0 when Version.CURRENT_VERSION
 * equals Version.PLATFORM, otherwise 1.
 */
package com.pelvomex.moduleshop.entity;

import com.pelvomex.baselibrary.entities.Version;

public class AppPayBody {
    public String id;// 支付单id  为 订单id串 多个以逗号间隔开来
    public int type;// 0微信    1支付宝
    public int platformFlag;// 客户端标识

    public AppPayBody(String _id, int _type) {
        id = _id;
        type = _type;
        platformFlag = Version.CURRENT_VERSION == Version.PLATFORM ? 0 : 1;
    }
}
