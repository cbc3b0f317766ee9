package com.android.common_base.bean

import android.graphics.drawable.Drawable

/**
 * @param appName 应用名称
 * @param packageName 应用包名PackageName
 * @param processName 进程名称
 * @param pid 进程ID
 * @param uid 进程的Linux用户ID
 * @param icon 图标(ico)
 * @param useMemorySize 进程正在使用的内存大小
 * @param useCacheSize 使用缓存大小
 * @param isSystemProcess 是否系统进程
 */
data class AppProcessInfoBean(
    var appName: String = "",
    var packageName: String = "",
    var processName: String = "",
    var pid: Int = -1,
    var uid: Int = -1,
    var icon: Drawable? = null,
    var useMemorySize: Long = -1L,
    var useCacheSize: Long = -1L,
    var isSystemProcess: Boolean = false
)
