/*
 * Exposes the last connected VPN node through IVPNProvider under an ARouter route, so other
 * modules can look it up without using VPNRepository directly.
 */
package com.dalvano.cleaninguptool.module_vpn.model

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.module_router.path.VPNModuleRouter
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.common_business.model.IVPNProvider

@Route(path = VPNModuleRouter.VPN_PROVIDER)
class VPNProviderImpl : IVPNProvider {
    val repo = VPNRepository()
    override fun init(context: Context?) {

    }

    override fun getVPNConnectNodeInfo(): VPNNodeInfoBean {
        // Returns the stored node, or the id-0 Auto node when none was saved.
        return repo.getLastTimeConnectVPNNode()
    }
}
