/*
 * Shows the app name and the installed version name under a title bar whose back button finishes
 * the activity. Other screens open it through start, which builds an explicit intent. With a null
 * context, start silently does nothing. The layout and view model reach the base activity through
 * the overrides.
 */
package com.dalvano.cleaninguptool.module_my.ui.activity

import android.content.Context
import android.content.Intent
import com.android.common_base.util.ApkUtil
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_my.R
import com.dalvano.cleaninguptool.module_my.databinding.MyActivityAboutAppBinding
import com.dalvano.cleaninguptool.module_my.viewmodel.AboutAppViewModel

class AboutAppActivity : BaseVMActivity<AboutAppViewModel, MyActivityAboutAppBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, AboutAppActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.my_activity_about_app
    }

    override fun getViewModelClass(): Class<AboutAppViewModel> {
        return AboutAppViewModel::class.java
    }

    override fun initImmersionBar() {
        // The base setup runs first, then this builder applies the color_32 status bar on top of
        // it.
        super.initImmersionBar()

        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initTitle() {
        super.initTitle()
        // The title bar is an included layout. It gets the about-title text, and its ivBlackBtn
        // acts as the back button.
        mBinding.viewTitleLayout.apply {
            tvTitle.text = getString(R.string.my_main_about_app_title)
            ivBlackBtn.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mBinding.apply {
            this.tvAppName.text = getString(R.string.app_name)
            // Shows the fixed "Version : " prefix followed by the version name that ApkUtil reads
            // for this activity's package.
            this.tvAppVersion.text =
                String.format("Version : %s", ApkUtil.getCurrentVersionName(this@AboutAppActivity))
        }
    }
}
