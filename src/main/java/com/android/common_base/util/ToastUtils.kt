package com.android.common_base.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast

/**
 * Short toasts on the application context. init must run first (CommonBaseApp.onCreate does);
 * before that, and for empty text, showShort does nothing.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {
    private var mContext: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(context: Context) {
        mContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun showShort(msg: CharSequence?) {
        val context = mContext ?: return
        val text: CharSequence = msg ?: return
        if (TextUtils.isEmpty(text)) {
            return
        }
        // Toasts need a looper thread, so calls from worker threads are posted to the main one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
        }
    }
}
