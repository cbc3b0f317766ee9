/*
 * Holds shared integer codes for feature types and main-page tabs, plus the string keys that name
 * the two agreement pages.
 */
package com.dalvano.cleaninguptool.common_business.const_

object CommonConst {

    // 功能类型：【手机加速 TYPE_PHONE_BOOST】【省电王 TYPE_POWER_SAVING】【手机降温 TYPE_PHONE_COOLER】【清理重复文件 TYPE_DUPLICATE_FILES】【智能清理 TYPE_SMART_CLEAN】【VPN TYPE_VPN】
    val TYPE_PHONE_BOOST = 0
    val TYPE_POWER_SAVING = 1
    val TYPE_PHONE_COOLER = 2
    val TYPE_DUPLICATE_FILES = 3
    val TYPE_SMART_CLEAN = 4
    val TYPE_VPN = 5

    // 主页面的类型
    val MAIN_PAGE_TYPE_HOME = 0
    /**
     * Tab codes run 0 to 2 and overlap the feature codes in value, so the two sets must not be
     * mixed.
     */
    val MAIN_PAGE_TYPE_VPN = 1
    val MAIN_PAGE_TYPE_MINE = 2

    // 隐私政策
    val TYPE_AGREEMENT_PRIVACY = "AGREEMENT_PRIVACY"
    // 用户协议
    val TYPE_AGREEMENT_USER = "AGREEMENT_USER"
}
