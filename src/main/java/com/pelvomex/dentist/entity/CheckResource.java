/*
 * String constants naming report sources; each value equals its constant's name, and CheckBelong
 * uses them as the code paired with each label.
 */
package com.pelvomex.dentist.entity;

public class CheckResource {


    public static final String SELF = "SELF";
    public static final String QRCODE = "QRCODE";
    public static final String FREE_CONSULTATION = "FREE_CONSULTATION";
    public static final String DOCETOR_CREARTE = "DOCETOR_CREARTE";
    public static final String CONSULTATION = "CONSULTATION";
    public static final String IPMTC = "IPMTC";
    public static final String COMMUNICATE = "COMMUNICATE";
}
