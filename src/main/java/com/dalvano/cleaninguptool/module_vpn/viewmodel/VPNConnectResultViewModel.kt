/*
 * Supplies a few recommended apps for the VPN connect result screen. getPushData reads the full
 * list from the home provider inside an io block, picks up to three distinct random entries and
 * posts them to pushList. openPushPage passes a chosen entry back to the same provider, which
 * opens it.
 */
package com.dalvano.cleaninguptool.module_vpn.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.android.module_router.RouterCenter
import com.android.module_router.path.HomeModuleRouter
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean
import com.dalvano.cleaninguptool.common_business.model.IHomeProvider

class VPNConnectResultViewModel : BaseViewModel() {
    // 推荐应用
    val pushList by lazy {
        MutableLiveData<List<OperationPushBean>>()
    }

    fun getPushData() {
        launch {
            io {
                val pushList = mutableListOf<OperationPushBean>()
                val sourcePushList = (RouterCenter.navigate(HomeModuleRouter.HOME_PROVIDER) as IHomeProvider).getPushData()
                // 从sourcePushList里随机获取不重复的3个，放入pushList
                val indexSet = mutableSetOf<Int>()
                // With fewer than 3 entries in sourcePushList all of them are taken, and none
                // with an empty list.
                while (indexSet.size < minOf(3, sourcePushList.size)) {
                    // The set drops repeated indices, so drawing continues until enough distinct
                    // ones exist. With 5 entries, the draws 2, 2, 4, 0 give {2, 4, 0}. The set
                    // keeps draw order, so pushList follows that order.
                    indexSet.add((0 until sourcePushList.size).random())
                }
                // 从sourcePushList中获取对应下标的数据放入pushList
                indexSet.forEach { index ->
                    pushList.add(sourcePushList[index])
                }
                // postValue is used because this code runs inside io and not on the main thread.
                this@VPNConnectResultViewModel.pushList.postValue(pushList)
            }
        }
    }

    /**
     * 跳转推荐应用
     * */
    fun openPushPage(context: Context?,operationPushBean: OperationPushBean) {
        (RouterCenter.navigate(HomeModuleRouter.HOME_PROVIDER) as IHomeProvider).openPushPage(context, operationPushBean)
    }
}
