/*
 * Carries a push device id, mobile device type and version; all three are nullable, and version
 * defaults to Version.CURRENT_VERSION.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.baselibrary.entities.Version

data class ReqBindPushDevice(
    /**
     * 移动端设备类型
     */
    var loginDeviceType: Int? = 0,
    /**
     * 推送设备id
     */
    var pushDeviceId: String? = "",
    /**
     * 版本号
     */
    var version: Int? = Version.CURRENT_VERSION
)
