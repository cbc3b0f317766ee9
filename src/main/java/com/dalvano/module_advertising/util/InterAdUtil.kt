package com.dalvano.module_advertising.util

import android.content.Context
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.google.GoogleInterAd

/**
 * 插页广告工具：每次返回一个新的广告对象，由调用方 loadAd / showAd
 */
object InterAdUtil {

    /**
     * A fresh interstitial for this ad unit; nothing is loaded until the caller calls loadAd.
     */
    fun getGoogleInterAd(context: Context, adId: String): BaseInterAd {
        return GoogleInterAd(context, adId)
    }
}
