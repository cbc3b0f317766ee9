/*
 * Shows the guide page layout with a transparent status bar, on the shared view-model fragment
 * base with the plain base view model; each override runs the base version first and then adds its
 * own step.
 */
package com.dalvano.cleaninguptool.ui

import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.base.BaseViewModel
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.databinding.ViewGuidePageLayoutBinding

class GuideFragment : BaseVMFragment<BaseViewModel, ViewGuidePageLayoutBinding>() {

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()
    }

    override fun initView() {
        super.initView()
        mBinding.clGuideLayout.setOnClickListener{

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_guide_page_layout
    }
}
