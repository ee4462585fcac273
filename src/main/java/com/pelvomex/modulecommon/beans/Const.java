/*
 * Shared constants: key strings, an AI refresh interval, agreement page addresses and key names
 * for stored login details. Most keys have a string value equal to their field name. The agreement
 * addresses are static but not final, so any code can reassign them at runtime, and later readers
 * then see the new value.
 */
package com.pelvomex.modulecommon.beans;

public class Const {

    /**
     * Generic keys. Because the values are plain strings, code that uses the literal instead of
     * the constant still matches, but it breaks silently if a value here changes.
     */
    public static final String title = "title";
    public static final String url = "url";
    public static final String bool = "bool";
    public static final String object = "object";
    public static final String action = "action";

    public static final String patientId = "patientId";
    public static final String orderId = "orderId";
    public static final String orderInfo = "orderInfo";
    public static final String recordId = "recordId";
    public static final String objectId = "objectId";
    public static final String openType = "openType";
    public static final String cariesType = "cariesType";
    public static final String checkInfo = "checkInfo";
    public static final String patientInfo = "patientInfo";
    public static final String isPatient = "isPatient";
    public static final String virtualUser = "virtualUser";
    public static final String virtualUserName = "virtualUserName";
    public static final String virtualUserId = "virtualUserId";
    public static final String isAddRecord = "isAddRecord";
    public static final String rePublish = "rePublish";

    public static final String activeType = "activeType";

    /**
     * Measured in milliseconds: 3_000 is the three seconds given in the comment.
     */
    public static final long AI_REFRESH_INTERVAL = 3_000; //ai 分析间隔3秒

    /**
     * 用户协议H5
     */
    public static String MAIN_PROTOCOL_URL = "https://api.clinic.example/dentist-web/html/pluginResource/plugins/inquiry/hospital/userAgreement.html";

    /**
     * 注册协议H5
     */
    public static String USER_REGISTER_PROTOCOL_URL = "https://api.clinic.example/dentist-web/html/pluginResource/plugins/inquiry/hospital/userRegisterAgreement.html";

    /**
     * 隐私协议H5
     */
    public static String USER_PRIVACY_PROTOCOL_URL = "https://api.clinic.example/dentist-web/html/pluginResource/plugins/inquiry/hospital/userPrivateAgreement.html";

    /**
     * 购物协议H5
     */
    public static String SHOPPING_PROTOCOL_URL = "https://api.clinic.example/dentist-web/html/pluginResource/plugins/inquiry/hospital/shoppingAgreement.html";

    /**
     * Unlike most keys, these values differ from their field names: userPhone is "login_phone" and
     * userPassword is "password".
     */
    public static final String userPhone = "login_phone";
    public static final String userPassword = "password";

    public static final String aiChatDoctor = "aiChatDoctor";
    public static final String showMenu = "showMenu";

}
