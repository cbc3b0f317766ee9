/*
 * Shows a list of photo paths as swipeable pages, opening on a chosen photo, with an "n/total"
 * counter above them. start packs the list and starting index into the intent, and initBefore
 * reads them back into photoList and currentIndex. initView and initBanner expect those fields to
 * be filled already when they build the counter and the pager. After that, each page change
 * updates both the index and the counter. A tap on any photo, or the title bar's back button,
 * closes the screen.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityPreviewPhotoBinding
import com.dalvano.cleaninguptool.module_home.ui.adapter.PreviewPhotoPagerAdapter
import com.dalvano.cleaninguptool.module_home.viewmodel.PreviewPhotoViewModel

class PreviewPhotoActivity : BaseVMActivity<PreviewPhotoViewModel, HomeActivityPreviewPhotoBinding>() {

    /**
     * Replaced in initBefore by the list from the intent, and handed as is to the pager adapter,
     * so each string becomes one page.
     */
    var photoList = mutableListOf<String>()
    /**
     * Zero-based page index, while the counter shows it plus one: index 2 in a list of 5 reads
     * "3/5".
     */
    var currentIndex = 0

    override fun initBefore() {
        super.initBefore()
        photoList = intent.getStringArrayListExtra(HomeConst.EXTRA_PHOTO_LIST) as MutableList<String>
        // With no index in the intent this falls back to 0, so the preview opens on the first
        // photo.
        currentIndex = intent.getIntExtra(HomeConst.EXTRA_CURRENT_INDEX, 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_preview_photo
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
        val titleLayout = mBinding.viewTitleLayout
        titleLayout.tvTitle.text = ""
        titleLayout.ivBlackBtn.setOnClickListener {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        // This sets the counter for the starting page, because the page listener below is added
        // only after the pager has jumped there.
        mBinding.tvCurrentTip.text = "${currentIndex + 1}/${photoList.size}"
        initBanner()
    }

    private fun initBanner() {
        val previewPhotoPagerAdapter = PreviewPhotoPagerAdapter(this, photoList)
        mBinding.vpPhotoBanner.adapter = previewPhotoPagerAdapter
        // The jump comes before addOnPageChangeListener, so this first selection is not passed to
        // onPageSelected.
        mBinding.vpPhotoBanner.setCurrentItem(currentIndex)
        // The counter follows the page the user swipes to.
        mBinding.vpPhotoBanner.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // currentIndex is updated here so it always names the page on screen.
                currentIndex = position
                mBinding.tvCurrentTip.text = "${position + 1}/${photoList.size}"
            }
        })
        // Any tap on a photo closes the preview whatever its position, and a long press does
        // nothing.
        previewPhotoPagerAdapter.setOnPreviewPhotoPagerAdapterClickListener(object : PreviewPhotoPagerAdapter.OnPreviewPhotoPagerAdapterClickListener {
            override fun onClick(view: View?, position: Int) {
                finish()
            }

            override fun onLongClick(view: View?, position: Int) {
            }
        })
    }

    override fun getViewModelClass() = PreviewPhotoViewModel::class.java

    companion object {

        @JvmStatic
        fun start(context: Context, photoList: MutableList<String>, currentIndex: Int) {
            // The list and index go under the same HomeConst keys that initBefore reads.
            val intent = Intent(context, PreviewPhotoActivity::class.java).putStringArrayListExtra(
                HomeConst.EXTRA_PHOTO_LIST,
                photoList as java.util.ArrayList<String>
            )
                .putExtra(HomeConst.EXTRA_CURRENT_INDEX, currentIndex)
            context.startActivity(intent)
        }
    }

}
