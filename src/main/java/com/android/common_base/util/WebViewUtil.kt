package com.android.common_base.util

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewUtil {

    /**
     * Common settings for showing web pages (agreements etc.): JavaScript and DOM storage on,
     * pages fit the view width, no zoom. A null client uses a plain WebViewClient, so links open
     * inside the WebView instead of a browser.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun setWebviewDefaulSetting(webView: WebView, webViewClient: WebViewClient?) {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            defaultTextEncodingName = "utf-8"
            cacheMode = WebSettings.LOAD_DEFAULT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }
        webView.webViewClient = webViewClient ?: WebViewClient()
    }
}
