/*
 * Holds a single string key constant for the VPN module.
 */
package com.dalvano.cleaninguptool.module_vpn.const_

object VPNSPConst {

    /**
     * 上次连接的节点
     */
    const val LAST_TIME_VPN_CONNECT_NODE_STRING = "LAST_TIME_VPN_CONNECT_NODE_STRING"


}
