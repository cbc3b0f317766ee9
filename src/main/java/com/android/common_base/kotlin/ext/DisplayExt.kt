package com.android.common_base.kotlin.ext

import android.content.Context
import android.util.TypedValue
import com.android.common_base.CommonBaseApp

/**
 * dp value in px, measured with the app's display metrics, e.g. 20.dp at density 3 is 60f.
 * The getter is renamed on the JVM so it does not clash with getDp() below.
 */
val Int.dp: Float
    @JvmName("dpToPx")
    get() = this.getDp()

/**
 * Same as [dp], as a function.
 */
fun Int.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        CommonBaseApp.CONTEXT.resources.displayMetrics
    )
}

/**
 * dp 转 px, rounded to the nearest pixel.
 */
fun dp2px(context: Context, dpValue: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

/**
 * sp 转 px, rounded to the nearest pixel; follows the user's font scale.
 */
fun sp2px(context: Context, spValue: Int): Int {
    val fontScale = context.resources.displayMetrics.scaledDensity
    return (spValue * fontScale + 0.5f).toInt()
}
