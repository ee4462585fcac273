package com.dorrerio.paylibrary.wechatpay;

/**
 * 微信开放平台配置
 */
public class WxConstants {
    /**
     * 微信开放平台为本应用分配的AppID（发布时填入）
     */
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
}
