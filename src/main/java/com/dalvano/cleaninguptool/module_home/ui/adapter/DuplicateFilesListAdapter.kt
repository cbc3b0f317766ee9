/*
 * Shows groups of duplicate files in one list, choosing a layout per group from its item type: a
 * grid of up to five photo slots, two video slots, or a nested list of other files. convert calls
 * the type's setup method, then fills the group's count text and the select-all box shared by all
 * three layouts. Each slot, nested row and select-all box reports back through the single
 * OnDuplicateFilesClickListener, passing the row position read at click time and, for single
 * files, the index into the group's fileList.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.common_base.util.FileUtil
import com.android.common_base.util.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldaza.lib.util.DateUtil
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListOthersLayoutBinding
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListVideosLayoutBinding

/**
 * 重复文件列表适配器
 */
class DuplicateFilesListAdapter(
    data: MutableList<DuplicateFilesListItemBean>?
) : BaseMultiItemQuickAdapter<DuplicateFilesListItemBean, BaseViewHolder>(data) {

    init {
        // 0: photos, 1: videos, 2: others
        addItemType(
            HomeConst.LAYOUT_TYPE_PHOTOS,
            R.layout.home_item_duplicate_files_list_photos_layout
        )
        addItemType(
            HomeConst.LAYOUT_TYPE_VIDEOS,
            R.layout.home_item_duplicate_files_list_videos_layout
        )
        addItemType(
            HomeConst.LAYOUT_TYPE_OTHERS,
            R.layout.home_item_duplicate_files_list_others_layout
        )
    }

    /**
     * Stays null until setOnDuplicateFilesClickListener is called, and every callback uses a safe
     * call, so taps before then are dropped. The click lambdas read this field when fired, so
     * setting a new listener takes effect for rows already bound.
     */
    private var listener: OnDuplicateFilesClickListener? = null

    fun setOnDuplicateFilesClickListener(listener: OnDuplicateFilesClickListener) {
        this.listener = listener
    }

    /**
     * 设置其他类型布局
     */
    fun setOthersLayout(helper: BaseViewHolder, item: DuplicateFilesListItemBean) {
        // A fresh child adapter is built on every bind over the group's own fileList; if the
        // binding is null the nested list gets no adapter.
        val binding: HomeItemDuplicateFilesListOthersLayoutBinding? =
            DataBindingUtil.bind(helper.itemView)
        val adapter = DuplicateFilesOthersAdapter(item.fileList)
        binding?.let {
            it.rvOthers.layoutManager = LinearLayoutManager(mContext)
            it.rvOthers.isNestedScrollingEnabled = false//关闭滚动
            it.rvOthers.adapter = adapter
        }

        adapter.setOnDuplicateFilesClickListener(object :
            DuplicateFilesOthersAdapter.OnDuplicateOthersChildClickListener {

            // The child list knows only its own index, so the outer row position is added here and
            // the choice arrives through onFileChoose, the same callback the photo and video
            // checkboxes use.
            override fun onChildFileChoose(childPosition: Int, isChoose: Boolean) {
                listener?.onFileChoose(helper.adapterPosition, childPosition, isChoose)
            }
        })
    }

    /**
     * 设置照片布局
     */
    fun setPhotosLayout(helper: BaseViewHolder, item: DuplicateFilesListItemBean) {
        // Slots one to four always go through setPhotosLayoutDetail, which hides any whose index
        // is past the end of fileList.
        val cv_img_first_layout: CardView = helper.getView(R.id.cv_img_first_layout)
        val iv_first_img: ImageView = helper.getView(R.id.iv_first_img)
        val cb_first_choose: CheckBox = helper.getView(R.id.cb_first_choose)
        setPhotosLayoutDetail(
            helper,
            item,
            0,
            cv_img_first_layout,
            iv_first_img,
            cb_first_choose
        )

        val cv_img_second_layout: CardView = helper.getView(R.id.cv_img_second_layout)
        val iv_second_img: ImageView = helper.getView(R.id.iv_second_img)
        val cb_second_choose: CheckBox = helper.getView(R.id.cb_second_choose)
        setPhotosLayoutDetail(
            helper,
            item,
            1,
            cv_img_second_layout,
            iv_second_img,
            cb_second_choose
        )

        val cv_img_third_layout: CardView = helper.getView(R.id.cv_img_third_layout)
        val iv_third_img: ImageView = helper.getView(R.id.iv_third_img)
        val cb_third_choose: CheckBox = helper.getView(R.id.cb_third_choose)
        setPhotosLayoutDetail(
            helper,
            item,
            2,
            cv_img_third_layout,
            iv_third_img,
            cb_third_choose
        )

        val cv_img_fourth_layout: CardView = helper.getView(R.id.cv_img_fourth_layout)
        val iv_fourth_img: ImageView = helper.getView(R.id.iv_fourth_img)
        val cb_fourth_choose: CheckBox = helper.getView(R.id.cb_fourth_choose)
        setPhotosLayoutDetail(
            helper,
            item,
            3,
            cv_img_fourth_layout,
            iv_fourth_img,
            cb_fourth_choose
        )

        // With more than five files the fifth slot becomes a more tile: it shows fileList[4] under
        // a curtain with "+" and the count from index 4 on, so 7 files show "+3", and tapping the
        // text calls onMoreFiles. Its checkbox is hidden, so the fifth file cannot be chosen here.
        if (item.fileList.size > 5) {
            val cv_img_fifth_layout: CardView = helper.getView(R.id.cv_img_fifth_layout)
            cv_img_fifth_layout.visibility = View.VISIBLE
            helper.getView<CheckBox>(R.id.cb_fifth_choose).visibility = View.GONE
            helper.getView<View>(R.id.view_curtain).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_more_number).visibility = View.VISIBLE
            ImageLoader.loadImg(
                mContext, item.fileList[4].file.absolutePath,
                helper.getView<ImageView>(R.id.iv_fifth_img)
            )
            helper.getView<TextView>(R.id.tv_more_number).text =
                "+${item.fileList.size - 4}"
            helper.getView<TextView>(R.id.tv_more_number).setOnClickListener {
                listener?.onMoreFiles(helper.adapterPosition, item)
            }
        } else {
            // Holders are reused across groups, so the curtain and counter from the branch above
            // are hidden again and the checkbox shown; the fifth slot is then bound like the
            // others and stays invisible for fewer than five files.
            helper.getView<CheckBox>(R.id.cb_fifth_choose).visibility = View.VISIBLE
            helper.getView<View>(R.id.view_curtain).visibility = View.GONE
            helper.getView<TextView>(R.id.tv_more_number).visibility = View.GONE
            val cv_img_fifth_layout: CardView = helper.getView(R.id.cv_img_fifth_layout)
            val iv_fifth_img: ImageView = helper.getView(R.id.iv_fifth_img)
            val cb_fifth_choose: CheckBox = helper.getView(R.id.cb_fifth_choose)
            setPhotosLayoutDetail(
                helper,
                item,
                4,
                cv_img_fifth_layout,
                iv_fifth_img,
                cb_fifth_choose
            )

        }
    }

    /**
     * Fills one slot from fileList[childPosition] when that index exists. Missing slots become
     * INVISIBLE rather than GONE, so they keep their space and the grid keeps its shape; for a
     * group of 3, slots 3 and 4 are blank.
     */
    fun setPhotosLayoutDetail(
        helper: BaseViewHolder,
        item: DuplicateFilesListItemBean,
        childPosition: Int,
        cvLayout: CardView,
        ivImg: ImageView,
        cbChoose: CheckBox
    ) {
        if (item.fileList.size > childPosition) {
            cvLayout.visibility = View.VISIBLE
            ImageLoader.loadImg(
                mContext,
                item.fileList[childPosition].file.absolutePath,
                ivImg
            )
            // Setting isChecked does not fire an OnClickListener, so binding never reports a
            // choice; only a user tap does.
            cbChoose.isChecked = item.fileList[childPosition].choose
            ivImg.setOnClickListener {
                listener?.onFileClick(helper.adapterPosition, childPosition, item)
            }
            // CompoundButton toggles itself before calling the click listener, so isChecked here
            // is the new state the user picked.
            cbChoose.setOnClickListener {
                listener?.onFileChoose(
                    helper.adapterPosition,
                    childPosition,
                    cbChoose.isChecked
                )
            }
        } else {
            cvLayout.visibility = View.INVISIBLE
        }
    }

    /**
     * 设置视频布局
     */
    fun setVideosLayout(helper: BaseViewHolder, item: DuplicateFilesListItemBean) {
        // Only two video slots exist; the rest of the group is reached through ivMore, which calls
        // onMoreFiles whatever the group size. If the binding is null nothing in the row is set.
        val binding: HomeItemDuplicateFilesListVideosLayoutBinding? =
            DataBindingUtil.bind(helper.itemView)

        binding?.let {
            //first video item
            val cv_img_first: CardView = it.viewFirstLayout.cvVideoLayout
            val iv_first_img: ImageView = it.viewFirstLayout.ivImg
            val tv_first_time: TextView = it.viewFirstLayout.tvTime
            val tv_first_size: TextView = it.viewFirstLayout.tvSize
            val cb_first_choose: CheckBox = it.viewFirstLayout.cbChoose
            // As in the photo slots, the row position is read when clicked.
            setVideosLayoutDetail(item,
                helper,
                0,
                cv_img_first,
                iv_first_img,
                tv_first_time,
                tv_first_size,
                cb_first_choose)


            val cv_img_second: CardView = it.viewSecondLayout.cvVideoLayout
            val iv_second_img: ImageView = it.viewSecondLayout.ivImg
            val tv_second_time: TextView = it.viewSecondLayout.tvTime
            val tv_second_size: TextView = it.viewSecondLayout.tvSize
            val cb_second_choose: CheckBox = it.viewSecondLayout.cbChoose
            setVideosLayoutDetail(item,
                helper,
                1,
                cv_img_second,
                iv_second_img,
                tv_second_time,
                tv_second_size,
                cb_second_choose)

            binding.ivMore.setOnClickListener {
                listener?.onMoreFiles(helper.adapterPosition, item)
            }
        }
    }

    /**
     * Follows the same rule as setPhotosLayoutDetail, binding when childPosition is within
     * fileList and going INVISIBLE otherwise, and adds the time text from DateUtil.timeToTime and
     * the size from FileUtil.getFormatSize; its first two parameters come in the reverse order.
     */
    fun setVideosLayoutDetail(
        item: DuplicateFilesListItemBean,
        helper: BaseViewHolder,
        childPosition: Int,
        cvLayout: CardView,
        ivImg: ImageView,
        tvTime: TextView,
        tvSize: TextView,
        cbChoose: CheckBox
    ) {
        if (item.fileList.size > childPosition) {
            cvLayout.visibility = View.VISIBLE

            ImageLoader.loadImg(
                mContext,
                item.fileList[childPosition].file.absolutePath,
                ivImg
            )
            tvTime.text =
                DateUtil.timeToTime(item.fileList[childPosition].file.time)
            tvSize.text = FileUtil.getFormatSize(item.fileList[childPosition].file.size)
            cbChoose.isChecked = item.fileList[childPosition].choose

            ivImg.setOnClickListener {
                listener?.onFileClick(helper.adapterPosition, childPosition, item)
            }
            cbChoose.setOnClickListener {
                listener?.onFileChoose(helper.adapterPosition, childPosition, cbChoose.isChecked)
            }
        } else {
            cvLayout.visibility = View.INVISIBLE
        }
    }

    override fun convert(helper: BaseViewHolder, item: DuplicateFilesListItemBean) {


        // The view type at the holder's current position selects the setup method; a type matching
        // none of the three constants leaves the slots unbound but still sets the count and
        // select-all box below.
        when (getItemViewType(helper.adapterPosition)) {
            HomeConst.LAYOUT_TYPE_PHOTOS -> {
                setPhotosLayout(helper, item)
            }
            HomeConst.LAYOUT_TYPE_VIDEOS -> {
                setVideosLayout(helper, item)
            }
            HomeConst.LAYOUT_TYPE_OTHERS -> {
                setOthersLayout(helper, item)
            }
        }

        // These views are looked up for every type, so all three layouts must contain tv_number
        // and cb_all_choose.
        helper.getView<TextView>(R.id.tv_number).text =
            String.format(
                mContext.getString(R.string.home_duplicate_files_list_item_number),
                item.number.toString()
            )
        // The checked state is set before this listener is attached, and after the listener of the
        // group this holder showed before is dropped. The listener reports any later change,
        // programmatic ones included.
        helper.getView<CheckBox>(R.id.cb_all_choose).setOnCheckedChangeListener(null)
        helper.getView<CheckBox>(R.id.cb_all_choose).isChecked = item.allChoose
        helper.getView<CheckBox>(R.id.cb_all_choose)
            .setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    listener?.onAllChoose(helper.adapterPosition, isChecked)
                }
            })
    }

    /**
     * Each position is the outer row's adapterPosition read when the event fires, and
     * childPosition indexes that row's fileList.
     */
    interface OnDuplicateFilesClickListener {
        fun onAllChoose(position: Int, isChoose: Boolean)
        fun onFileChoose(position: Int, childPosition: Int, isChoose: Boolean)
        fun onFileClick(
            position: Int,
            childPosition: Int,
            data: DuplicateFilesListItemBean
        )

        fun onMoreFiles(position: Int, data: DuplicateFilesListItemBean)
    }
}
