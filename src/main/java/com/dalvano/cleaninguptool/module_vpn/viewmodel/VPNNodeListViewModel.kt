/*
 * Loads VPN nodes on a background coroutine, prepends an "Auto" entry, marks the last connected
 * node and publishes the list through vpnNodeInfoList. chooseNode then flips the check flags on
 * that published list and saves the choice, so it only has effect after a list has been loaded.
 */
package com.dalvano.cleaninguptool.module_vpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.model.VPNRepository

class VPNNodeListViewModel : BaseViewModel() {
    var repo: VPNRepository = VPNRepository()

    val vpnNodeInfoList: MutableLiveData<List<VPNNodeInfoBean>> by lazy {
        MutableLiveData<List<VPNNodeInfoBean>>()
    }
    val currentNodeInfo: MutableLiveData<VPNNodeInfoBean> by lazy {
        MutableLiveData<VPNNodeInfoBean>()
    }

    fun chooseNode(vpnNodeInfoBean: VPNNodeInfoBean) {
        launch {
            io {
                // With no list posted yet the value is null, so the choice is neither applied nor
                // saved.
                vpnNodeInfoList.value?.let { list ->
                    for (item in list) {
                        // Every entry is reassigned, so only entries whose id matches stay
                        // checked; the same list instance is reposted.
                        item.isCheck = item.id == vpnNodeInfoBean.id
                    }
                    repo.setLastTimeConnectVPNNode(vpnNodeInfoBean)
                    vpnNodeInfoList.postValue(list)
                }
            }
        }
    }

    /**
     * 接口读取VPN 节点数据，包含了延迟计算
     */
    fun getVPNNodeInfoList() {
        launch {
            io {
                val list = ArrayList<VPNNodeInfoBean>()
                // Id 0 makes this the entry checked when no positive last id is stored.
                val autoConnect = VPNNodeInfoBean(0, "Auto", "")
                list.add(autoConnect)
                request(repo.postVPNNodeInfoList(), { data ->
                    if (data.isNotEmpty()) {
                        list.addAll(data)

                        // A stored id of 0 or below, such as -1, becomes 0 and so checks the Auto
                        // entry.
                        val lastId = repo.getLastTimeConnectVPNNode().let {
                            if (it.id <= 0) 0L else it.id
                        }
                        for (item in list) {
                            if (item.id == lastId) {
                                item.isCheck = true
                            }
                        }

                        vpnNodeInfoList.postValue(repo.getNodeListDelay(list))
                    }
                }, {
                    /* nothing */
                })
            }
        }
    }
}
