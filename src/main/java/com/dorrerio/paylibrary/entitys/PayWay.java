/*
 * Payment methods a user can pick in PayDialog.
 */
package com.dorrerio.paylibrary.entitys;

public enum PayWay {
    /**
     * 钱包
     */
    MY_WALLET,
    /**
     * 微信
     */
    WECHAT,
    /**
     * 支付宝
     */
    ALIPAY,
    /**
     * 礼品卡
     */
    GIFT_CARD
}
