package com.pelvomex.dentist.entity;

public class ProxyPayInfo {

    /**
     * bankName : 招商银行
     * money : 20.00
     * moneyStr : 代收字符串
     * company : 该哪个公司的
     */

    public String bankName;
    public String phoneNumber;
    public String cardNo;
    /**
     * money is kept as text, as in the sample "20.00".
     */
    public String money;
    public String moneyStr;
    public String company;
}
