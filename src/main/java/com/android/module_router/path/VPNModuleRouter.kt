/*
 * Holds the ARouter path string for the vpn module's provider.
 */
package com.android.module_router.path

object VPNModuleRouter {
    /**
     * vpn模块
     */
    const val VPN_PROVIDER = "/module_vpn/vpnprovider"
}
