/*
 * Enum of report origins, each pairing a Chinese display label with a CheckResource code; the
 * label feeds the picker, and getValue maps a label back to its code.
 */
package com.pelvomex.dentist.entity;

import com.contrarywind.interfaces.IPickerViewData;

public enum CheckBelong implements IPickerViewData {

    SELF("口腔自测报告", CheckResource.SELF),
    QRCODE("门诊检查报告", CheckResource.QRCODE),
    FREE_CONSULTATION("企业义诊报告", CheckResource.FREE_CONSULTATION),
    DOCETOR_CREARTE("医生自建报告", CheckResource.DOCETOR_CREARTE),
    CONSULTATION("会诊生成报告", CheckResource.CONSULTATION),
    IPMTC("IPMTC报告", CheckResource.IPMTC),
    COMMUNICATE("医患沟通",CheckResource.COMMUNICATE),
    ;

    CheckBelong(String typeC, String typeE) {
        this.typeC = typeC;
        this.typeE = typeE;
    }

    public String typeC;
    public String typeE;

    /**
     * Linear scan comparing labels; for example getValue("门诊检查报告") returns "QRCODE", while an
     * unknown or null key falls through to an empty string.
     */
    public static String getValue(String key) {
        for (CheckBelong getInfo : CheckBelong.values()) {
            if (getInfo.typeC.equals(key)) {
                return getInfo.typeE;
            }
        }
        return "";
    }

    @Override
    public String getPickerViewText() {
        return typeC;
    }
}
