/*
 * Shows the result screen after a VPN connect or disconnect, chosen by the pageType extra. A
 * success page shows the node's name and logo, and a report page also shows how long the
 * connection lasted. start packs the page type and node into the intent, initBefore reads them
 * back, and initTitle, initView and initRecyclerView each branch on pageType. Push items from the
 * view model fill a RecyclerView whose header is a native ad, and tapping an item closes this
 * screen and opens that item's page.
 */
package com.dalvano.cleaninguptool.module_vpn.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.common_base.kotlin.ext.getDp
import com.android.common_base.util.ImageLoader
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.common_business.base.weight.decoration.VerticalDecoration
import com.dalvano.cleaninguptool.common_business.bean.OperationPushBean
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.common_business.ui.adapter.OperationPushAdapter
import com.dalvano.cleaninguptool.module_vpn.R
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnActivityVpnconnectResultBinding
import com.dalvano.cleaninguptool.module_vpn.viewmodel.VPNConnectResultViewModel
import com.dalvano.module_advertising.constent.AdConst
import com.dalvano.module_advertising.nativead.NativeView

class VPNConnectResultActivity :
    BaseVMActivity<VPNConnectResultViewModel, VpnActivityVpnconnectResultBinding>() {
    /**
     * Null until initRecyclerView runs, so the pushList observer reaches it through a safe call.
     */
    var adapter: OperationPushAdapter? = null

    companion object {
        @JvmStatic
        fun start(context: Context?, pageType: String, nodeInfoBean: VPNNodeInfoBean) {
            val intent = Intent(context, VPNConnectResultActivity::class.java)
                .putExtra("pageType", pageType)
                .putExtra("nodeInfoBean", nodeInfoBean)
            context?.startActivity(intent)

        }
    }

    /**
     * Used when the extra is missing; the when branches below compare against this exact string
     * and the report string.
     */
    var pageType = "PAGE_TYPE_CONNECT_SUCCESS"
    /**
     * Stays null without the extra, which leaves the node name, logo and duration unset.
     */
    var nodeInfoBean: VPNNodeInfoBean? = null
    override fun getLayoutId(): Int {
        return R.layout.vpn_activity_vpnconnect_result
    }

    override fun initBefore() {
        super.initBefore()
        pageType = intent.getStringExtra("pageType") ?: "PAGE_TYPE_CONNECT_SUCCESS"
        nodeInfoBean = intent.getParcelableExtra<VPNNodeInfoBean>("nodeInfoBean")
    }

    override fun initData() {
        super.initData()
        // Results come back through pushList, which initObserver watches.
        mModel?.apply {
            getPushData()
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .init()
    }

    override fun initObserver() {
        super.initObserver()
        mModel?.apply {
            // If pushList is null, no observer is added and the list stays empty.
            this.pushList?.apply {
                observe(this@VPNConnectResultActivity, Observer {
                    adapter?.setNewData(it)
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initTitle() {
        super.initTitle()
        mBinding.ivBlackBtn.setOnClickListener {
            finish()
        }
        // Any other pageType leaves the title unset.
        when (pageType) {
            "PAGE_TYPE_CONNECT_SUCCESS" -> {
                mBinding.tvTitle.text = getString(R.string.vpn_connect_result_title_succeeded)
            }
            "PAGE_TYPE_CONNECT_REPORT" -> {
                mBinding.tvTitle.text = getString(R.string.vpn_connect_result_title_report)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        when (pageType) {
            "PAGE_TYPE_CONNECT_SUCCESS" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_connect_logo_succeeded_tick)
                nodeInfoBean?.apply {
                    // When the id is 0, a bundled icon is shown instead of loading the logo from
                    // its URL.
                    if (id == 0L) {
                        mBinding.ivNodeLogo.setImageResource(R.drawable.vpn_icon_main_node_logo_hk)
                    } else {
                        ImageLoader.loadImg(
                            this@VPNConnectResultActivity,
                            logo,
                            mBinding.ivNodeLogo
                        )
                    }
                    mBinding.tvNodeName.text = name
                }
                // The success page hides the duration row.
                mBinding.tvDurationTips.visibility = View.GONE
                mBinding.tvDuration.visibility = View.GONE
            }

            "PAGE_TYPE_CONNECT_REPORT" -> {
                mBinding.ivLogo.setImageResource(R.drawable.vpn_icon_connect_logo_report)
                // Same logo rule as the success branch: id 0 gets the bundled icon.
                nodeInfoBean?.apply {
                    if (id == 0L) {
                        mBinding.ivNodeLogo.setImageResource(R.drawable.vpn_icon_main_node_logo_hk)
                    } else {
                        ImageLoader.loadImg(
                            this@VPNConnectResultActivity,
                            logo,
                            mBinding.ivNodeLogo
                        )
                    }
                    mBinding.tvNodeName.text = name
                    mBinding.tvDurationTips.visibility = View.VISIBLE
                    mBinding.tvDuration.visibility = View.VISIBLE
                    var time: String?

                    val duration = (System.currentTimeMillis() - connectTime)
                    // hour, minute and second are each whole totals of the elapsed time, not
                    // remainders.
                    val hour = duration / (1000 * 60 * 60)
                    val minute = duration / (1000 * 60)
                    val second = duration / (1000)
                    // For 3,725,000 ms, hour is 1 and the remaining minutes are (3,725,000 -
                    // 3,600,000) / 60,000 = 2. For 125,000 ms, hour is 0 and minute is 2. For
                    // 45,000 ms, the seconds branch shows 45.
                    if (hour > 0) {
                        time = String.format(
                            getString(R.string.vpn_connect_result_duration_unit_hour),
                            hour,
                            (duration - hour * 60 * 60 * 1000) / (1000 * 60)
                        )
                    } else if (minute > 0) {
                        time = String.format(
                            getString(R.string.vpn_connect_result_duration_unit_minute),
                            minute
                        )
                    } else {
                        time = String.format(
                            getString(R.string.vpn_connect_result_duration_unit_second),
                            second
                        )
                    }
                    mBinding.tvDuration.text = time
                }

            }
        }
        // Runs for every pageType, including unknown ones.
        initRecyclerView()
    }

    override fun getViewModelClass(): Class<VPNConnectResultViewModel> = VPNConnectResultViewModel::class.java

    private fun initRecyclerView() {
        // Starts with no items; the pushList observer supplies them later.
        adapter = OperationPushAdapter(null)
        mBinding.rvPush.layoutManager = LinearLayoutManager(this)
        mBinding.rvPush.addItemDecoration(
            VerticalDecoration(
                10.getDp().toInt(),
                "#00000000"
            )
        )
        mBinding.rvPush.adapter = adapter
        // The native ad sits above the push items as the adapter's header.
        val nativeView = NativeView(this)
        adapter?.setHeaderView(nativeView)
        // Kept for any pageType other than the two below.
        var posId = AdConst.AD_ID_NATIVE_SENIOR
        when (pageType) {
            "PAGE_TYPE_CONNECT_SUCCESS" -> {
                posId = AdConst.AD_ID_NATIVE_VPN_CONNECTED_RESULT
            }
            "PAGE_TYPE_CONNECT_REPORT" -> {
                posId = AdConst.AD_ID_NATIVE_VPN_DIS_CONNECT_RESULT
            }
        }
        nativeView.show(posId)

        adapter?.apply {
            setOnCheckClickListener(object : OperationPushAdapter.OnCheckClickListener {
                override fun onClick(itemBean: OperationPushBean) {
                    // The result screen closes before the item's page is opened.
                    finish()
                    mModel?.openPushPage(this@VPNConnectResultActivity, itemBean)
                }
            })
        }
    }
}
