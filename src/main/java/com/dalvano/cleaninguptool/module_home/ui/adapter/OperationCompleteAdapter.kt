/*
 * Shows OperationCompleteBean entries as cards, each with its own background, icon, title and
 * content, and passes a tapped card's bean to an OnCheckClickListener. Nothing is reported until
 * setOnCheckClickListener has been called.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.OperationCompleteBean

class OperationCompleteAdapter (data: MutableList<OperationCompleteBean>?)
    : BaseQuickAdapter<OperationCompleteBean, BaseViewHolder>(R.layout.home_item_operation_complete_layout, data) {

    private var onCheckClickListener: OnCheckClickListener? = null

    fun setOnCheckClickListener(listener: OnCheckClickListener) {
        this.onCheckClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: OperationCompleteBean) {
        helper.getView<ConstraintLayout>(R.id.cl_push_layout)
            .setBackgroundResource(item.background)
        helper.getView<ImageView>(R.id.iv_icon)
            .setImageResource(item.icon)
        helper.getView<TextView>(R.id.tv_title).text = item.title
        helper.getView<TextView>(R.id.tv_content).text = item.content
        // The click handler is replaced on every bind, so a recycled card reports the bean it
        // currently shows, not one from an earlier bind.
        helper.getView<ConstraintLayout>(R.id.cl_push_layout).setOnClickListener {
            onCheckClickListener?.onClick(item)
        }
    }

    interface OnCheckClickListener {
        fun onClick(item: OperationCompleteBean)
    }
}
