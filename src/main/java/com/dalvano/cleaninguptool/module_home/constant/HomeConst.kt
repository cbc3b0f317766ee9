/*
 * Shared constants for the home module: integer push-item types, string page types and extra keys
 * passed between screens, and integer layout codes.
 */
package com.dalvano.cleaninguptool.module_home.constant

object HomeConst {
    /**
     * Compared against OperationPushBean.type in HomeProviderImpl.openPushPage, which acts only on
     * 0 to 3, so 4 and 5 open no page there.
     */
    val TYPE_PHONE_BOOST = 0
    val TYPE_POWER_SAVING = 1
    val TYPE_PHONE_COOLER = 2
    val TYPE_DUPLICATE_FILES = 3
    val TYPE_SMART_CLEAN = 4
    val TYPE_VPN = 5

    val PAGE_TYPE_CLEAN_UP = "PAGE_TYPE_CLEAN_UP"
    val PAGE_TYPE_PHONE_BOOST = "PAGE_TYPE_PHONE_BOOST"
    val PAGE_TYPE_POWER_SAVING = "PAGE_TYPE_POWER_SAVING"
    val PAGE_TYPE_PHONE_COOLER = "PAGE_TYPE_PHONE_COOLER"
    val PAGE_TYPE_SMART_CLEAN = "PAGE_TYPE_SMART_CLEAN"
    val EXTRA_IS_BEST_STATUS = "EXTRA_IS_BEST_STATUS"
    val EXTRA_RELEASE_SIZE = "EXTRA_RELEASE_SIZE"

    val PAGE_TYPE_PHOTOS = "PAGE_TYPE_PHOTOS"
    val PAGE_TYPE_VIDEOS = "PAGE_TYPE_VIDEOS"
    val PAGE_TYPE_OTHERS = "PAGE_TYPE_OTHERS"

    /**
     * Extra keys must be the same constant on the sending and receiving side, since a value stored
     * under one key cannot be read under another.
     */
    val EXTRA_PHOTO_LIST = "photoList"
    val EXTRA_PAGE_TYPE = "pageType"
    val EXTRA_CURRENT_INDEX = "currentIndex"
    val EXTRA_VIDEO_URL = "EXTRA_VIDEO_URL"
    val EXTRA_DATA_LIST = "dataList"
    val EXTRA_DATA_LIST_POSITION = "dataListPosition"

    /**
     * Both layout groups reuse 0 and 1, so a code only has meaning inside its own group.
     */
    const val LAYOUT_TOP = 0//最上部的布局
    const val LAYOUT_NORMAL = 1//楼层布局

    const val LAYOUT_TYPE_PHOTOS = 0//照片相关的布局
    const val LAYOUT_TYPE_VIDEOS = 1//视频相关的布局
    const val LAYOUT_TYPE_OTHERS = 2//其他相关的布局
}
