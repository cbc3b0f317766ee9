package com.android.common_base.util

import android.content.Context
import com.android.common_base.CommonBaseApp

object DensityUtil {

    /**
     * dp 转 px. A null context falls back to the application context; e.g. 5f at density 3 gives
     * 15.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val scale = (context ?: CommonBaseApp.CONTEXT).resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
