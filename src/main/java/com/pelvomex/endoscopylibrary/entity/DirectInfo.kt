/*
 * Immutable holder of a type, two IP addresses and two ports, all stored as strings.
 */
package com.pelvomex.endoscopylibrary.entity

data class DirectInfo(
    val type: String,
    val ap_ip: String,
    val sta_ip: String,
    val udp_port: String,
    val tcp_port: String
) {
}
