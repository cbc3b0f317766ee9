/*
 * Shows groups of duplicate files of one kind (photos, videos or others) and lets the user select
 * and delete them. The page type is read from the launching intent in initBefore, and the title,
 * data loading, rescans and file-tap handling all read it. User choices are forwarded to
 * DuplicateFilesListViewModel. Its LiveData drive the delete button's label and look, the
 * select-all box's visibility and the list contents. After a successful delete, or when a
 * DELETE_DUPLICATE_FILES event arrives, the list is requested again for the same page type.
 */
package com.dalvano.cleaninguptool.module_home.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.event.EventInfo
import com.android.common_base.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeActivityDuplicateFilesListBinding
import com.dalvano.cleaninguptool.module_home.event.HomeEvent
import com.dalvano.cleaninguptool.module_home.ui.adapter.DuplicateFilesListAdapter
import com.dalvano.cleaninguptool.module_home.ui.dialog.DeleteFileTipsDialog
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesListViewModel

class DuplicateFilesListActivity : BaseVMActivity<DuplicateFilesListViewModel,HomeActivityDuplicateFilesListBinding>() {

    companion object{
        @JvmStatic
        fun start(context:Context,pageType: String){
            // The page type travels as an intent extra; if it is missing, initBefore falls back to
            // photos.
            val intent = Intent(context,DuplicateFilesListActivity::class.java)
                .putExtra(HomeConst.EXTRA_PAGE_TYPE,pageType)
            context.startActivity(intent)
        }
    }

    /**
     * Holds one of the three HomeConst page types. Any other value matches no branch in initTitle
     * or onFileClick, so the title stays unset and file taps do nothing.
     */
    var pageType: String = HomeConst.PAGE_TYPE_PHOTOS

