/*
 * Binds each HomeMoreOperationItemBean into one row of the home screen's more-operations list and
 * reports row taps as positions. convert picks either a loaded image or a local drawable, then
 * sets the title and description. It also shows or hides a VPN label and a highlight dot with a
 * matching pair of text colours, and finally wires the row click. Taps are reported only once an
 * OnOperationItemClickListener has been set, through either the setter or the public listener
 * field.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.android.common_base.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.HomeMoreOperationItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst

class HomeMoreOperationAdapter(data : MutableList<HomeMoreOperationItemBean>)
    : BaseQuickAdapter<HomeMoreOperationItemBean, BaseViewHolder>(R.layout.home_item_more_operation_layout, data) {

    var listener : OnOperationItemClickListener? = null

    fun setOnOperationItemClickListener(listener : OnOperationItemClickListener) {
        this.listener = listener
    }

    override fun convert(baseViewHolder: BaseViewHolder, itemBean: HomeMoreOperationItemBean) {
        val iv_logo = baseViewHolder.getView<ImageView>(R.id.iv_logo)
        // A non-empty imgUrl takes priority; otherwise imgPath is used as a drawable resource ID.
        if (!TextUtils.isEmpty(itemBean.imgUrl)) {
            ImageLoader.loadImg(mContext, itemBean.imgUrl, iv_logo)
        }else {
            iv_logo.setImageResource(itemBean.imgPath)
        }
        baseViewHolder.setText(R.id.tv_title, itemBean.title)
        baseViewHolder.setText(R.id.tv_describe, itemBean.describe)
        // Both branches set visibility because row views are recycled; setting only one state
        // would leave a label from an earlier item showing.
        if (itemBean.type == HomeConst.TYPE_VPN) {
            baseViewHolder.getView<TextView>(R.id.tv_vpn_label).visibility = View.VISIBLE
        }else {
            baseViewHolder.getView<TextView>(R.id.tv_vpn_label).visibility = View.GONE
        }
        // Highlighted items show the dot and use the color_34/color_51 text pair; all others hide
        // it and use color_50/color_17.
        if (itemBean.strengthening) {
            baseViewHolder.getView<View>(R.id.view_point).visibility = View.VISIBLE
            baseViewHolder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.color_34))
            baseViewHolder.getView<TextView>(R.id.tv_describe).setTextColor(mContext.resources.getColor(R.color.color_51))
        }else {
            baseViewHolder.getView<View>(R.id.view_point).visibility = View.GONE
            baseViewHolder.getView<TextView>(R.id.tv_title).setTextColor(mContext.resources.getColor(R.color.color_50))
            baseViewHolder.getView<TextView>(R.id.tv_describe).setTextColor(mContext.resources.getColor(R.color.color_17))
        }
        baseViewHolder.getView<ConstraintLayout>(R.id.cl_item_layout).setOnClickListener {
            // adapterPosition is read at tap time, so it gives the row's current place in the list
            // rather than its place when bound.
            listener?.onClick(baseViewHolder.adapterPosition)
        }
    }

    interface OnOperationItemClickListener {
        fun onClick(position : Int)
    }
}
