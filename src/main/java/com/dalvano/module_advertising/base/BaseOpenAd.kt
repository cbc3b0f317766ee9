/*
 * Open ad contract: subclasses load and show on an Activity, with an overridable listener.
 */
package com.dalvano.module_advertising.base

import android.app.Activity

abstract class BaseOpenAd {
    var typeRatio = 0
    open var baseAdListener: BaseAdListener? = null

    abstract fun loadAd()

    abstract fun showAd(activity: Activity)
}
