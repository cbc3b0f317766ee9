/*
 * Shows one of two agreement pages in a WebView, picked by a type string passed as an intent
 * extra. start puts the type into the intent, and initBefore reads it into agreementType.
 * initTitle and initView then compare that field to choose the title text and the URL to load. The
 * field has to be read in initBefore before those two compare it, or they would see only the
 * privacy default.
 */
package com.dalvano.cleaninguptool.ui.activity

import android.content.Context
import android.content.Intent
import com.android.common_base.util.WebViewUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.const_.AppConst
import com.dalvano.cleaninguptool.databinding.ActivityAgreementBinding

open class AgreementActivity : BaseVMActivity<BaseViewModel, ActivityAgreementBinding>() {

    /**
     * Starts as the privacy type, but initBefore overwrites it with the extra; when the extra is
     * missing, getStringExtra gives null, so neither type matches.
     */
    var agreementType: String? = AppConst.TYPE_AGREEMENT_PRIVACY


    companion object{

        @JvmStatic
        fun start(context: Context, agreementType: String){
            val intent = Intent(context, AgreementActivity::class.java).putExtra(AppConst.EXTRA_AGREEMENT_TYPE, agreementType)
            context.startActivity(intent)
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_agreement
    }

    override fun initBefore() {
        super.initBefore()
        // Read first so the title and page steps below see the caller's choice.
        agreementType = intent.getStringExtra(AppConst.EXTRA_AGREEMENT_TYPE)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initTitle() {
        super.initTitle()
        mBinding.viewTitleLayout.apply {
            // Only the two known types set a title; any other value, null included, leaves the
            // layout's own text.
            if(agreementType == AppConst.TYPE_AGREEMENT_PRIVACY){
                tvTitle.setText(getString(R.string.app_agreement_privacy_title))
            }else if(agreementType ==  AppConst.TYPE_AGREEMENT_USER){
                tvTitle.setText(getString(R.string.app_agreement_user_title))
            }
            // The back button in the title bar closes this screen.
            ivBlackBtn.setOnClickListener{
                finish()
            }
        }

    }

    override fun initView() {
        super.initView()
        WebViewUtil.setWebviewDefaulSetting(mBinding.wvAgreement, null)
        // Uses the same comparison as initTitle, so title and page always agree; an unknown or
        // null type loads no page at all.
        if(agreementType == AppConst.TYPE_AGREEMENT_PRIVACY){
            mBinding.wvAgreement.loadUrl(AppConst.URL_AGREEMENT_PRIVACY)
        }else if(agreementType ==  AppConst.TYPE_AGREEMENT_USER){
            mBinding.wvAgreement.loadUrl(AppConst.URL_AGREEMENT_USER)
        }
    }
}
