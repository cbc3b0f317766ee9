/*
 * Exposes app-wide flags and timestamps as DefaultPreference-delegated properties keyed by
 * CommonSPConst.
 */
package com.dalvano.cleaninguptool.common_business.repository

import com.android.common_base.sp.DefaultPreference
import com.dalvano.cleaninguptool.common_business.const_.CommonSPConst

object CommonRepository {

    // 是不是新用户(首次进app)
    var isNewUser by DefaultPreference(CommonSPConst.IS_NEW_USER, true)

    // 首次进入app的时间
    var firstUsedAppTime by DefaultPreference(CommonSPConst.FIRST_USED_APP_TIME, 0L)


    /**
     * 未使用主要功能的提醒
     */
    // 是否未使用主要功能
    var isUnUsedFunction by DefaultPreference(CommonSPConst.IS_UN_USED_MAIN_FUNCTION, true)

    // 上次未使用主要功能的尝试运行时间
    var lastTimeUnUsedMainFunctionTime by DefaultPreference(CommonSPConst.LAST_TIME_UN_USED_MAIN_FUNCTION_TIME, 0L)
}
