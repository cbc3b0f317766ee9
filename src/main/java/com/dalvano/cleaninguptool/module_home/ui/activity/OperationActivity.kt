/*
 * Runs a timed phone boost, power saving or cooler operation screen chosen by the page type in the
 * launching intent, then hands off to OperationCompleteActivity. initView starts a memory scan in
 * OperationViewModel, plays a page-specific Lottie animation and drives a ShiftyTextview counter
 * whose progress callbacks call startCleanMemory. The view model's currentReleaseProcessName
 * updates the tip text. An interstitial ad, chosen by page type and loaded in initData, is shown
 * when the counter ends, and its callback finishes this screen and opens the completion screen.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.android.common_base.util.LottieAnimationUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityOperationBinding
import com.dalvano.cleaninguptool.module_home.viewmodel.OperationViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst
import com.android.common_base.ui.view.ShiftyTextview

class OperationActivity :
    BaseVMActivity<OperationViewModel, HomeActivityOperationBinding>() {

    /**
     * Read from the intent in initBefore, and initData, initObserver and initView all branch on
     * it. A value matching none of the known types gets no animation or counter setup in initView.
     */
    var pageType: String = HomeConst.PAGE_TYPE_PHONE_BOOST
    private var activityManager: ActivityManager? = null
    /**
     * Created and loaded in initData so that it can be shown when the counter set up in
     * initShiftyTextview ends.
     */
    private var interAd: BaseInterAd? = null


    override fun getViewModelClass(): Class<OperationViewModel> {
        return OperationViewModel::class.java
    }

    override fun initBefore() {
        super.initBefore()
        // A missing extra falls back to the phone boost page.
        pageType =
            intent.getStringExtra(HomeConst.EXTRA_PAGE_TYPE) ?: HomeConst.PAGE_TYPE_PHONE_BOOST
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_operation
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initData() {
        super.initData()
        // Smart clean shares the phone boost ad id, and any other page type keeps the generic
        // AD_ID_INTER.
        var adId = AdConst.AD_ID_INTER
        if (pageType == HomeConst.PAGE_TYPE_PHONE_BOOST
            || pageType == HomeConst.PAGE_TYPE_SMART_CLEAN
        ) {
            adId = AdConst.AD_ID_INTER_HOME_OPERATION_PHONE_BOOST
        } else if (pageType == HomeConst.PAGE_TYPE_POWER_SAVING) {
            adId = AdConst.AD_ID_INTER_HOME_OPERATION_POWER_SAVING
        } else if (pageType == HomeConst.PAGE_TYPE_PHONE_COOLER) {
            adId = AdConst.AD_ID_INTER_HOME_OPERATION_PHONE_COOLER
        }
        interAd = AdvertisingManage.interAdUtil.getGoogleInterAd(this, adId)
        interAd?.loadAd()
    }

    override fun initListener() {
        super.initListener()
    }


    override fun initObserver() {
        super.initObserver()
        mModel?.maxScanningProgress?.observe(this) {

        }
        // Phone boost, smart clean and power saving put the reported process name into their own
        // format string, while the cooler page ignores the name and keeps its fixed loading tip.
        mModel?.currentReleaseProcessName?.observe(this) { processName ->
            if (pageType == HomeConst.PAGE_TYPE_PHONE_BOOST
                || pageType == HomeConst.PAGE_TYPE_SMART_CLEAN
            ) {
                mBinding.tvTips.text =
                    String.format(getString(R.string.home_phone_boost_release_tips), processName)
            } else if (pageType == HomeConst.PAGE_TYPE_POWER_SAVING) {
                mBinding.tvTips.text =
                    String.format(getString(R.string.home_power_saving_release_tips), processName)
            } else if (pageType == HomeConst.PAGE_TYPE_PHONE_COOLER) {
                mBinding.tvTips.setText(getString(R.string.home_phone_cooler_loading_tips))
            }
        }

    }

    override fun initView() {
        super.initView()
        // Cached here because the counter callbacks below pass it with !! to startCleanMemory, so
        // it must be assigned before initShiftyTextview registers them.
        activityManager =
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        mModel?.startScanMemory(
            packageManager,
            getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        )
        if (pageType == HomeConst.PAGE_TYPE_PHONE_BOOST
            || pageType == HomeConst.PAGE_TYPE_SMART_CLEAN
        ) {
            LottieAnimationUtil.playGifNoImage(
                mBinding.lottieAnimation,
                "home_phone_boost_loading",
                null,
                null
            )
            // toInt truncates, so a reported value of 0.4 counts as 0 and shows the scanning tip,
            // and any value from 50 up to below 51, such as 50.6, starts cleaning.
            initShiftyTextview {
                if (it.toInt() == 0) {
                    mBinding.tvTips.setText(getString(R.string.home_phone_boost_scanning))
                } else if (it.toInt() == 50) {
                    mModel?.startCleanMemory(activityManager!!)
                }
            }
        } else if (pageType == HomeConst.PAGE_TYPE_POWER_SAVING) {
            LottieAnimationUtil.playGifNoImage(
                mBinding.lottieAnimation,
                "home_power_saving_loading",
                null,
                null
            )
            initShiftyTextview {
                if (it.toInt() == 0) {
                    mBinding.tvTips.setText(getString(R.string.home_power_saving_scanning))
                } else if (it.toInt() == 50) {
                    mModel?.startCleanMemory(activityManager!!)
                }
            }
        } else if (pageType == HomeConst.PAGE_TYPE_PHONE_COOLER) {
            LottieAnimationUtil.playGifNoImage(
                mBinding.lottieAnimation,
                "home_phone_cooler_loading",
                null,
                null
            )
            mBinding.tvTips.setText(getString(R.string.home_phone_cooler_loading_tips))
            initShiftyTextview {
                // For the cooler page, cleaning starts on any progress change, but only once the
                // model reports that the scan has finished.
                if (mModel?.isScanFinish?.value == true) {
                    mModel?.startCleanMemory(activityManager!!)
                }
            }
        }
    }


    /**
     * Sets up the shared counter to run from 0 to 100 with a % suffix over 10,000 ms and passes
     * each progress value to block, so each page type supplies only its own reaction to progress.
     */
    fun initShiftyTextview(block: (value: Float) -> Unit) {
        mBinding.stvProgressValue.setPostfixString("%")
        mBinding.stvProgressValue.setDuration(10 * 1000L)
        mBinding.stvProgressValue.setNumberString("0", "100")
        mBinding.stvProgressValue.setOnTextChangeListener(object :
            ShiftyTextview.OnTextChangeListener {
            override fun onChange(value: Float) {
                block.invoke(value)
            }

            override fun onEnd() {
                // The completion screen is opened only from inside the showAd callback.
                interAd?.showAd(this@OperationActivity) {
                    this@OperationActivity.finish()
                    OperationCompleteActivity.start(this@OperationActivity, pageType)
                }
            }

            override fun onStart() {

            }
        })
    }


    /**
     * Consuming KEYCODE_BACK, on both press and release, keeps the user on this screen until the
     * counter finishes, and all other keys go to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        when (event.keyCode) {
            // 监听返回键
            KeyEvent.KEYCODE_BACK -> return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is detached before the animator is stopped, so stopping it cannot deliver
        // onChange or onEnd to this activity.
        mBinding.stvProgressValue.setOnTextChangeListener(null)
        mBinding.stvProgressValue.stopAnimator()
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context?,
            pageType: String,
        ) {
            // The page type travels as EXTRA_PAGE_TYPE and is read back in initBefore.
            // startActivity is called only when context is non-null.
            val intent = Intent(context, OperationActivity::class.java)
            intent.putExtra(HomeConst.EXTRA_PAGE_TYPE, pageType)
            context?.startActivity(intent)
        }
    }
}
