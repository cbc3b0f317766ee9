/*
 * Keeps two stored boolean flags and decides when to raise a shared "unused function" flag held in
 * CommonRepository. checkUnUsedFunctionStatus compares the last recorded time with DateUtil's
 * morning and noon values, and isUnUseMainFunction only reads the result, so the check must run
 * first to reflect the current time.
 */
package com.dalvano.cleaninguptool.model

import com.android.common_base.sp.DefaultPreference
import com.seldaza.lib.util.DateUtil
import com.dalvano.cleaninguptool.common_business.repository.CommonRepository
import com.dalvano.cleaninguptool.const_.AppSpConst

object AppRepository {
    var isAgreeProtocol by DefaultPreference(AppSpConst.IS_AGREE_PROTOCOL, false)
    var isLoadGuidePage by DefaultPreference(AppSpConst.IS_LOAD_GUIDE_PAGE, false)

    /**
     * Never clears the flag. For example, with the stored time equal to morning and the clock past
     * noon, it stores noon and sets the flag, and a second call then does nothing.
     */
    fun checkUnUsedFunctionStatus() {
        val morning = DateUtil.timesmorning.toLong()
        val noon = DateUtil.timesnoon.toLong()
        CommonRepository.apply {
            if (lastTimeUnUsedMainFunctionTime < morning) {
                lastTimeUnUsedMainFunctionTime = morning
                isUnUsedFunction = true
            } else if (lastTimeUnUsedMainFunctionTime < noon && System.currentTimeMillis() / 1000 >= noon) {
                // Reached when the stored time lies between morning and noon and the current time
                // in seconds has passed noon.
                lastTimeUnUsedMainFunctionTime = noon
                isUnUsedFunction = true
            }
        }
    }

    fun isUnUseMainFunction(): Boolean {
        return CommonRepository.isUnUsedFunction
    }
}
