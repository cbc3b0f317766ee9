/*
 * Lists cleanup groups, each with a name, a total size, a group checkbox and a collapsible nested
 * list of its files drawn by CleanUpEliminateChildAdapter. convert binds one group: it shows or
 * hides the controls by layout type, restores the expand state and builds a fresh child adapter
 * over the group's childList. Changes to the group checkbox and to any child checkbox both go out
 * through the single OnItemChooseListener, tagged with the group's adapter position. The adapter
 * itself never writes isAllChoose or the child choice flags; keeping those and the totals in step
 * is left to the listener. The only state it changes is isSpread.
 */
package com.dalvano.cleaninguptool.module_home.ui.adapter

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.common_base.util.FileUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.module_home.R
import com.dalvano.cleaninguptool.module_home.bean.CleanUpBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst

class CleanUpEliminateAdapter(data: MutableList<CleanUpBean>?) :
    BaseQuickAdapter<CleanUpBean, BaseViewHolder>(
        R.layout.home_item_clean_up_eliminate_normal_layout,
        data
    ) {

    /**
     * Null until setOnItemChooseListener is called, and each call replaces the last one. Choices
     * made before that are dropped by the ?. calls.
     */
    private var onItemChooseListener: OnItemChooseListener? = null

    override fun convert(baseViewHolder: BaseViewHolder, itemBean: CleanUpBean) {
        val iv_spread_list_btn = baseViewHolder.getView<ImageView>(R.id.iv_spread_list_btn)
        val tv_item_total_size = baseViewHolder.getView<TextView>(R.id.tv_item_total_size)
        val cb_choose = baseViewHolder.getView<CheckBox>(R.id.cb_choose)
        // LAYOUT_TOP rows show only their name and detail list, with no expand button, size or
        // checkbox. Every other layout type shows all three.
        if (itemBean.layoutType == HomeConst.LAYOUT_TOP) {
            iv_spread_list_btn.visibility = View.GONE
            tv_item_total_size.visibility = View.GONE
            cb_choose.visibility = View.GONE
        } else {
            iv_spread_list_btn.visibility = View.VISIBLE
            tv_item_total_size.visibility = View.VISIBLE
            cb_choose.visibility = View.VISIBLE
        }
        val rvDetail = baseViewHolder.getView<RecyclerView>(R.id.rv_junK_detail)
        val tvName = baseViewHolder.getView<TextView>(R.id.tv_name)
        tvName.text = itemBean.itemName
        // The stored isSpread is applied on every bind, so a recycled holder shows this group's
        // open or closed state rather than the last group's.
        changeSpreadStatus(iv_spread_list_btn, rvDetail, itemBean.isSpread)
        tv_item_total_size.text = FileUtil.getFormatSize(itemBean.itemTotalSize)
        // A recycled holder still has the listener of the group it showed before; it is dropped
        // so that showing this group's state reports no choice.
        cb_choose.setOnCheckedChangeListener(null)
        cb_choose.isChecked = itemBean.isAllChoose
        // A new child adapter is built on each bind over the group's own childList, so the child
        // rows read the same beans the caller holds.
        val childAdapter = CleanUpEliminateChildAdapter(itemBean.childList)
        rvDetail.layoutManager = LinearLayoutManager(mContext)
        // The inner list does not take part in nested scrolling and moves with the outer list.
        rvDetail.isNestedScrollingEnabled = false
        rvDetail.adapter = childAdapter
        // A tap flips the stored flag and redraws only this row's arrow and detail list, without
        // notifying the adapter.
        baseViewHolder.getView<ImageView>(R.id.iv_spread_list_btn).setOnClickListener {
            itemBean.isSpread = !itemBean.isSpread
            changeSpreadStatus(
                baseViewHolder.getView(R.id.iv_spread_list_btn),
                rvDetail,
                itemBean.isSpread
            )
        }
        // adapterPosition is read when the box changes, not when it was bound, so the event
        // carries the row's current position. The group's itemTotalSize is passed as the size.
        cb_choose.setOnCheckedChangeListener { _, isCheck ->
            onItemChooseListener?.onItemChooseChange(
                baseViewHolder.adapterPosition,
                isCheck,
                itemBean.itemTotalSize
            )
        }
        childAdapter.setOnItemChildChooseListener(object :
            CleanUpEliminateChildAdapter.OnItemChildChooseListener {
            override fun onItemChildChooseChange(
                itemChildPosition: Int,
                isCheck: Boolean,
                childSize: Long
            ) {
                // The child event is forwarded with the group position added, so the listener can
                // find the file as data[itemPosition].childList[itemChildPosition].
                onItemChooseListener?.onItemChildChooseChange(
                    baseViewHolder.adapterPosition,
                    itemChildPosition, isCheck, childSize
                )
            }
        })
    }

    /**
     * When isSpread is true this sets icon_spread and shows the list. When false it sets
     * icon_pack_up and sets the list to GONE, so the collapsed row takes no space.
     */
    fun changeSpreadStatus(
        view: ImageView,
        spreadRecyclerView: RecyclerView,
        isSpread: Boolean
    ) {
        if (isSpread) {
            view.setImageResource(R.drawable.icon_spread)
        } else {
            view.setImageResource(R.drawable.icon_pack_up)
        }
        if (isSpread) {
            spreadRecyclerView.visibility = View.VISIBLE
        } else {
            spreadRecyclerView.visibility = View.GONE
        }
    }

    fun setOnItemChooseListener(listener: OnItemChooseListener) {
        onItemChooseListener = listener
    }

    interface OnItemChooseListener {

        /**
         * lastItemTotalSize receives the group's itemTotalSize at the moment the group box
         * changed.
         */
        fun onItemChooseChange(itemPosition: Int, isCheck: Boolean, lastItemTotalSize: Long)

        fun onItemChildChooseChange(
            itemPosition: Int,
            itemChildPosition: Int,
            isCheck: Boolean,
            childSize: Long
        )
    }

}
