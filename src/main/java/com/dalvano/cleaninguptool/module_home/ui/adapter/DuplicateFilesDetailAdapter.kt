/*
 * Binds duplicate-file rows in a multi-type list: photo rows show a thumbnail and a choose
 * checkbox, and video rows also show the file time and formatted size. The init block registers a
 * layout for each type, convert picks the binder from the row's view type, and each binder
 * attaches callbacks that forward taps and choice changes to the one listener set through
 * setOnDuplicateFilesDetailClickListener. Positions passed to that listener are read when the tap
 * happens, not when the row was bound.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.android.common_base.util.FileUtil
import com.android.common_base.util.ImageLoader
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.seldaza.lib.util.DateUtil
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFileDetailItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildPhotosLayoutBinding
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildVideosLayoutBinding

class DuplicateFilesDetailAdapter(data: MutableList<DuplicateFileDetailItemBean>?) :
    BaseMultiItemQuickAdapter<DuplicateFileDetailItemBean, BaseViewHolder>(data) {

    /**
     * Optional; while it is null, taps and choice changes are dropped.
     */
    private var listener: OnDuplicateFilesDetailClickListener? = null

    init {
        // 0: photos, 1: videos
        addItemType(HomeConst.LAYOUT_TYPE_PHOTOS, R.layout.home_item_duplicate_files_list_child_photos_layout)
        addItemType(HomeConst.LAYOUT_TYPE_VIDEOS, R.layout.home_item_duplicate_files_list_child_videos_layout)
    }

    /**
     * Replaces any earlier listener, and rows already bound use the new one because their lambdas
     * read this field only when they fire.
     */
    fun setOnDuplicateFilesDetailClickListener(listener: OnDuplicateFilesDetailClickListener) {
        this.listener = listener
    }

    fun setPhotosLayout(helper: BaseViewHolder, item: DuplicateFileDetailItemBean) {
        // Reuses the binding already attached to a recycled view. Null means the view's layout has
        // no matching binding, and the row is then left unbound.
        val binding = DataBindingUtil.bind<HomeItemDuplicateFilesListChildPhotosLayoutBinding>(helper.itemView)
        if (binding == null) {
            return
        }
        binding.ivImg.visibility = View.VISIBLE
        ImageLoader.loadImg(mContext, item.file.absolutePath, binding.ivImg)
        binding.cbChoose.isChecked = item.choose

        binding.ivImg.setOnClickListener {
            listener?.onFileClick(helper.adapterPosition, item)
        }

        // This is a click listener, not a change listener, so setting isChecked above during a
        // bind reports nothing. isChecked is read after the tap has already toggled it.
        binding.cbChoose.setOnClickListener {
            listener?.onChoose(helper.adapterPosition, binding.cbChoose.isChecked)
        }

    }

    fun setVideosLayout(helper: BaseViewHolder, item: DuplicateFileDetailItemBean) {
        val binding = DataBindingUtil.bind<HomeItemDuplicateFilesListChildVideosLayoutBinding>(helper.itemView)
        if (binding == null){
            return
        }
        ImageLoader.loadImg(mContext, item.file.absolutePath, binding.ivImg)

        binding.tvTime.text = DateUtil.timeToTime(item.file.time);
        binding.tvSize.text = FileUtil.getFormatSize(item.file.size)
        // A recycled row still has the listener of its previous item; it is dropped before the
        // state is applied.
        binding.cbChoose.setOnCheckedChangeListener(null)
        binding.cbChoose.isChecked = item.choose

        binding.ivImg.setOnClickListener {
            listener?.onFileClick(helper.adapterPosition, item)
        }

        // Unlike a click listener, this also fires when isChecked is set in code. It is attached
        // after the state is applied so that applying it on a bind does not report a choice.
        binding.cbChoose.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.onChoose(helper.adapterPosition, isChecked)
        }

    }

    public override fun convert(helper: BaseViewHolder, item: DuplicateFileDetailItemBean) {
        // A view type other than the two registered ones matches no branch and leaves the row
        // unbound.
        when (getItemViewType(helper.adapterPosition)) {
            HomeConst.LAYOUT_TYPE_PHOTOS -> {
                setPhotosLayout(helper, item)
            }
            HomeConst.LAYOUT_TYPE_VIDEOS -> {
                setVideosLayout(helper, item)
            }
        }
    }

    interface OnDuplicateFilesDetailClickListener {

        fun onFileClick(position: Int, data: DuplicateFileDetailItemBean)

        fun onChoose(position: Int, isChoose: Boolean)

    }
}
