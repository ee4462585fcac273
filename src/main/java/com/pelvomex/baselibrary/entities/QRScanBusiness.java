package com.pelvomex.baselibrary.entities;

/**
 * - Description : 扫码业务
 */
public class QRScanBusiness {

    /**
     * 礼品卡支付
     */
    public static final int GIFT_CARD_PAY = 1;
}
