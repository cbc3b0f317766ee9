/*
 * Application base whose onCreate runs the inherited startup first, then starts the Google Mobile
 * Ads SDK through MobileAds.initialize.
 */
package com.dalvano.cleaninguptool.common_business.base

import com.android.common_base.CommonBaseApp
import com.google.android.gms.ads.MobileAds

open class BaseApp : CommonBaseApp() {

    companion object {
        val TAG = this::class.java.simpleName
    }

    private fun initGoogleAdvertising() {
        // admob初始化
        MobileAds.initialize(this)
    }

    override fun onCreate() {
        super.onCreate()
        initGoogleAdvertising()
    }
}
