package com.dalvano.cleaninguptool.module_vpn.bean

/**
 * Only b01 has a default, so callers must supply all five strings.
 */
data class VPNNodeInfoDetailBean(
    val b01: Int = 0,
    val b02: String,
    val b03: String,
    val b04: String,
    val b05: String,
    val b06: String
)
