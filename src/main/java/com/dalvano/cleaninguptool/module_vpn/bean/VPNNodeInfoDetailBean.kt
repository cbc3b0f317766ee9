package com.dalvano.cleaninguptool.module_vpn.bean

import com.google.gson.annotations.SerializedName

/**
 * Only id has a default, so callers must supply all five strings.
 */
data class VPNNodeInfoDetailBean(
    @SerializedName("b01") val id: Int = 0,
    @SerializedName("b02") val name: String,
    @SerializedName("b03") val gateway: String,
    @SerializedName("b04") val username: String,
    @SerializedName("b05") val password: String,
    val b06: String
)
