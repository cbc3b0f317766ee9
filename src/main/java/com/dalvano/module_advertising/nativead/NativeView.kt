/*
 * Loads a native ad through the Google Mobile Ads AdLoader on each show call and draws it as a
 * vertical column of plain text views inside this FrameLayout. The last loaded ad is kept in
 * nativeAd. It decides whether a failed load hides the view, and it is destroyed when a newer ad
 * arrives. Only showAd makes the view visible. init and a failure with nothing loaded keep it
 * gone.
 */
package com.dalvano.module_advertising.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.android.common_base.log.Logger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * 原生广告位：show(adUnitId) 加载一条原生广告并显示在自身内
 *
 * The view stays gone until an ad has loaded, so a page without fill shows no empty slot. A later
 * show replaces the ad shown before.
 */
class NativeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first successful load. Kept so that the ad can be destroyed when replaced.
     */
    private var nativeAd: NativeAd? = null

    init {
        visibility = View.GONE
    }

    fun show(adUnitId: String) {
        // Each call builds its own loader, so overlapping calls can each reach showAd, and the ad
        // that arrives last stays on screen.
        val adLoader = AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad -> showAd(ad) }
            .withAdListener(object : AdListener() {
                // A failure after an earlier success leaves the earlier ad visible, since the view
                // is hidden only while nativeAd is null.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    Logger.d("gg ad native -- error ${loadAdError.message} ---- ${loadAdError.code}")
                    // 无广告：不占位
                    if (nativeAd == null) {
                        visibility = View.GONE
                    }
                }
            })
            .build()
        // Uses a default request. The result comes back later through forNativeAd or
        // onAdFailedToLoad.
        adLoader.loadAd(AdRequest.Builder().build())
    }

    private fun showAd(ad: NativeAd) {
        // Releases the previous ad before the reference is overwritten.
        nativeAd?.destroy()
        nativeAd = ad
        // Clears the old column so that only one ad's views remain.
        removeAllViews()
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }
        content.addView(TextView(context).apply { text = ad.headline })
        // A null or empty body leaves the headline as the only row.
        if (!ad.body.isNullOrEmpty()) {
            content.addView(TextView(context).apply { text = ad.body })
        }
        // Fills the width and wraps the column's height.
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        visibility = View.VISIBLE
        Logger.d("gg ad native -- loaded success")
    }
}
