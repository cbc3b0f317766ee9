/*
 * Gives callers one object through which to reach the InterAdUtil helper.
 */
package com.dalvano.module_advertising

import com.dalvano.module_advertising.util.InterAdUtil

object AdvertisingManage {

    val interAdUtil = InterAdUtil

    val nativeAdUtil = InterAdUtil
}
