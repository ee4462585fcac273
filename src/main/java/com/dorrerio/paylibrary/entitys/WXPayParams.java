package com.dorrerio.paylibrary.entitys;

/**
 * Server-supplied WeChat order fields, copied one to one into PayReq. When needPay is false,
 * WeChat is not called at all.
 */
public class WXPayParams {
    public String appid;//应用id
    public String partnerid;//商户id
    public String prepayid;
    public String noncestr;//随机字符串
    public String timestamp;//时间戳
    public String packages;
    public String sign;//签名
    public boolean needPay;//需要支付
}
