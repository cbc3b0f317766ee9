/*
 * Collects the app's ad unit ID strings in one object so ad code refers to each by name instead of
 * repeating literals. The first group is named by ad format only, while each later ID carries a
 * comment naming the screen or button where it is used and whether it is an interstitial or a
 * native ad.
 */
package com.dalvano.module_advertising.constent

/**
 * Each ID is a plain val rather than const val, so reads go through a getter and the value is not
 * inlined into calling code.
 */
object AdConst {

    /**
     * Names up to AD_ID_NATIVE_SENIOR_VIDEO are keyed by format alone; every later name adds the
     * placement, such as the home clean-up button or the VPN result screen, that its comment
     * describes.
     */
    val AD_ID_OPEN = ""

    val AD_ID_BANNER = ""

    val AD_ID_INTER = ""

    val AD_ID_INTER_VIDEO = ""

    val AD_ID_INCENTIVE = ""

    val AD_ID_INTER_INCENTIVE = ""

    val AD_ID_NATIVE_SENIOR = ""

    val AD_ID_NATIVE_SENIOR_VIDEO = ""

    /**
     * 欢迎页 - 插页广告
     */
    val AD_ID_INTER_WELCOME = "<ADMOB_AD_UNIT_ID_INTER_WELCOME>"

    /**
     * 主功能列界面点击"Clean up"按钮 - 插页广告
     */
    val AD_ID_INTER_HOME_CLEAN_UP = "<ADMOB_AD_UNIT_ID_INTER_HOME_CLEAN_UP>"

    /**
     * 主功能列界面点击"Phone Boost"按钮 - 插页广告
     */
    val AD_ID_INTER_HOME_OPERATION_PHONE_BOOST = "<ADMOB_AD_UNIT_ID_INTER_HOME_OPERATION_PHONE_BOOST>"

    /**
     *主功能列界面点击"Phone Cooler"按钮 - 插页广告
     */
    val AD_ID_INTER_HOME_OPERATION_PHONE_COOLER = "<ADMOB_AD_UNIT_ID_INTER_HOME_OPERATION_PHONE_COOLER>"

    /**
     * 主功能列界面点击"Power Saving"按钮 - 插页广告
     */
    val AD_ID_INTER_HOME_OPERATION_POWER_SAVING = "<ADMOB_AD_UNIT_ID_INTER_HOME_OPERATION_POWER_SAVING>"

    /**
     * 主功能列界面点击"Duplicate Files"按钮 - 插页广告
     */
    val AD_ID_INTER_HOME_OPERATION_DUPLICATE_FILES = "<ADMOB_AD_UNIT_ID_INTER_HOME_OPERATION_DUPLICATE_FILES>"

    /**
     * VPN连接按钮 - 插页广告
     */
    val AD_ID_INTER_VPN_CONNECTED = "<ADMOB_AD_UNIT_ID_INTER_VPN_CONNECTED>"

    /**
     * VPN解除连接按钮 - 插页广告
     */
    val AD_ID_INTER_VPN_DIS_CONNECT = "<ADMOB_AD_UNIT_ID_INTER_VPN_DIS_CONNECT>"

    /**
     * 主功能列表界面，原生广告
     */
    val AD_ID_NATIVE_HOME_MAIN_OPERATION = "<ADMOB_AD_UNIT_ID_NATIVE_HOME_MAIN_OPERATION>"

    /**
     * 一键清理出结果之后 - 原生广告
     */
    val AD_ID_NATIVE_HOME_CLEAN_UP_RESULT = "<ADMOB_AD_UNIT_ID_NATIVE_HOME_CLEAN_UP_RESULT>"

    /**
     * 手机加速结果 - 原生广告
     */
    val AD_ID_NATIVE_HOME_OPERATION_PHONE_BOOST_RESULT =
        "<ADMOB_AD_UNIT_ID_NATIVE_HOME_OPERATION_PHONE_BOOST_RESULT>"

    /**
     * 手机降温结果 - 原生广告
     */
    val AD_ID_NATIVE_HOME_OPERATION_PHONE_COOLER_RESULT =
        "<ADMOB_AD_UNIT_ID_NATIVE_HOME_OPERATION_PHONE_COOLER_RESULT>"

    /**
     * 省电结果 - 原生广告
     */
    val AD_ID_NATIVE_HOME_OPERATION_POWER_SAVING_RESULT =
        "<ADMOB_AD_UNIT_ID_NATIVE_HOME_OPERATION_POWER_SAVING_RESULT>"

    /**
     * VPN 主界面 - 原生广告
     */
    val AD_ID_NATIVE_VPN_MAIN = "<ADMOB_AD_UNIT_ID_NATIVE_VPN_MAIN>"

    /**
     * VPN 连接结果 - 原生广告
     */
    val AD_ID_NATIVE_VPN_CONNECTED_RESULT = "<ADMOB_AD_UNIT_ID_NATIVE_VPN_CONNECTED_RESULT>"

    /**
     * VPN 解除连接 - 原生广告
     */
    val AD_ID_NATIVE_VPN_DIS_CONNECT_RESULT = "<ADMOB_AD_UNIT_ID_NATIVE_VPN_DIS_CONNECT_RESULT>"

    /**
     * 我的主页面 - 原生广告
     */
    val AD_ID_NATIVE_MY_MAIN = "<ADMOB_AD_UNIT_ID_NATIVE_MY_MAIN>"
}
