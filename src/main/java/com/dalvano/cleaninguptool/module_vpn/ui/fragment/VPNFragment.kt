/*
 * Drives the VPN connect screen by binding to VpnStateService in onCreate and registering itself
 * as that service's state listener once the binder arrives. Each state change goes through
 * refreshState to one of the connecting, success, failure or disconnect UI routines. A tap on the
 * connect button first checks the network, then either offers a disconnect or asks for VPN consent
 * through VpnService.prepare; granted consent leads to getVPNNodeInfoDetail, and the
 * connectVpnProfile observer hands the resulting profile to the service. The isConnect and
 * isNetworkLost flags and the two interstitial ads are shared across these paths, and success or
 * disconnect saves the node status, shows an ad and posts VPN_CONNECT_CHANGE.
 */
package com.dalvano.cleaninguptool.module_vpn.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Network
import android.net.VpnService
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.DialogFragment
import com.android.common_base.CommonBaseApp
import com.android.common_base.event.EventInfo
import com.android.common_base.util.AnimationUtil
import com.android.common_base.util.ImageLoader
import com.android.common_base.util.NetworkUtil
import com.freetech.vpn.logic.VpnStateService
import com.gyf.immersionbar.ImmersionBar
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMFragment
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.module_vpn.R
import com.dalvano.cleaninguptool.module_vpn.const_.VPNConst
import com.dalvano.cleaninguptool.module_vpn.databinding.VpnFragmentMainBinding
import com.dalvano.cleaninguptool.module_vpn.dialog.VPNConnectTipsDialog
import com.dalvano.cleaninguptool.module_vpn.dialog.VPNConnectTipsDialog.OnVPNConnectTipsBtnClickListener
import com.dalvano.cleaninguptool.module_vpn.ui.activity.VPNConnectResultActivity
import com.dalvano.cleaninguptool.module_vpn.ui.activity.VPNNodeListActivity
import com.dalvano.cleaninguptool.module_vpn.viewmodel.VPNViewModel
import com.dalvano.module_advertising.AdvertisingManage
import com.dalvano.module_advertising.base.BaseInterAd
import com.dalvano.module_advertising.constent.AdConst
import org.greenrobot.eventbus.EventBus

