/*
 * Binds OperationPushBean items into rows of item_operation_push_layout and forwards a tap on a
 * row to the listener set through setOnCheckClickListener.
 */
package com.dalvano.cleaninguptool.common_business.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.common_business.R
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean

class OperationPushAdapter(data: MutableList<OperationPushBean>?) :
    BaseQuickAdapter<OperationPushBean, BaseViewHolder>(R.layout.item_operation_push_layout, data) {
    /**
     * Each bind sets all four views from the item, with background and icon as resource ids, so
     * recycled rows keep no stale content.
     */
    override fun convert(helper: BaseViewHolder, item: OperationPushBean) {
        helper.getView<ConstraintLayout>(R.id.cl_push_layout).setBackgroundResource(item.background)
        helper.getView<ImageView>(R.id.iv_icon).setImageResource(item.icon)
        helper.getView<TextView>(R.id.tv_title).text = item.title
        helper.getView<TextView>(R.id.tv_content).text = item.content
        // The listener is read at click time, so one set after binding still gets taps, and with
        // none set a tap does nothing.
        helper.getView<ConstraintLayout>(R.id.cl_push_layout).setOnClickListener {
            onCheckClickListener?.onClick(item)
        }
    }

    private var onCheckClickListener: OnCheckClickListener? = null

    fun setOnCheckClickListener(listener: OnCheckClickListener) {
        this.onCheckClickListener = listener
    }

    interface OnCheckClickListener {

        fun onClick(item: OperationPushBean)
    }
}
