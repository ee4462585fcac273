/*
 * Mode constants; CURRENT_VERSION is a non-final static that starts as CLINIC and selects CLINIC
 * or PLATFORM.
 */
package com.pelvomex.baselibrary.entities;

public class Version {

    // 网诊小程序为医疗机构服务的版本
    public static final int CLINIC = 1;

    // 网诊小程序定位平台的服务版本
    public static final int PLATFORM = 2;

    // 程序打包的版本
    public static int CURRENT_VERSION = CLINIC;
}
