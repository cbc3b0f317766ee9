/*
 * Drives the welcome screen. initView shows a loading page whose progress comes from the view
 * model. At 100 it either goes through the interstitial ad to MainActivity, when the protocol was
 * already agreed, or reveals the start page. The interstitial is created and loaded in initData.
 * On the start page the agreement checkbox gates the start button, which records agreement and
 * then shows the ad before navigating.
 */
package com.dalvano.cleaninguptool.ui.activity

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.Observer
import com.android.common_base.util.StringUtil
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.const_.AppConst
import com.dalvano.cleaninguptool.databinding.ActivityWelcomeBinding
import com.dalvano.cleaninguptool.viewmodel.WelcomeViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst

open class WelcomeActivity : BaseVMActivity<WelcomeViewModel, ActivityWelcomeBinding>()  {

    /**
     * Both navigation paths call showAd on this through a safe call, so while it is null their
     * callbacks do not run.
     */
    private var interAd:BaseInterAd?=null

    override fun getLayoutId(): Int = R.layout.activity_welcome

    override fun getViewModelClass(): Class<WelcomeViewModel>  = WelcomeViewModel::class.java

    override fun initData() {
        super.initData()
        mModel?.recordFirstUsedTime()

        interAd = AdvertisingManage.interAdUtil.getGoogleInterAd(this, AdConst.AD_ID_INTER_WELCOME)
        interAd?.loadAd()
    }

    override fun initListener() {
        super.initListener()
        // Only restyles the start button; whether starting is allowed is decided in the click
        // listener by reading isChecked.
        mBinding.cbStartChoose.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                mBinding.btnStart.setBackgroundResource(R.drawable.welcome_start_btn_bg_shape_selected)
            }else{
                mBinding.btnStart.setBackgroundResource(R.drawable.welcome_start_btn_bg_shape_normal)
            }
        }

        mBinding.btnStart.setOnClickListener {
            if (mBinding.cbStartChoose.isChecked){
                mBinding.tvStartErrorTips.visibility = View.GONE
                // Agreement is saved before the ad, so on later launches the loading observer
                // takes the isAgreeProtocol branch straight to the ad and MainActivity.
                mModel?.setAgreeProtocolStatus(true)

                // 跳转首页
                interAd?.showAd(this){
                    // Finishing and navigation happen only inside the ad callback, so the welcome
                    // screen stays until showAd invokes it.
                    finish()
                    MainActivity.start(this@WelcomeActivity)
                }
            }else{
                mBinding.tvStartErrorTips.visibility = View.VISIBLE
                // Loaded on the first refused click and reused for every later shake.
                if (shakeAnimation == null){
                    shakeAnimation = AnimationUtils.loadAnimation(this@WelcomeActivity,R.anim.translate_anim_welcome_cb_shake)
                }
                mBinding.cbStartChoose.startAnimation(shakeAnimation)
            }
        }
    }

    override fun initView() {
        super.initView()

        // 加载页
        initLoadingPage()

        // 协议页
        initAgreementText()
    }

    /**
     * 加载页
     */
    private fun initLoadingPage(){
        mBinding.clLoadingLayout.visibility = View.VISIBLE
        mBinding.clStartLayout.visibility = View.GONE
        mModel?.startLoading()

        // Values under 100 move the seek bar, exactly 100 ends loading, and anything above 100 is
        // ignored; for example, 40 sets the progress to 40.
        mModel?.loadingProgress?.observe(this, Observer {
            if (it < 100) {
                mBinding.sbLoading.progress = it
            } else if (it == 100) {
                if (mModel?.isAgreeProtocol() == true) {
                    interAd?.showAd(this) {
                        // 跳转首页
                        finish()
                        MainActivity.start(this)
                    }
                } else {
                    mBinding.clLoadingLayout.visibility = View.GONE
                    mBinding.clStartLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    private var shakeAnimation:Animation?=null

    /**
     * 协议
     */
    private fun initAgreementText(){
        val agreement = mBinding.tvStartAgreementTips.text.toString()

        // Positions come from the text with brackets. For "Read 《Privacy》 and 《Terms》",
        // privacyStart is 6, privacyEnd 13, userStart 20 and userEnd 25; searching after
        // privacyEnd finds the second pair.
        val privacyStart = agreement.indexOf("《") + 1
        val privacyEnd = agreement.indexOf("》")
        val userStart = agreement.indexOf("《", privacyEnd + 1) + 1
        val userEnd = agreement.indexOf("》", privacyEnd + 1)

        // Each bracket becomes one space, so the length and the indices above stay valid for the
        // spans.
        val agreementText = agreement
            .replace("《", " ")
            .replace("》", " ")

        val ss = SpannableString(agreementText)
        StringUtil.addSpannableSetSpan(ss, privacyStart, privacyEnd, resources.getColor(R.color.color_32)) {
            AgreementActivity.start(this@WelcomeActivity,AppConst.TYPE_AGREEMENT_PRIVACY)
        }
        StringUtil.addSpannableSetSpan(ss, userStart, userEnd, resources.getColor(R.color.color_32)) {
            AgreementActivity.start(this@WelcomeActivity,AppConst.TYPE_AGREEMENT_USER)
        }
        mBinding.tvStartAgreementTips.setText(ss)
        // Without LinkMovementMethod, taps on the spans would not reach their click handlers.
        mBinding.tvStartAgreementTips.movementMethod = LinkMovementMethod.getInstance()
    }
}
