package com.dalvano.cleaninguptool.viewmodel

import com.seldaza.lib.util.DateUtil
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.model.AppRepository
import com.dalvano.cleaninguptool.module_home.model.HomeRepository

class MainViewModel : BaseViewModel() {

    fun checkUnUsedFunctionStatus() {
        AppRepository.checkUnUsedFunctionStatus()
    }

    fun isUnUseMainFunction(): Boolean {
        return AppRepository.isUnUseMainFunction()
    }

    /**
     * 今天是否还未显示过OpenVPN提示，是则记录本次显示时间
     */
    fun isShowOpenVPNTips(): Boolean {
        // Saving morning instead of the current time makes every later call return false until morning grows
        // past the stored value.
        val morning = DateUtil.timesmorning.toLong()
        return if (HomeRepository.lastTimeOpenVPNTipsTime < morning) {
            HomeRepository.lastTimeOpenVPNTipsTime = morning
            true
        } else {
            false
        }
    }

    /**
     * 是否已加载过引导页，并标记为已加载
     */
    fun isLoadGuide(): Boolean {
        // The old flag is read before writing true, so only a first call can return false and
        // every later one returns true.
        val oldFlag = AppRepository.isLoadGuidePage
        AppRepository.isLoadGuidePage = true
        return oldFlag
    }
}
