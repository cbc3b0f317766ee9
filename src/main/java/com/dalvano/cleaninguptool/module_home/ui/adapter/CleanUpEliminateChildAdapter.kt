/*
 * Binds the rows of one cleanup group's file list, with separate layouts for LAYOUT_TOP and
 * LAYOUT_NORMAL items that convert fills in the same way. Each row shows an icon, the file's name
 * and formatted size, and an optional suggestion. Each checkbox change is reported with the row
 * position and file size to the single OnItemChildChooseListener, which CleanUpEliminateAdapter
 * sets. The adapter does not update isChildChoose itself.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import com.android.common_base.util.FileUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.CleanUpChildBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst

class CleanUpEliminateChildAdapter(data: MutableList<CleanUpChildBean>?) :
    BaseMultiItemQuickAdapter<CleanUpChildBean, BaseViewHolder>(data) {

    /**
     * Both layouts are bound by the same convert, so each must hold every view id looked up there.
     */
    init {
        addItemType(HomeConst.LAYOUT_TOP, R.layout.home_item_clean_eliminate_child_top_layout)
        addItemType(HomeConst.LAYOUT_NORMAL, R.layout.home_item_clean_eliminate_child_normal_layout)
    }

    private var onItemChildChooseListener: OnItemChildChooseListener? = null

    override fun convert(helper: BaseViewHolder, item: CleanUpChildBean) {
        // A ready drawable takes priority, and the childIcon resource is used only when
        // iconDrawable is null.
        if (item.iconDrawable != null) {
            helper.getView<ImageView>(R.id.iv_detail_label).setImageDrawable(item.iconDrawable)
        } else {
            helper.getView<ImageView>(R.id.iv_detail_label).setImageResource(item.childIcon)
        }
        // A null file leaves the name empty instead of failing.
        helper.getView<TextView>(R.id.tv_detail_name).text = item.file?.name
        // TextUtils.isEmpty is true for both null and an empty string, and either one hides the
        // suggestion line completely.
        if (!TextUtils.isEmpty(item.suggest)) {
            helper.getView<TextView>(R.id.tv_detail_suggest).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_detail_suggest).text = item.suggest
        } else {
            helper.getView<TextView>(R.id.tv_detail_suggest).visibility = View.GONE
        }
        helper.getView<TextView>(R.id.tv_detail_size).text =
            FileUtil.getFormatSize(item.file?.size ?: 0L)
        val cbChoose = helper.getView<CheckBox>(R.id.cb_detail_choose)
        // The listener of the row this holder showed before is dropped first, so showing this
        // row's state reports no choice.
        cbChoose.setOnCheckedChangeListener(null)
        cbChoose.isChecked = item.isChildChoose
        // The size reported falls back to 0 in the same way when the file is null.
        cbChoose.setOnCheckedChangeListener { _, isCheck ->
            onItemChildChooseListener?.onItemChildChooseChange(
                helper.adapterPosition,
                isCheck,
                item.file?.size ?: 0L
            )
        }
    }

    fun setOnItemChildChooseListener(listener: OnItemChildChooseListener) {
        onItemChildChooseListener = listener
    }

    interface OnItemChildChooseListener {

        fun onItemChildChooseChange(itemChildPosition: Int, isCheck: Boolean, childSize: Long)
    }

}
