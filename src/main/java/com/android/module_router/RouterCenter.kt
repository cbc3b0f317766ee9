/*
 * Wraps ARouter so callers pass a route path and optional Bundle extras and get back whatever
 * navigation() returns.
 */
package com.android.module_router

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 统一路由管理
 */
object RouterCenter {
    /**
     * 路由跳转
     */
    fun navigate(path: String,bundle: Bundle? = null): Any? {
        val postcard = ARouter.getInstance().build(path)
        // The bundle is attached with with only when it is non-null.
        return if (null != bundle)
            postcard.with(bundle)
            .navigation()
        else postcard.navigation()
    }
}