    var adapter: DuplicateFilesListAdapter?=null
    /**
     * 初始化数据列表
     */
    private fun initRecyclerView() {
        // Starts with no data; the allDuplicateFileList observer fills the list later through
        // setNewData.
        adapter = DuplicateFilesListAdapter(null)
        // Inflated against the RecyclerView's parent so it gets that parent's layout params, but
        // not attached, because the adapter shows it itself when the list is empty.
        val view = layoutInflater.inflate(
            R.layout.home_view_empty_duplicate_files_layout,
            mBinding.rvDuplicateFiles.parent as ViewGroup,
            false
        )
        adapter?.emptyView = view

        mBinding.rvDuplicateFiles.layoutManager = LinearLayoutManager(this)
        mBinding.rvDuplicateFiles.adapter = adapter
        adapter?.setOnDuplicateFilesClickListener(object : DuplicateFilesListAdapter.OnDuplicateFilesClickListener {
            override fun onFileClick(position: Int, childPosition: Int, data: DuplicateFilesListItemBean) {
                when(pageType){
                    HomeConst.PAGE_TYPE_PHOTOS->{
                        // childPosition indexes into the tapped group's fileList. Only that one
                        // file is passed, so the preview opens on index 0 with a single photo.
                        PreviewPhotoActivity.start(this@DuplicateFilesListActivity, mutableListOf(data.fileList[childPosition].file.absolutePath), 0)
                    }
                    HomeConst.PAGE_TYPE_VIDEOS->{
                        VideoPlayerActivity.start(this@DuplicateFilesListActivity, data.fileList[childPosition].file.absolutePath,)
                    }
                    HomeConst.PAGE_TYPE_OTHERS->{

                    }
                }
            }

            override fun onMoreFiles(position: Int, data: DuplicateFilesListItemBean) {
                // Passes the whole group and its position in the list to the detail screen.
                DuplicateFilesDetailActivity.start(this@DuplicateFilesListActivity,pageType,data,position)
            }

            override fun onFileChoose(position: Int, childPosition: Int, isChoose: Boolean) {
                // Selection state lives in the view model, and the delete button follows it
                // through chooseTotalNumber.
                mModel?.singleFileChose(position,childPosition,isChoose)
            }

            override fun onAllChoose(position: Int, isChoose: Boolean) {
                mModel?.allFileChose(position,isChoose)
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_duplicate_files_list
    }

    override fun getViewModelClass() = DuplicateFilesListViewModel::class.java

    override fun initBefore() {
        super.initBefore()
        pageType = intent.getStringExtra(HomeConst.EXTRA_PAGE_TYPE)?:HomeConst.PAGE_TYPE_PHOTOS
    }

    override fun initData() {
        super.initData()
        // Requests the current list first, then starts a scan for the same page type.
        mModel?.getDuplicateFilesData(pageType)
        mModel?.startScan(pageType, 0)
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
        mBinding.tvDeleteBtn.setOnClickListener {
            // If chooseTotalNumber has no value yet, let is skipped and the tap does nothing.
            mModel?.chooseTotalNumber?.value?.let {
                if (it>0){
                    // Deletion runs only from the dialog's confirm callback, never straight from
                    // the button.
                    DeleteFileTipsDialog.show(supportFragmentManager){
                        mModel?.deleteFiles(pageType)
                    }
                }else{
                    ToastUtils.showShort(getString(R.string.home_duplicate_files_delete_toast_empty))
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        mModel?.chooseTotalSize?.observe(this){  }
        mModel?.chooseTotalNumber?.observe(this){
            // The count is put into the label's format string, so a count of 3 shows that string
            // with 3. The button keeps its click handler when the count is 0; the handler above
            // checks the count and shows a toast instead.
            mBinding.tvDeleteBtn.text = String.format(getString(R.string.home_duplicate_files_list_btn_delete_text),it)
            if (it>0){
                mBinding.tvDeleteBtn.setBackgroundResource(R.drawable.home_btn_bg_clean_up_eliminate_enable)
                mBinding.tvDeleteBtn.setTextColor(resources.getColor(R.color.white))
            }else{
                mBinding.tvDeleteBtn.setBackgroundResource(R.drawable.home_btn_bg_clean_up_eliminate_un_enable)
                mBinding.tvDeleteBtn.setTextColor(resources.getColor(R.color.color_42))
            }
        }
        mModel?.allDuplicateFileList?.observe(this){
            // Select-all is shown only when there is at least one group; an empty list hides it
            // and the adapter shows the empty view.
            if (it.size>0){
                mBinding.viewTitleLayout.cbAllChoose.visibility = View.VISIBLE
            }else{
                mBinding.viewTitleLayout.cbAllChoose.visibility = View.GONE
            }
            adapter?.setNewData(it)
        }
        mModel?.cleanSuccess?.observe(this){
            // Only a true value shows the toast and reloads; false is ignored.
            if (it){
                ToastUtils.showShort(
                    getString(R.string.home_duplicate_files_delete_success))
                mModel?.getDuplicateFilesData(pageType)
            }
        }
    }

    override fun initTitle() {
        super.initTitle()
        mBinding.viewTitleLayout.apply {
            when(pageType){
                HomeConst.PAGE_TYPE_PHOTOS->{
                    tvTitle.text = getString(R.string.home_duplicate_files_photos_text)
                }
                HomeConst.PAGE_TYPE_VIDEOS->{
                    tvTitle.text = getString(R.string.home_duplicate_files_videos_text)
                }
                HomeConst.PAGE_TYPE_OTHERS->{
                    tvTitle.text = getString(R.string.home_duplicate_files_others_text)
                }
            }
            ivBlackBtn.setOnClickListener {
                finish()
            }
        }
        // CompoundButton reports every change of checked state, including ones made in code, and
        // each change is sent to the view model as select or clear all.
        mBinding.viewTitleLayout.cbAllChoose.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                mModel?.allItemChoose(isChecked)
            }

        })
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    override fun onEvent(event: EventInfo<*>?) {
        super.onEvent(event)
        when(event?.type){
            HomeEvent.DELETE_DUPLICATE_FILES->{
                // Reloads the list for the current page type whenever this event arrives.
                mModel?.getDuplicateFilesData(pageType)
            }
        }
    }

}
