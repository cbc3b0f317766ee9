/*
 * String keys, each equal to its constant's name, so no two keys here collide as long as the names
 * differ.
 */
package com.dalvano.cleaninguptool.module_home.constant

object HomeSPConst{
    const val HOME_OPERATION_LIST = "HOME_OPERATION_LIST"

    /**
     * Keys named for last-run times of boost, strengthening and clean-up.
     */
    const val LAST_TIME_PHONE_BOOST_TIME = "LAST_TIME_PHONE_BOOST_TIME"
    const val LAST_TIME_STRENGTHENING_TIME = "LAST_TIME_STRENGTHENING_TIME"
    const val LAST_TIME_CLEAN_UP_TIME = "LAST_TIME_CLEAN_UP_TIME"
    const val LAST_TIME_CLEAN_UP_ALL_JUNK_TIME = "LAST_TIME_CLEAN_UP_ALL_JUNK_TIME"

    const val LAST_TIME_OPEN_VPN_TIPS_TIME = "LAST_TIME_OPEN_VPN_TIPS_TIME"

    const val APP_CACHE_VALUE = "APP_CACHE_VALUE"
    const val APP_RESIDUAL_VALUE = "APP_RESIDUAL_VALUE"
    const val AD_JUNK_VALUE = "AD_JUNK_VALUE"

    const val IS_ALL_CLEAN_UP_AT_LAST_TIME = "IS_ALL_CLEAN_UP_AT_LAST_TIME"

    /**
     * Each key here pairs by name with one above, such as APP_CACHE_VALUE with
     * LAST_TIME_APP_CACHE_VALUE.
     */
    const val LAST_TIME_APP_CACHE_VALUE = "LAST_TIME_APP_CACHE_VALUE"
    const val LAST_TIME_APP_RESIDUAL_VALUE = "LAST_TIME_APP_RESIDUAL_VALUE"
    const val LAST_TIME_AD_JUNK_VALUE = "LAST_TIME_AD_JUNK_VALUE"

    /**
     * One key per duplicate-file category, matching the photos, videos and others page types in
     * HomeConst.
     */
    const val LIST_PHOTO_DUPLICATE_FILE_STRING = "LIST_PHOTO_DUPLICATE_FILE_STRING"
    const val LIST_VIDEO_DUPLICATE_FILE_STRING = "LIST_VIDEO_DUPLICATE_FILE_STRING"
    const val LIST_OTHER_DUPLICATE_FILE_STRING = "LIST_OTHER_DUPLICATE_FILE_STRING"
}
