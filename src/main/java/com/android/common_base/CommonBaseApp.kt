/*
 * Application base class that publishes itself and its application context through companion
 * properties and starts ARouter, FileOperator and ToastUtils in onCreate. attachBaseContext sets
 * application before onCreate sets CONTEXT.
 */
package com.android.common_base

import ando.file.core.FileOperator
import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.alibaba.android.arouter.launcher.ARouter
import com.android.common_base.util.ToastUtils
import kotlin.properties.Delegates

open class CommonBaseApp : Application() {

    companion object {
        val TAG = javaClass.simpleName
        /**
         * Delegates.notNull throws IllegalStateException if this is read before onCreate assigns
         * it.
         */
        var CONTEXT by Delegates.notNull<Context>()
        var application by Delegates.notNull<Application>()
    }

    public override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed here, before onCreate, so secondary dex classes can load before
        // initialization runs.
        MultiDex.install(this)
        application = this
    }

    override fun onCreate() {
        super.onCreate()
        CONTEXT = applicationContext
        initARouter()
        initFileOperator()
        initToast()
    }

    override fun onTerminate() {
        super.onTerminate()
        ARouter.getInstance().destroy();
    }

    private fun initARouter() {
        ARouter.init(this)
    }

    private fun initFileOperator() {
        FileOperator.init(this, false)
    }


    private fun initToast() {
        ToastUtils.init(applicationContext)
    }
}
