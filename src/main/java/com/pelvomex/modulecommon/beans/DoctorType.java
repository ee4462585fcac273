/*
 * Staff role codes held as strings. Most roles map to one code. DOCTOR and VISIT_WORKER hold
 * comma-separated lists that combine several codes, so comparing them to a single code with equals
 * does not match.
 */
package com.pelvomex.modulecommon.beans;

public class DoctorType {
    /**
     * 院长
     */
    public static final String ADMIN = "1";

    /**
     * 医生
     */
    public static final String DOCTOR = "2,9";

    /**
     * 护士
     */
    public static final String NURSE = "3";

    /**
     * 前台
     */
    public static final String RECEPTION = "4";

    /**
     * 收银员
     */
    public static final String CASHIER = "5";

    /**
     * 技师
     */
    public static final String TECHNICIAN = "6";

    /**
     * Codes 7 and 8 have no description here; VISIT_WORKER includes 7 but not 8.
     */
    public static final String COUNSELOR = "7";

    public static final String STOREKEEPER = "8";

    /**
     * 到诊/接待工作人员
     */
    public static final String VISIT_WORKER = "2,3,4,7";

}
