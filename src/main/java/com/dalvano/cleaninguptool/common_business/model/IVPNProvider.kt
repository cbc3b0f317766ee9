/*
 * Declares an ARouter provider that returns the node info of the VPN connection.
 */
package com.dalvano.cleaninguptool.common_business.model

import com.alibaba.android.arouter.facade.template.IProvider
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean

interface IVPNProvider : IProvider {

    /**
     * 获取VPN连接的节点信息
     */
    fun getVPNConnectNodeInfo(): VPNNodeInfoBean
}
