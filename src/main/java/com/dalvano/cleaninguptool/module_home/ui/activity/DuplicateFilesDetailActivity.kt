/*
 * Shows one group of duplicate files in a two-column grid, lets the user select files one by one
 * or all at once, and deletes the selection after a confirmation dialog. The group, its page type
 * and its list position arrive as intent extras, which initBefore reads and initTitle, initView
 * and the delete action then use. initData hands the group to the view model's duplicateFileList,
 * and its observer fills the adapter. Selection changes go to the view model, whose
 * chooseTotalNumber and cleanSuccess values drive the delete button's look, the success toast and
 * an EventBus event.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import com.android.common_base.event.EventInfo
import com.android.common_base.kotlin.ext.getDp
import com.android.common_base.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.GridSpaceItemDecoration
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFileDetailItemBean
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesDetailBinding
import com.dalvano.cleaninguptool.module_home.event.HomeEvent
import com.dalvano.cleaninguptool.module_home.ui.adapter.DuplicateFilesDetailAdapter
import com.dalvano.cleaninguptool.module_home.ui.dialog.DeleteFileTipsDialog
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesDetailViewModel
import org.greenrobot.eventbus.EventBus

class DuplicateFilesDetailActivity :
    BaseVMActivity<DuplicateFilesDetailViewModel, HomeActivityDuplicateFilesDetailBinding>() {

    /**
     * Falls back to photos when no page type is given; it picks the title and is passed to
     * deleteFiles.
     */
    var pageType: String = HomeConst.PAGE_TYPE_PHOTOS
    var dataList: DuplicateFilesListItemBean? = null
    /**
     * Index of this group in the calling screen's list, forwarded unchanged to deleteFiles; it is
     * 0 when the extra is absent.
     */
    var position: Int = 0
    var adapter: DuplicateFilesDetailAdapter? = null

    companion object {
        /**
         * Packs the three extras that initBefore reads back; the group bean travels as a
         * Serializable extra.
         */
        @JvmStatic
        fun start(
            context: Context,
            pageType: String,
            dataList: DuplicateFilesListItemBean,
            position: Int
        ) {
            context.startActivity(
                Intent(context, DuplicateFilesDetailActivity::class.java)
                    .putExtra(HomeConst.EXTRA_PAGE_TYPE, pageType)
                    .putExtra(HomeConst.EXTRA_DATA_LIST, dataList)
                    .putExtra(HomeConst.EXTRA_DATA_LIST_POSITION, position)
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.home_activity_duplicate_files_detail

    override fun initBefore() {
        super.initBefore()
        pageType = intent.getStringExtra(HomeConst.EXTRA_PAGE_TYPE) ?: HomeConst.PAGE_TYPE_PHOTOS
        // Read back as the same bean type that start stored under this key.
        dataList =
            intent.getSerializableExtra(HomeConst.EXTRA_DATA_LIST) as DuplicateFilesListItemBean
        position = intent.getIntExtra(HomeConst.EXTRA_DATA_LIST_POSITION, 0)
    }

    override fun initData() {
        super.initData()
        // Assigning the value fires the duplicateFileList observer, which loads the group's
        // fileList into the adapter.
        mModel?.duplicateFileList?.value = dataList
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_32)
            .init()
    }

    override fun initListener() {
        super.initListener()
        // Toggling the box asks the view model to mark or unmark every file in the group.
        mBinding.cbAllChoose.setOnCheckedChangeListener { _, isChecked ->
            mModel?.allFilesChoose(isChecked)
        }
        mBinding.tvDeleteBtn.setOnClickListener {
            // A null count does nothing; a count above 0 deletes only after the user confirms the
            // dialog, and 0 shows an empty-selection toast.
            mModel?.chooseTotalNumber?.value?.let { totalNumber ->
                if (totalNumber > 0) {
                    DeleteFileTipsDialog.show(supportFragmentManager) {
                        mModel?.deleteFiles(pageType, position)
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.home_duplicate_files_delete_toast_empty))
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel?.duplicateFileList?.observe(this) {
            adapter?.setNewData(it.fileList)
        }
        // For a count of 3 the label is formatted with 3 and the button turns enabled, white-text
        // and clickable; for 0 it gets the disabled background, color_42 text and stops taking
        // clicks.
        mModel?.chooseTotalNumber?.observe(this) {
            mBinding.tvDeleteBtn.text =
                String.format(getString(R.string.home_duplicate_files_list_btn_delete_text), it)
            if (it > 0) {
                mBinding.tvDeleteBtn.setBackgroundResource(R.drawable.home_btn_bg_clean_up_eliminate_enable)
                mBinding.tvDeleteBtn.setTextColor(resources.getColor(R.color.white))
                mBinding.tvDeleteBtn.isClickable = true
            } else {
                mBinding.tvDeleteBtn.setBackgroundResource(R.drawable.home_btn_bg_clean_up_eliminate_un_enable)
                mBinding.tvDeleteBtn.setTextColor(resources.getColor(R.color.color_42))
                mBinding.tvDeleteBtn.isClickable = false
            }
        }
        // Only a true value reacts, showing a toast and posting DELETE_DUPLICATE_FILES with a null
        // payload to EventBus subscribers.
        mModel?.cleanSuccess?.observe(this) {
            if (it) {
                ToastUtils.showShort(getString(R.string.home_duplicate_files_delete_success))
                EventBus.getDefault().post(EventInfo<Any?>(HomeEvent.DELETE_DUPLICATE_FILES, null))
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        mBinding.viewTitleLayout.apply {
            // A page type outside these three leaves the title text as the layout set it.
            when (pageType) {
                HomeConst.PAGE_TYPE_PHOTOS -> {
                    tvTitle.text = getString(R.string.home_duplicate_files_photos_text)
                }
                HomeConst.PAGE_TYPE_VIDEOS -> {
                    tvTitle.text = getString(R.string.home_duplicate_files_videos_text)
                }
                HomeConst.PAGE_TYPE_OTHERS -> {
                    tvTitle.text = getString(R.string.home_duplicate_files_others_text)
                }
            }
            ivBlackBtn.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        // With a null dataList the number formats as the text "null", because toString is called
        // on the nullable result.
        mBinding.tvNumber.text = String.format(
            getString(R.string.home_duplicate_files_list_item_number),
            dataList?.number.toString()
        )
        initRecyclerView()
    }

    override fun getViewModelClass(): Class<DuplicateFilesDetailViewModel> =
        DuplicateFilesDetailViewModel::class.java

    private fun initRecyclerView() {
        adapter = DuplicateFilesDetailAdapter(null)
        // The span count of 2 here matches the 2 passed to GridSpaceItemDecoration, which adds
        // 10dp and 13dp spacing between cells.
        mBinding.rvDuplicateFiles.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvDuplicateFiles.addItemDecoration(
            GridSpaceItemDecoration(
                2,
                10.getDp().toInt(),
                13.getDp().toInt()
            )
        )
        mBinding.rvDuplicateFiles.isNestedScrollingEnabled = false
        mBinding.rvDuplicateFiles.adapter = adapter
        adapter?.setOnDuplicateFilesDetailClickListener(object :
            DuplicateFilesDetailAdapter.OnDuplicateFilesDetailClickListener {
            // The adapter position goes straight to singleFileChoose, which keeps the selection
            // state and the chosen count in the view model.
            override fun onChoose(position: Int, isChoose: Boolean) {
                mModel?.singleFileChoose(position, isChoose)
            }

            override fun onFileClick(position: Int, data: DuplicateFileDetailItemBean) {
                // The preview gets a one-item list holding only the tapped file's absolute path,
                // so it opens at index 0.
                PreviewPhotoActivity.start(
                    this@DuplicateFilesDetailActivity,
                    mutableListOf(data.file.absolutePath),
                    0
                )
            }
        })
    }

}
