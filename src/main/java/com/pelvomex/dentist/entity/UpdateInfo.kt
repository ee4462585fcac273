package com.pelvomex.dentist.entity

/**
 * 版本信息：App 新版本（getNewVersion）或 IPMTC 固件新版本（getIpmtcNewVersion）。
 * For firmware, type is the model code ("2" IPMTC1, "3" IPMTC2, "4" IPMTC2S, "5" IPMTC3S,
 * "6" IPMTC2ST, "7" IPMTC4S), url is the address the device downloads from and info the list of
 * changes. The IPMTC list is kept under the SharedPreferences key "ipmtcUpdateInfo".
 */
data class UpdateInfo(
    var version: String? = null,       //版本名
    var versionCode: Int = 0,          //版本号
    var isRequired: Boolean = false,   //是否强制更新
    var address: String? = null,       //下载地址
    var updateContent: String? = null, //更新说明
    var type: String? = null,
    var fileName: String? = null,
    var url: String? = null,
    var info: List<String>? = null
)
