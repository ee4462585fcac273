/*
 * Mutable holder for one device's names, MAC address, usage times and counters, with every field
 * nullable.
 */
package com.pelvomex.dentist.entity

data class IpmtcDeviceInfo(
    var activeTime: Long?,
    var deviceName: String?,
    var wifiName: String?,
    var lastUseTime: Long?,
    var mac: String?,
    var miss: Long?,
    var produced: Long?,
    var remain: Long?,
    var id: String?,
    var objectId: String?
)