class VPNFragment : BaseVMFragment<VPNViewModel, VpnFragmentMainBinding>(),
    VpnStateService.VpnStateListener {
    // 服务类
    private var vpnService: VpnStateService? = null

    // 服务连接
    private lateinit var mServiceConnection: ServiceConnection

    // 连接超时时间
    private var connectTimeOut = 10
    private var isFirstEnter = true
    /**
     * Becomes true only in connectSuccess, and every other UI routine sets it back to false;
     * refreshState, the auto-connect observer and onEventInfo all branch on it.
     */
    private var isConnect = false
    // Set when a lost network tears the connection down, whose DISABLED then shows no failure dialog
    private var isNetworkLost = false

    // 连接的服务器动画
    var rotateAnimation: Animation? = null

    // 广告
    private var connectedInterAd: BaseInterAd? = null
    /**
     * disConnectInterAd is loaded when a disconnect is confirmed and shown in disConnect, as
     * connectedInterAd is loaded on a connect tap and shown in connectSuccess; both stay null if
     * initAd ran without a context.
     */
    private var disConnectInterAd: BaseInterAd? = null
    companion object {
        fun newInstance(): VPNFragment {
            return VPNFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.vpn_fragment_main
    }


    override fun getViewModelClass(): Class<VPNViewModel> {
        return VPNViewModel::class.java
    }

    override fun initData() {
        super.initData()
        // The result comes back through the currentNodeInfo observer, which fills in the node name
        // and logo.
        mModel?.getCurrentVPNNodeInfo()
    }

    override fun initView() {
        super.initView()

        initAd()

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .init()

    }

    override fun initListener() {
        super.initListener()
        mBinding.ivConnectBtn.setOnClickListener {
            connect()
        }
        // 选择节点
        mBinding.ivNodeSelect.setOnClickListener {
            VPNNodeListActivity.start(context)
        }

    }

    override fun initObserver() {
        super.initObserver()

        mModel?.currentNodeInfo?.observe(this) {
            setNodeLayout(it)
        }
        // The profile is passed to the service under the key "profile", with its id converted by
        // toInt under "b01"; if the binder has not arrived yet, vpnService is null and no
        // connection starts.
        mModel?.connectVpnProfile?.observe(this) {
            it?.let {
                val b = Bundle()
                b.putSerializable("profile", it)
                b.putInt("b01", it.id.toInt())
                vpnService?.connect(b, true)
            }
        }
        // isConnect is checked here as well as in onEventInfo, so an auto-connect request never
        // reaches connect while a session is up.
        mModel?.isAutoConnect?.observe(this) {
            if(it == true && !isConnect){
                connect()
            }
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code of requestPermissionDialog. Any result other than OK,
        // including the user backing out, re-opens the permission prompt.
        if (requestCode == VPNConst.REQUEST_CODE_VPN) {
            if (resultCode == Activity.RESULT_OK) {
                // Consent is in place, so node details are requested; the connection itself starts
                // from the connectVpnProfile observer.
                mModel?.getVPNNodeInfoDetail()
            } else {
                requestPermissionDialog()
            }

        }
    }

    /**
     * An inner class, so the callbacks can set the fragment's vpnService and register the fragment
     * itself as listener; the timeout is set again on each bind.
     */
    inner class VPNServiceConnection : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, service: IBinder) {
            // 得到服务对象
            vpnService = (service as VpnStateService.LocalBinder).getService()
            // 注册服务状态回调
            vpnService?.registerListener(this@VPNFragment)
            //修改设置断开时间
            vpnService?.setUserTimeout(connectTimeOut)
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Clearing the reference turns later vpnService?. calls into no-ops until a new binder
            // arrives.
            vpnService = null
        }

    }

    /**
     * 改变连接loading状态
     */
    private fun changeConnectingViewStatus(isConnecting: Boolean) {
        // The rotation is created on first use and reused by later connecting states; hiding the
        // view also detaches it.
        if (isConnecting) {
            if (rotateAnimation == null) {
                rotateAnimation = AnimationUtil.getRotateAnimationForSelf()
            }
            mBinding.ivConnectLoading.visibility = View.VISIBLE
            mBinding.ivConnectLoading.setAnimation(rotateAnimation)
        } else {
            mBinding.ivConnectLoading.setAnimation(null)
            mBinding.ivConnectLoading.visibility = View.INVISIBLE
        }
    }

    /**
     * 绑定 VPN 状态服务
     */
    private fun initService() {
        // The same connection object is passed to unbindService in onDestroy, so it must be
        // assigned here before any teardown.
        mServiceConnection = VPNServiceConnection()
        context?.let {
            val bindIntent =
                Intent(
                    context,
                    VpnStateService::class.java
                )
            // BIND_AUTO_CREATE starts the service if it is not running; the binder arrives later,
            // asynchronously, in onServiceConnected.
            it.bindService(bindIntent, mServiceConnection, Context.BIND_AUTO_CREATE)

        }
    }

    /**
     * 更改UI显示
     */
    private fun refreshState(isChange: Boolean) {
        // With no bound service the subject is null, which matches only the else branch, so the UI
        // stays unchanged.
        when (vpnService?.state) {
            VpnStateService.State.CONNECTED -> {
                // CONNECTED with any error state other than NO_ERROR leaves the UI as it is.
                if (vpnService?.getErrorState() === VpnStateService.ErrorState.NO_ERROR) {
                    connectSuccess()
                }
            }
            VpnStateService.State.CONNECTING -> {
                connecting()
            }
            // The UI stays as it is until the DISABLED that follows.
            VpnStateService.State.DISCONNECTING -> {
            }
            VpnStateService.State.DISABLED -> {
                // stateChanged always passes true. So DISABLED while isConnect is false means a
                // connect attempt ended without success, and the failure dialog is shown, unless a
                // lost network ended it. DISABLED after a successful connection is treated as a
                // normal disconnect.
                if (!isConnect&&isChange) {
                    // Example: the network drops while connected, so onEventInfo sets
                    // isNetworkLost, disconnects and calls connectFail(false), which clears
                    // isConnect; the later DISABLED lands here with isNetworkLost true,
                    // connectFail(false) shows no dialog, and the flag is reset.
                    connectFail(!isNetworkLost)
                    isNetworkLost = false
                } else {
                    disConnect()
                }
            }
            else -> {
            }
        }
    }


    /**
     * 点击了连接
     */
    private fun connect() {
        //如果没有网络提示
        val context = this.context ?: CommonBaseApp.CONTEXT
        // The fallback to the application context lets the network check run even when the
        // fragment has no context.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            showNotNetWorkDialog()
            return
        }

        // 如果得到的状态是已连接 就提示是否需要断开连接
        if (vpnService?.getState() === VpnStateService.State.CONNECTED) {
            VPNConnectTipsDialog.show(childFragmentManager, "PAGE_TYPE_DIALOG_TIPS_DISCONNECT",
                object : OnVPNConnectTipsBtnClickListener {
                    override fun onCancel(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: DialogFragment) {
                        dialog.dismiss()
                        disConnectInterAd ?.loadAd()
                        vpnService?.disconnect()
                    }

                })
        } else {
            // The connect ad is loaded before the consent step, so it has the whole connection
            // time to become ready for connectSuccess.
            connectedInterAd?.loadAd()
             // VpnService.prepare returns null when consent has already been granted; in that case
             // the OK result is fed straight into onActivityResult, so both routes share one path.
             val intent = VpnService.prepare(this.context)
            if(intent != null){
                requestPermissionDialog()
            }else{
                onActivityResult(VPNConst.REQUEST_CODE_VPN,Activity.RESULT_OK,null)
            }

        }
    }

    /**
     * 正在连接
     */
    private fun connecting() {
        // isConnect stays false while connecting, so a DISABLED that ends this attempt is treated
        // as a failure.
        isConnect = false
        mBinding.ivConnectBtn
            .setImageResource(R.drawable.vpn_icon_btn_main_connecting_normal)
        //显示 Loading
        changeConnectingViewStatus(true)
        //文字变为
        mBinding.tvTitle.text =
            getString(R.string.vpn_main_connect_title_connecting)
        mBinding.tvTitle
            .setTextColor(resources.getColor(R.color.color_65))
    }

    /**
     * 连接失败
     */
    private fun connectFail(isChange: Boolean) {
        // The parameter only decides whether the dialog appears; refreshState passes
        // !isNetworkLost and the network-loss path passes false.
        isConnect = false
        mBinding.ivConnectBtn.setImageResource(R.drawable.vpn_icon_btn_main_connect_failed_selector)
        changeConnectingViewStatus(false)
        //文字变为
        mBinding.tvTitle.text =
            getString(R.string.vpn_main_connect_title_failed)
        mBinding.tvTitle
            .setTextColor(resources.getColor(R.color.color_62))
        // 弹出提示
        if (isChange) {
            // Both buttons only dismiss; the button image and title already show the failure.
            VPNConnectTipsDialog
                .show(
                    childFragmentManager, "PAGE_TYPE_DIALOG_TIPS_CONNECT_FAILED",
                    object : OnVPNConnectTipsBtnClickListener {
                        override fun onCancel(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onConfirm(dialog: DialogFragment) {
                            dialog.dismiss()
                        }
                    }
                )
        }
    }

    /**
     * 连接成功
     */
    private fun connectSuccess() {
        // Set first, so a later DISABLED is taken as a normal disconnect rather than a failure.
        isConnect = true
        mBinding.ivConnectBtn
            .setImageResource(R.drawable.vpn_icon_btn_main_connected_selector)
        changeConnectingViewStatus(false)
        mBinding.tvTitle
            .setText(
                getString(R.string.vpn_main_connect_title_success)
            )
        mBinding.tvTitle
            .setTextColor(resources.getColor(R.color.color_64))

        //保存状态
        mModel?.currentNodeInfo?.value?.let {
            // The LiveData value is changed in place with a millisecond timestamp and the flag,
            // then handed to changeConnectVPNStatus to be saved.
            it.connectTime = System.currentTimeMillis()
            it.isConnect = true
            mModel?.changeConnectVPNStatus(it)
            if (context != null) {
                // The success screen is opened only from the showAd callback; when
                // connectedInterAd is null, the safe call skips both.
                connectedInterAd      ?.showAd(activity!!) {
                    VPNConnectResultActivity.start(
                        context, "PAGE_TYPE_CONNECT_SUCCESS",
                        it
                    )

                }
            }
        }
        // Carries true here and false from disConnect, so listeners elsewhere can follow the
        // connection state.
        EventBus.getDefault().post(EventInfo("VPN_CONNECT_CHANGE", true))
    }

    /**
     * 断开连接
     */
    private fun disConnect() {
        isConnect = false
        mBinding.ivConnectBtn
            .setImageResource(R.drawable.vpn_icon_btn_main_not_connect_selector)
        changeConnectingViewStatus(false)
        mBinding.tvTitle
            .setText(
                getString(R.string.vpn_main_connect_title_not_connect)
            )

        mBinding.tvTitle
            .setTextColor(resources.getColor(R.color.color_58))
        //存储状态
        mModel?.currentNodeInfo?.value?.let {
            it.isConnect = false
            // Only the flag is cleared; connectTime keeps the value set in connectSuccess.
            mModel?.changeConnectVPNStatus(it)
            if (context != null) {
                // Opens the report screen with the same node bean, again only through the ad
                // callback.
                disConnectInterAd?.showAd(activity!!) {
                    VPNConnectResultActivity.start(
                        context, "PAGE_TYPE_CONNECT_REPORT",
                        it
                    )
                }
            }
        }
        EventBus.getDefault().post(EventInfo("VPN_CONNECT_CHANGE", false))
    }

    private fun setNodeLayout(nodeInfoBean: VPNNodeInfoBean) {

        mBinding.tvNodeName.text = nodeInfoBean.name
        // When the id is 0 a bundled logo is shown, otherwise the logo is loaded from its URL.
        if (nodeInfoBean.id == 0L) {
            ImageLoader.loadImg(
                context,
                R.drawable.vpn_icon_main_node_logo_hk,
                mBinding.ivNodeLogo
            )
        } else {
            ImageLoader.loadImg(
                context,
                nodeInfoBean.logo,
                mBinding.ivNodeLogo
            )
        }
    }

    override fun onDestroy() {
        // The listener is registered only once the service connects, so that step is skipped
        // while vpnService is null; the binding made in onCreate is always released.
        if (vpnService != null) {
            vpnService?.unregisterListener(this)
        }
        context?.unbindService(mServiceConnection)
        super.onDestroy()
    }

    fun onNetworkChange(network: Network, isConnect: Boolean) {

    }

    /**
     * Binding here rather than in initView ties it to the fragment's lifetime, matching the unbind
     * in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initService()
    }

    /**
     * Every callback from the service re-reads the service state; the true argument is what lets
     * DISABLED count as a failed attempt.
     */
    override fun stateChanged() {
        refreshState(true)
    }

    override fun onEventInfo(event: EventInfo<*>?) {
        super.onEventInfo(event)
        event?.let {
            if ("NETWORK_CHANGE" == it.type) {
                // The event data must be a Boolean, since the cast is unchecked; regaining the
                // network triggers nothing here.
                val isConnect = it.data as Boolean
                if (this.isConnect && !isConnect) {
                    // The flag is set before disconnect, so the DISABLED callback that follows
                    // sees it and skips the failure dialog.
                    isNetworkLost = true
                    vpnService?.disconnect()
                    connectFail(false)
                    showNotNetWorkDialog()
                }
            }

            // The isAutoConnect observer checks isConnect again before calling connect.
            if ("AUTO_CONNECT_VPN" == it.type && !this.isConnect) {
                mModel?.autoConnectVPN()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from VPNNodeListActivity opened by the node
        // selector.
        mModel?.checkNodeChange()
    }

    /**
     * 显示无网存在对话框
     */
    fun showNotNetWorkDialog() {
        // Shown both when connect finds no network and when a live connection loses it; both
        // buttons only dismiss.
        VPNConnectTipsDialog
            .show(
                childFragmentManager, "PAGE_TYPE_DIALOG_TIPS_NETWORK_ERROR",
                object : OnVPNConnectTipsBtnClickListener {
                    override fun onCancel(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: DialogFragment) {
                        dialog.dismiss()
                    }
                }
            )

    }

    /**
     *  请求权限
     */
     fun requestPermissionDialog() {
        // Cancel opens the not-permission dialog, whose confirm comes back here, so the two
        // alternate until consent is launched or the second dialog is cancelled.
        VPNConnectTipsDialog.show(
            childFragmentManager, "PAGE_TYPE_DIALOG_TIPS_REQUEST_PERMISSION",
            object : OnVPNConnectTipsBtnClickListener {
                override fun onCancel(dialog: DialogFragment) {
                    dialog.dismiss()
                    showNotPermissionDialog()
                }

                override fun onConfirm(dialog: DialogFragment) {
                    dialog.dismiss()
                    // prepare is called again so the system consent activity is launched now; its
                    // result returns through onActivityResult with REQUEST_CODE_VPN.
                    val intent = VpnService.prepare(context)
                    startActivityForResult(intent, VPNConst.REQUEST_CODE_VPN)
                }

            }
        )
    }

    /**
     * 显示没有权限对应的弹框
     */
     fun showNotPermissionDialog(){
        VPNConnectTipsDialog
            .show(
                childFragmentManager, "PAGE_TYPE_DIALOG_TIPS_NOT_PERMISSION",
                object : OnVPNConnectTipsBtnClickListener {
                    override fun onCancel(dialog: DialogFragment) {
                        dialog.dismiss()
                    }

                    override fun onConfirm(dialog: DialogFragment) {
                        dialog.dismiss()
                        // Goes back to the consent prompt rather than straight to the system
                        // dialog.
                        requestPermissionDialog()
                    }
                }
            )
    }

    /**
     * 初始化广告
     */
    private fun initAd(){
        // The native ad is shown as the view is set up, while the two interstitials are only
        // fetched when a context is available.
        mBinding.nativeViewAd.show(AdConst.AD_ID_NATIVE_VPN_MAIN)
      context?.let {
          connectedInterAd = AdvertisingManage.interAdUtil.getGoogleInterAd(it, AdConst.AD_ID_INTER_VPN_CONNECTED)
          disConnectInterAd =  AdvertisingManage.interAdUtil.getGoogleInterAd(it, AdConst.AD_ID_INTER_VPN_DIS_CONNECT)
      }
    }


}
