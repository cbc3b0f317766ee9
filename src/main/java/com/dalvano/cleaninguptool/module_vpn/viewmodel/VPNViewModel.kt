/*
 * Loads VPN nodes and connection details from the repository and publishes them to observers
 * through LiveData, doing the work inside launch and io blocks. The node list is posted with an
 * Auto entry added at the front and the last-connected node ticked. getVPNNodeInfoDetail reads
 * currentNodeInfo.value at call time, so a current node must be posted first, either by the list
 * load or by getCurrentVPNNodeInfo.
 */
package com.dalvano.cleaninguptool.module_vpn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.freetech.vpn.data.VpnProfile
import com.freetech.vpn.data.VpnType
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.model.VPNRepository
import kotlinx.coroutines.delay

class VPNViewModel : BaseViewModel() {

    var repo = VPNRepository()

    //vpn节点列表
    val vpnNodeInfoList: MutableLiveData<MutableList<VPNNodeInfoBean>> by lazy { MutableLiveData() }
    //当前选中的节点
    val currentNodeInfo: MutableLiveData<VPNNodeInfoBean> by lazy { MutableLiveData() }
    //要连接的vpn
    val connectVpnProfile: MutableLiveData<VpnProfile> by lazy { MutableLiveData() }

    /**
     * Only autoConnectVPN sets this, and only ever to true.
     */
    val isAutoConnect: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    //自动连接
    fun autoConnectVPN() {
        launch {
            io {
                //1秒后通知进行连接VPN
                delay(1000)
                // postValue lets this run off the main thread, and observers get the value later.
                isAutoConnect.postValue(true)
            }
        }
    }

    //本地选中状态变化
    fun changeConnectVPNStatus(vpnNodeInfoBean: VPNNodeInfoBean) {
        launch {
            io {
                // This only stores the choice; currentNodeInfo changes later, when checkNodeChange
                // sees a different id.
                repo.setLastTimeConnectVPNNode(vpnNodeInfoBean)
            }
        }
    }

    //检查节点变化
    fun checkNodeChange() {
        // Only the id is compared, so a null current node always counts as changed.
        if (currentNodeInfo.value?.id != repo.getLastTimeConnectVPNNode().id) {
            currentNodeInfo.postValue(repo.getLastTimeConnectVPNNode())
        }
    }

    //获取上次连接的vpn
    fun getCurrentVPNNodeInfo() {
        launch {
            io {
                currentNodeInfo.postValue(repo.getLastTimeConnectVPNNode())
            }
        }

    }

    //获取vpn节点详情，用于连接
    fun getVPNNodeInfoDetail() {
        launch {
            io {
                // If no node has been posted yet, or a post is still pending, no request is made.
                currentNodeInfo.value?.also {
                    val result = repo.postVPNNodeInfoDetail(it.id)
                    // The second lambda is empty, so on that path nothing is posted.
                    request(result, { detailBean ->
                        val vpnProfile = VpnProfile().apply {
                            id = detailBean.id.toLong()
                            name = detailBean.name
                            gateway = detailBean.gateway
                            username = detailBean.username
                            password = detailBean.password
                            mtu = 1400
                            vpnType = VpnType.fromIdentifier("ikev2-eap")
                        }
                        connectVpnProfile.postValue(vpnProfile)
                    }, {})
                }
            }
        }
    }

    //获取vpn节点列表
    fun getVPNNodeInfoList() {
        launch {
            io {
                val result = repo.postVPNNodeInfoList()
                // An empty list posts nothing, so the previous list and current node stay as they
                // were.
                request(result, { data -> val nodeList = data.toMutableList()
                    if (nodeList.size > 0) {
                        // Auto is put first with id 0, in a mutable copy of the received list
                        // that is then posted.
                        val autoNode = VPNNodeInfoBean(0, "Auto", "")
                        nodeList.add(0, autoNode)

                        var nodeId = repo.getLastTimeConnectVPNNode().id
                        // A stored id of zero or below maps to 0, the Auto id; for example, -1
                        // becomes 0 and Auto gets ticked.
                        nodeId = if (nodeId <= 0) {
                            0
                        } else {
                            nodeId
                        }
                        // Auto stays current when no id matches; for example, a stored id of 7
                        // missing from the list leaves Auto current but unticked.
                        var currentNode: VPNNodeInfoBean = autoNode
                        nodeList.forEach {
                            if (it.id == nodeId) {
                                it.isCheck = true
                                currentNode = it
                            }
                        }
                        // Posted once the check flags are set, so observers see the chosen node ticked.
                        vpnNodeInfoList.postValue(nodeList)
                        // This is posted after the list, so the ticked node and the current node
                        // agree.
                        currentNodeInfo.postValue(currentNode)
                    }
                }, {})
            }
        }
    }


}
