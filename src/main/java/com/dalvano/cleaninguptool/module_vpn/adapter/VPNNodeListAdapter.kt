package com.dalvano.cleaninguptool.module_vpn.adapter

import androidx.databinding.DataBindingUtil
import com.android.common_base.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.R
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnItemNodeListLayoutBinding

/**
 *      VPN节点的列表的adapter
 */
class VPNNodeListAdapter(data: MutableList<VPNNodeInfoBean>?) :
    BaseQuickAdapter<VPNNodeInfoBean, BaseViewHolder>(R.layout.vpn_item_node_list_layout, data) {

    interface OnItemChooseListener {
        fun onItemChooseChange(item: VPNNodeInfoBean, position: Int, isCheck: Boolean)
    }

    /**
     * Only one listener is kept; each set call replaces the previous one.
     */
    private var onItemChooseListener: OnItemChooseListener? = null

    fun setOnItemChooseListener(listener: OnItemChooseListener) {
        onItemChooseListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: VPNNodeInfoBean) {
        // bind() returns null when the item view has no data-binding layout, and then the row is
        // left unfilled.
        val binding = DataBindingUtil.bind<VpnItemNodeListLayoutBinding>(helper.itemView)
        if (binding != null) {
            // When the id is 0, a bundled drawable is shown instead of loading the logo.
            if (item.id == 0L) {
                binding.ivNodeLogo.setImageResource(R.drawable.vpn_icon_main_node_logo_hk)
            } else {
                //图片
                ImageLoader.loadImg(mContext, item.logo, binding.ivNodeLogo)
            }
            //名称
            binding.tvNodeName.text = item.name

            //延迟
            if (item.delay > 0) {
                // Delay text is only written when the delay is positive; otherwise it is cleared,
                // so a recycled row shows no delay of another node.
                binding.tvNodeDelay.text = String.format(
                    mContext.getString(R.string.vpn_select_server_delay),
                    item.delay
                ).toString()
            } else {
                binding.tvNodeDelay.text = ""
            }

            //选中
            binding.cbChoose.isChecked = item.isCheck

            //当前选中的节点
            binding.cbChoose.setOnClickListener {
                // The listener receives the checkbox state after the click has toggled it. Each
                // bind resets the checkbox from item.isCheck, so the listener must update that
                // field or the state reverts. adapterPosition can be -1 if the row was removed.
                onItemChooseListener?.onItemChooseChange(
                    item,
                    helper.adapterPosition,
                    binding.cbChoose.isChecked
                )
            }
        }
    }

}
