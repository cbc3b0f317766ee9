/*
 * Defines the preference key strings read and written by CommonRepository's delegated properties,
 * so each key must stay stable across releases.
 */
package com.dalvano.cleaninguptool.common_business.const_

object CommonSPConst {
    // 是不是新用户(首次进app)
    const val IS_NEW_USER = "IS_NEW_USER"
    // 首次进入app的时间
    const val FIRST_USED_APP_TIME = "FIRST_USED_APP_TIME"

    // 是否未使用主要功能
    const val IS_UN_USED_MAIN_FUNCTION = "IS_UN_USED_MAIN_FUNCTION"

    // 上次未使用主要功能的尝试运行时间
    const val LAST_TIME_UN_USED_MAIN_FUNCTION_TIME = "LAST_TIME_UN_USED_MAIN_FUNCTION_TIME"
}
