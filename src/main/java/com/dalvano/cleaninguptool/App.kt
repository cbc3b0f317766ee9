/*
 * Application class whose onCreate adds nothing beyond BaseApp's startup.
 */
package com.dalvano.cleaninguptool

import com.dalvano.cleaninguptool.common_business.base.BaseApp

open class App : BaseApp() {
    override fun onCreate() {
        super.onCreate()
    }
}
