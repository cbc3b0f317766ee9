/*
 * Shows the duplicate-files menu with a title bar and three category buttons. Each button opens
 * the same DuplicateFilesListActivity, told apart only by the page type string from HomeConst.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent

import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesBinding
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesViewModel

class DuplicateFilesActivity : BaseVMActivity<DuplicateFilesViewModel, HomeActivityDuplicateFilesBinding>(){

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DuplicateFilesActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_duplicate_files
    }

    override fun initView() {
        super.initView()
    }

    /**
     * The back button only finishes this screen, returning to whatever launched it.
     */
    override fun initTitle() {
        super.initTitle()
        mBinding.tvTitle.text = getString(R.string.home_duplicate_files_title)
        mBinding.ivBlackBtn.setOnClickListener {
            finish()
        }
    }

    /**
     * Each button passes a different HomeConst page type to one list screen, so adding a category
     * means a new button here and a new page type constant there.
     */
    override fun initListener() {
        super.initListener()
        mBinding.tvPhotos.setOnClickListener {
            DuplicateFilesListActivity.start(this, HomeConst.PAGE_TYPE_PHOTOS)
        }
        mBinding.tvVideos.setOnClickListener {
            DuplicateFilesListActivity.start(this, HomeConst.PAGE_TYPE_VIDEOS)
        }
        mBinding.tvOthers.setOnClickListener {
            DuplicateFilesListActivity.start(this, HomeConst.PAGE_TYPE_OTHERS)
        }
    }

    override fun getViewModelClass(): Class<DuplicateFilesViewModel> {
        return DuplicateFilesViewModel::class.java
    }
}
