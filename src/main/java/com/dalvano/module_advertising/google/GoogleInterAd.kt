/*
 * Loads one full-screen interstitial ad for the ad unit adId and shows it over an Activity,
 * reporting events to baseAdListener from BaseInterAd. showAd does nothing until a loadAd callback
 * has stored the ad in mInterstitialAd. That callback also attaches handlers that clear the ad on
 * dismissal or a failed show, so each shown ad needs a fresh loadAd.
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

class GoogleInterAd(var context: Context, var adId: String) : BaseInterAd() {
    /**
     * Holds the last ad loaded; null before any load and after a close or failed show.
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
                // The SDK's message and code go to the listener as they are, and mInterstitialAd
                // is left alone, so an ad loaded earlier stays ready.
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

                    // Attached to each newly loaded ad; baseAdListener is read when an event
                    // fires, so a listener swapped in by showAd still gets it.
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent()
                            Logger.d("inter_ad: close")
                            // A shown ad is used up; a new loadAd is needed for the next one.
                            mInterstitialAd = null
                            baseAdListener?.closed()
                        }

                        // The listener gets a fixed message and code 0 instead of the SDK error;
                        // clearing the ad makes loadSuccess false.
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

    override fun showAd(activity: Activity) {
        if(mInterstitialAd!=null){
            mInterstitialAd?.show(activity)
            Logger.d("gg ad inter -- show")
        }
    }

    /**
     * With no ad, block runs right away. Otherwise it replaces baseAdListener, so block runs on
     * close or show failure and the earlier listener is no longer called.
     */
    override fun showAd(activity: Activity,block: () -> Unit) {
        if(mInterstitialAd!=null){
            mInterstitialAd?.show(activity)
            Logger.d("gg ad inter -- show")
            baseAdListener = object : BaseAdListener(){
                // A later load success only logs and does not run block.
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
