/*
 * Fetches VPN nodes from the server, measures each node's ping delay, and keeps the last connected
 * node as JSON in a preference. Both network calls are wrapped in BaseModel's safeRequest and come
 * back as Result values. getNodeListDelay fills in delay on the beans it is given rather than
 * building new ones. setLastTimeConnectVPNNode and getLastTimeConnectVPNNode share
 * lastTimeConnectVPNNodeString, so a node saved by one is read by the other.
 */
package com.dalvano.cleaninguptool.module_vpn.model

import android.text.TextUtils
import com.android.common_base.bean.ApiResponse
import com.android.common_base.retrofit.RetrofitHelper
import com.android.common_base.sp.DefaultPreference
import com.android.common_base.util.NetworkUtil
import com.google.gson.Gson
import com.dalvano.cleaninguptool.common_business.base.BaseModel
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.bean.VPNNodeInfoDetailBean
import com.dalvano.cleaninguptool.module_vpn.network.api.VPNService
import com.ysxx.common.network.Result
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class VPNRepository : BaseModel() {

    private val api: VPNService = RetrofitHelper.create(
        VPNService::class.java,
        "https://api.example/"
    )

    suspend fun postVPNNodeInfoList(): Result<ApiResponse<List<VPNNodeInfoBean>>> {
        return safeRequest { api.postVPNNodeInfoList() }
    }

    suspend fun postVPNNodeInfoDetail(nodeId: Long): Result<ApiResponse<VPNNodeInfoDetailBean>> {
        return safeRequest { api.postVPNNodeInfoDetail(nodeId) }
    }

    /**
     * Empty until a node is saved, and getLastTimeConnectVPNNode treats empty as no saved node.
     */
    var lastTimeConnectVPNNodeString: String by DefaultPreference<String>(
        "LAST_TIME_VPN_CONNECT_NODE_STRING",
        ""
    )

    // Pings every node in parallel and waits at most one minute for the results
    suspend fun getNodeListDelay(nodeInfoList: MutableList<VPNNodeInfoBean>): MutableList<VPNNodeInfoBean> {
        // An empty list is returned as is, without creating a thread pool.
        if (nodeInfoList.size == 0) return nodeInfoList
        // At most ten pings run at once, so with 25 nodes the other 15 wait in the pool's queue.
        val taskPool = Executors.newFixedThreadPool(10)
        for (bean in nodeInfoList) {
            taskPool.submit {
                bean.delay = NetworkUtil.ping(bean.ipAddr)
            }
        }
        // shutdown still lets queued pings run, and awaitTermination returns when they all finish
        // or after a minute; a bean not pinged by then keeps its earlier delay.
        taskPool.shutdown()
        taskPool.awaitTermination(1, TimeUnit.MINUTES)
        return nodeInfoList
    }

    fun setLastTimeConnectVPNNode(nodeInfoBean: VPNNodeInfoBean) {
        // The whole bean is stored, replacing any node saved before.
        lastTimeConnectVPNNodeString = Gson().toJson(nodeInfoBean)
    }

    fun getLastTimeConnectVPNNode(): VPNNodeInfoBean {
        return if (!TextUtils.isEmpty(lastTimeConnectVPNNodeString)) {
            Gson().fromJson<VPNNodeInfoBean>(
                lastTimeConnectVPNNodeString,
                VPNNodeInfoBean::class.java
            )
        } else {
            // Id 0 marks this Auto default, and VPNConnectResultActivity shows it with a bundled
            // icon instead of a loaded logo.
            VPNNodeInfoBean(0, "Auto", "")
        }
    }
}
