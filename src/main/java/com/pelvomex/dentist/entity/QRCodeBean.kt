/*
 * Holds a QR code's uuid, type and objectId, each defaulting to an empty string.
 */
package com.pelvomex.dentist.entity

data class QRCodeBean(
    var uuid: String = "",
    var type: String = "",
    var objectId: String = "" // 信息表objectId 或者教育内容objectId
)
