/*
 * Interstitial ad contract: subclasses load the ad, report loadSuccess, and show it on an
 * Activity, with or without an extra block.
 */
package com.dalvano.module_advertising.base

import android.app.Activity

abstract class BaseInterAd {
    var typeRatio = 0
    var baseAdListener: BaseAdListener? = null

    abstract val loadSuccess: Boolean

    abstract fun loadAd()

    abstract fun showAd(activity: Activity)

    abstract fun showAd(activity: Activity, block: () -> Unit)
}
