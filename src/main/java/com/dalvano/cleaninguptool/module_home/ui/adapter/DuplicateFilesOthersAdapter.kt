/*
 * Lists a group's other-type files, one row each with name, modified time, size and a checkbox;
 * the row's choose flag sets the box, and a tap on it reports the row index and new state to the
 * listener that DuplicateFilesListAdapter attaches when it builds this adapter.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import com.android.common_base.adapter.DataBindBaseViewHolder
import com.android.common_base.util.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seldaza.lib.util.DateUtil
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFileDetailItemBean
import com.dalvano.cleaninguptool.module_home.databinding.HomeItemDuplicateFilesListChildOthersLayoutBinding

/**
 * 重复文件中其他类型文件适配器
 */
class DuplicateFilesOthersAdapter(data: MutableList<DuplicateFileDetailItemBean>?) :
    BaseQuickAdapter<DuplicateFileDetailItemBean, DataBindBaseViewHolder>(
        R.layout.home_item_duplicate_files_list_child_others_layout,
        data
    ) {
    private var listener: OnDuplicateOthersChildClickListener? = null

    fun setOnDuplicateFilesClickListener(listener: OnDuplicateOthersChildClickListener) {
        this.listener = listener
    }

    override fun convert(
        helper: DataBindBaseViewHolder,
        item: DuplicateFileDetailItemBean
    ) {
        // The cast throws ClassCastException if the holder carries a binding of another type.
        val binding: HomeItemDuplicateFilesListChildOthersLayoutBinding =
            helper.binding as HomeItemDuplicateFilesListChildOthersLayoutBinding

        binding.cbChoose.isChecked = item.choose
        binding.tvName.text = item.file.name
        binding.tvModifyTime.text = DateUtil.timeToStringByPattern(
            item.file.modifyTime,
            "EEE, d MMM yyyy HH:mm:ss"
        )
        binding.tvSize.text = FileUtil.getFormatSize(item.file.size)

        // A click listener rather than a checked-change one, so setting isChecked above reports
        // nothing; the row index is read at click time.
        binding.cbChoose.setOnClickListener {
            listener?.onChildFileChoose(
                helper.adapterPosition,
                binding.cbChoose.isChecked
            )
        }
    }

    interface OnDuplicateOthersChildClickListener {
        fun onChildFileChoose(childPosition: Int, isChoose: Boolean)
    }
}
