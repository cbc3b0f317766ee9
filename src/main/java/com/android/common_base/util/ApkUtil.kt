package com.android.common_base.util

import android.content.Context
import android.content.pm.PackageManager

object ApkUtil {

    /**
     * versionName of this app from its manifest, or "" if it is not set.
     */
    @JvmStatic
    fun getCurrentVersionName(context: Context): String {
        return try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
