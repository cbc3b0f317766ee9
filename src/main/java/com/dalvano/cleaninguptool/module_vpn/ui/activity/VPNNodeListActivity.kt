/*
 * Shows the VPN node list in a RecyclerView and spins the title refresh icon while a fetch is
 * pending. refreshData sets isRefreshing, attaches the spin and asks mModel for the node list. The
 * vpnNodeInfoList observer then stops the spin, clears the flag and passes the list to adapter.
 * Picking a row forwards that node to mModel.chooseNode.
 */
package com.dalvano.cleaninguptool.module_vpn.ui.activity

import android.content.Context
import android.content.Intent
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.kotlin.ext.getDp
import com.android.common_base.util.AnimationUtil
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.VerticalDecoration
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.R
import com.dalvano.cleaninguptool.module_vpn.adapter.VPNNodeListAdapter
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnActivityVpnnodeListBinding
import com.dalvano.cleaninguptool.module_vpn.viewmodel.VPNNodeListViewModel

class VPNNodeListActivity : BaseVMActivity<VPNNodeListViewModel,VpnActivityVpnnodeListBinding>() {
    /**
     * Created in initRecyclerView. The observer and the item listener reach it through safe calls,
     * so while it is null their updates are skipped.
     */
    var adapter: VPNNodeListAdapter? =null
    /**
     * 是否正在刷新
     * */
    var isRefreshing:Boolean = false

    /**
     * 刷新按钮动画
     * */
    var rotateAnimation: Animation? = null

    override fun getLayoutId(): Int {
        return R.layout.vpn_activity_vpnnode_list
    }

    override fun getViewModelClass(): Class<VPNNodeListViewModel> {
        return VPNNodeListViewModel::class.java
    }

    override fun initBefore() {
        super.initBefore()
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun initObserver() {
        super.initObserver()
        // Every posted list, empty or not, ends the current refresh: the spin stops and the
        // refresh icon can start a new fetch.
        mModel?.vpnNodeInfoList?.observe(this){
            stopRefreshAnim()
            isRefreshing = false
            adapter?.setNewData(it)
        }
    }

    override fun initTitle() {
        super.initTitle()
        mBinding.ivBlackBtn.setOnClickListener { finish() }
        mBinding.ivTitleRefresh.setOnClickListener {
            refreshData()
        }
    }

    override fun initView() {
        super.initView()
        initRecyclerView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a spin that is still attached when the activity is destroyed.
        stopRefreshAnim()
    }

    private fun initRecyclerView(){
        adapter = VPNNodeListAdapter(null)
        mBinding.rvNodeList.layoutManager = LinearLayoutManager(this)
        // Adds a 1dp light gray divider between rows.
        mBinding.rvNodeList.addItemDecoration(VerticalDecoration(1.getDp().toInt(),"#FFF0F0F0"))
        mBinding.rvNodeList.adapter = adapter
        adapter?.setOnItemChooseListener(object :VPNNodeListAdapter.OnItemChooseListener{
            override fun onItemChooseChange(item: VPNNodeInfoBean, position: Int, isCheck: Boolean) {
                // Only the node is passed on; position and isCheck are not used here.
                mModel?.chooseNode(item)
            }
        })
    }

    private fun refreshData(){
        // Two quick taps on the refresh icon send one request: the second tap returns here.
        if(isRefreshing){
            return
        }
        isRefreshing = true
        if(rotateAnimation==null){
            rotateAnimation = AnimationUtil.getRotateAnimationForSelf()

        }
        // Attached before the request so the icon shows the spin while the request is pending.
        mBinding.ivTitleRefresh.animation = rotateAnimation
        mModel?.getVPNNodeInfoList()
    }

    fun stopRefreshAnim(){
        // The icon only has an animation during a refresh, so this check makes the method do
        // nothing at other times.
        if(mBinding.ivTitleRefresh.animation!=null){
            mBinding.ivTitleRefresh.animation.cancel()
            mBinding.ivTitleRefresh.animation = null
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context?){
            val intent= Intent(context,VPNNodeListActivity::class.java)
            context?.startActivity(intent)
        }
    }
}
