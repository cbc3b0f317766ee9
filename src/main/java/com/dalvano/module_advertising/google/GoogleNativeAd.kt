/*
 * Loads and shows one full-screen interstitial ad for the ad unit adId, reporting load, close and
 * error events to baseAdListener. A successful loadAd stores the ad and sets its full-screen
 * handlers, which drop it again once it is dismissed or cannot be shown. showAd has an effect only
 * between a successful load and that reset, and its block-taking form hands control back to the
 * caller when the ad ends.
 */
package com.dalvano.module_advertising.google

import android.app.Activity
import android.content.Context

import com.android.common_base.log.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.dalvano.module_advertising.base.BaseAdListener
import com.dalvano.module_advertising.base.BaseInterAd

class GoogleNativeAd(val context: Context, private var adId: String) : BaseInterAd() {
    /**
     * Null until a load succeeds, and again after the ad closes or fails to show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * True from a successful load until the ad is dismissed or fails to show.
     */
    override val loadSuccess: Boolean
        get() = mInterstitialAd != null

    override fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            context,
            adId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                // A failed load does not clear an ad that is already stored, so loadSuccess can
                // stay true.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    baseAdListener?.errorAd(error.message,error.code)
                    Logger.d("gg ad inter -- error ${error.message} ---- ${error.code}")
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    mInterstitialAd = interstitialAd
                    baseAdListener?.loadedAd()
                    Logger.d("gg ad inter -- loaded success")

                    // Set on every ad that loads; each event reads baseAdListener at the moment it
                    // fires.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            Logger.d("inter_ad: close")
                            // A shown ad is used up; a new loadAd is needed for the next one.
                            mInterstitialAd = null
                            baseAdListener?.closed()
                        }

                        // The SDK error is not passed on; the listener always sees "show error"
                        // with code 0 here.
                        override fun onAdFailedToShowFullScreenContent(error: AdError) {
                            super.onAdFailedToShowFullScreenContent(error)
                            Logger.d("gg ad inter show error")
                            mInterstitialAd = null
                            baseAdListener?.errorAd("show error",0)
                        }

                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                        }
                    }
                }
            })
    }

    /**
     * Without a loaded ad this returns silently, so callers that must know should check
     * loadSuccess.
     */
    override fun showAd(activity: Activity) {
        if(mInterstitialAd!=null){
            mInterstitialAd?.show(activity)
            Logger.d("gg ad inter -- show")
        }
    }

    /**
     * block runs at once when nothing is loaded; after a show it runs from the replacement
     * listener on close or show error, and whatever listener was set before stops receiving
     * events.
     */
    override fun showAd(activity: Activity,block: () -> Unit) {
        if(mInterstitialAd!=null){
            mInterstitialAd?.show(activity)
            Logger.d("gg ad inter -- show")
            baseAdListener = object : BaseAdListener(){
                // Only logs; a load success while this listener is set does not trigger block.
                override fun loadedAd() {
                    Logger.d("close inter ad")
                }

                override fun closed() {
                    block()
                }

                override fun errorAd(msg: String?, code: Int?) {
                    block()
                }

            }
        }else{
            block()
        }
    }
}
