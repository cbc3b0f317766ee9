/*
 * Shows a scanning screen that starts duplicate scans for photos, videos and others and plays an
 * animation. A percentage counter runs from 0 to 100 on its own duration, not on scan progress. An
 * interstitial ad is loaded in initData and shown when the counter ends. The ad's callback closes
 * this screen and opens DuplicateFilesActivity. The back key is swallowed, so the only way on is
 * the counter's end.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.android.common_base.ui.view.ShiftyTextview
import com.android.common_base.util.LottieAnimationUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesScanningBinding
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesScanningViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst

class DuplicateFilesScanningActivity : BaseVMActivity<DuplicateFilesScanningViewModel,HomeActivityDuplicateFilesScanningBinding>() {

    companion object{
        @JvmStatic
        fun start(context: Context?){
            val intent = Intent(context,DuplicateFilesScanningActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returns true for every back key event, both press and release, so the system never sees
        // it and the screen cannot be left during scanning.
        if (event.keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_duplicate_files_scanning
    }

    override fun getViewModelClass(): Class<DuplicateFilesScanningViewModel> {
        return DuplicateFilesScanningViewModel::class.java
    }

    private var interAd: BaseInterAd?=null

    override fun initData() {
        super.initData()
        // The ad is loaded here, while the counter runs, so it can be ready when onEnd shows it.
        // If getGoogleInterAd returns null, onEnd skips both the ad and the move to the next
        // screen.
        interAd = AdvertisingManage.interAdUtil.getGoogleInterAd(this, AdConst.AD_ID_INTER_HOME_OPERATION_DUPLICATE_FILES)
        interAd?.loadAd()
        // The three scans are started one after another with no waiting between them.
        mModel?.startScan(HomeConst.PAGE_TYPE_PHOTOS)
        mModel?.startScan(HomeConst.PAGE_TYPE_VIDEOS)
        mModel?.startScan(HomeConst.PAGE_TYPE_OTHERS)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initView() {
        super.initView()
        LottieAnimationUtil.playGifNoImage(mBinding.lottieAnimation,"home_duplicate_files_scanning", null, null)
        mBinding.stvProgressValue.postfixString = "%"
        mBinding.stvProgressValue.duration = 10000
        // Counts from "0" to "100" with a "%" suffix over the duration set above.
        mBinding.stvProgressValue.setNumberString("0","100")
        mBinding.stvProgressValue.setOnTextChangeListener(object : ShiftyTextview.OnTextChangeListener{
            override fun onStart() {

            }

            override fun onChange(value: Float) {

            }

            override fun onEnd() {
                // The next screen is opened only from the ad's callback. finish() runs first, and
                // this activity is still a valid context for start().
                interAd?.also {
                    it.showAd(this@DuplicateFilesScanningActivity){
                        finish()
                        DuplicateFilesActivity.start(this@DuplicateFilesScanningActivity)
                    }
                }
            }
        })
    }


}
