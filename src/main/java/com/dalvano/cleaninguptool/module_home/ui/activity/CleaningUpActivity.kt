/*
 * Hosts the junk clean-up flow in one fragment container. It starts on the scan fragment, then
 * swaps fragments or closes as the LiveData fields of CleaningUpViewModel change. Each observer
 * acts only on its own trigger value and ignores the rest, so the view model decides the order of
 * the steps.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.android.common_base.util.FragmentUtil
import com.dalvano.cleaninguptool.common_business.base.view.BaseFragment
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.StartActivityBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityCleaningUpBinding
import com.dalvano.cleaninguptool.module_home.ui.fragment.CleanUpEliminateFragment
import com.dalvano.cleaninguptool.module_home.ui.fragment.CleanUpLoadingFragment
import com.dalvano.cleaninguptool.module_home.ui.fragment.CleanUpScanFragment
import com.dalvano.cleaninguptool.module_home.viewmodel.CleaningUpViewModel

class CleaningUpActivity : BaseVMActivity<CleaningUpViewModel, HomeActivityCleaningUpBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            val intent = Intent(context, CleaningUpActivity::class.java)
            context?.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_cleaning_up
    }

    override fun initObserver() {
        super.initObserver()
        // If mModel is null, none of these observers are registered and the screen stays
        // on the scan fragment.
        mModel?.isFinishActivity?.observe(this, Observer<Boolean> {
            if (it){
                finish()
            }
        })
        // The screen finishes before launching the completion page. Because finish only schedules
        // destruction, this still serves as the launch context, and the bundle is passed on under
        // the clean-up page type.
        mModel?.startActivity?.observe(this, Observer<StartActivityBean> {
            val pageType = it.pageType
            if (pageType == mModel?.ACTIVITY_OPERATION_COMPLETE){
                finish()
                OperationCompleteActivity.start(this, HomeConst.PAGE_TYPE_CLEAN_UP, it.bundle)
            }
        })
        // Only the eliminate code leads to a swap; any other code is ignored.
        mModel?.replaceFragment?.observe(this, Observer<Int> {
            if (it == mModel?.FRAGMENT_CLEAN_UP_ELIMINATE) {
                replaceFragment(CleanUpEliminateFragment())
            }
        })
        // A true value replaces whatever fragment is shown with a new loading fragment; false does
        // nothing.
        mModel?.isReplaceToClearPage?.observe(this, Observer<Boolean> {
            if (it) {
                val cleanUpLoadingFragment = CleanUpLoadingFragment()
                replaceFragment(cleanUpLoadingFragment)
            }
        })
    }

    override fun initView() {
        super.initView()
        initFragment()
    }

    /**
     * Uses add rather than replace because the container starts empty, and later fragments go
     * through replaceFragment into the same container.
     */
    private fun initFragment() {
        //主界面
        val cleanUpScanFragment = CleanUpScanFragment()
        FragmentUtil.add(this, false, R.id.fl_fragment_layout, cleanUpScanFragment)
    }
    //替换碎片
    private fun replaceFragment(fragment: BaseFragment) {
        FragmentUtil.replace(this, false, R.id.fl_fragment_layout, fragment)
    }

    /**
     * Tells BaseVMActivity which view model type backs mModel.
     */
    override fun getViewModelClass(): Class<CleaningUpViewModel> {
        return CleaningUpViewModel::class.java
    }
}
