/*
 * Hosts the main screen: three tab fragments stacked in one container and switched by hiding every
 * fragment, then showing one, driven by a bottom TabLayout. initView runs the setup in order:
 * create and add the fragments, build the tabs and show home, ask for storage permissions,
 * register a connectivity receiver, then show either a first-run guide or a VPN-connect prompt.
 * Tab taps, the VPN prompt and a "REPLACE_FRAGMENT" event all end in onTabItemSelected through the
 * tab listener. The back key ends the process, going through an exit dialog first when the view
 * model reports the main function unused.
 */
package com.dalvano.cleaninguptool.ui.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.android.common_base.event.EventInfo
import com.android.common_base.permission.PermissionRequest
import com.android.common_base.permission.PermissionResult
import com.android.common_base.receiver.NetWorkStateReceiver
import com.google.android.material.tabs.TabLayout
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.base.view.BaseFragment
import com.dalvano.cleaninguptool.common_business.base.view.BaseVMActivity
import com.dalvano.cleaninguptool.common_business.const_.CommonConst
import com.dalvano.cleaninguptool.common_business.ui.dialog.ExitAppDialog
import com.dalvano.cleaninguptool.const_.AppConst
import com.dalvano.cleaninguptool.databinding.ActivityMainBinding
import com.dalvano.cleaninguptool.ui.dialog.VPNProtectionTipsDialog
import com.dalvano.cleaninguptool.module_home.ui.fragment.HomeFragment
import com.dalvano.cleaninguptool.module_my.ui.MyFragment
import com.dalvano.cleaninguptool.module_vpn.dialog.VPNConnectTipsDialog
import com.dalvano.cleaninguptool.module_vpn.ui.fragment.VPNFragment
import com.dalvano.cleaninguptool.viewmodel.MainViewModel
import org.greenrobot.eventbus.EventBus
import java.util.Locale

open class MainActivity : BaseVMActivity<MainViewModel, ActivityMainBinding>(){

    /**
     * Filled in home, VPN, my order, the same order as the tabs and the three resource arrays
     * below, which are all indexed by tab position.
     */
    private val fragmentList = ArrayList<BaseFragment>()
    private val mTabImgNormal:IntArray = intArrayOf(R.drawable.icon_main_tab_home_normal,
        R.drawable.icon_main_tab_vpn_normal, R.drawable.icon_main_tab_my_normal)

    private val mTabImgSelect:IntArray = intArrayOf(R.drawable.icon_main_tab_home_selected,
        R.drawable.icon_main_tab_vpn_selected, R.drawable.icon_main_tab_my_selected)

    private val mTabName:IntArray = intArrayOf(R.string.main_tab_text_home, R.string.main_tab_text_vpn, R.string.main_tab_text_my)

    /**
     * Set only in initFragment; onTabItemSelected reads them, so it must not run before
     * initFragment or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var homeFragment: HomeFragment
    lateinit var vpnFragment: VPNFragment
    lateinit var myFragment: MyFragment

    /**
     * Stays null until registerNetworkListener runs from initView.
     */
    var networkStateReceiver: NetWorkStateReceiver? = null

    fun registerNetworkListener(){
        networkStateReceiver = NetWorkStateReceiver()
        val intentFilter = IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkStateReceiver, intentFilter);
    }

    /**
     * Does nothing when the receiver was never created.
     */
    fun unRegisterNetworkListener(){
        networkStateReceiver?.apply {
            unregisterReceiver(this)
        }
    }

    companion object{
        @JvmStatic
        fun start(context: Context){
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
    /**
     * The isAdded and tag checks let this be called again on every tab switch without adding a
     * second copy; commitAllowingStateLoss avoids the exception a plain commit throws after state
     * has been saved.
     */
    private fun addFragment(fragment: Fragment, tag: String) {
        if (!fragment.isAdded && supportFragmentManager.findFragmentByTag(tag) == null) {
            val ft = supportFragmentManager.beginTransaction()
            supportFragmentManager.executePendingTransactions()
            ft.add(R.id.fl_fragment_layout, fragment, tag)
            ft.commitAllowingStateLoss()
        }
    }
    /**
     * Hides every visible fragment in one transaction; showFragment then shows the chosen one in a
     * separate transaction.
     */
    private fun hideAllFragment() {
        val ft = supportFragmentManager.beginTransaction()
        for (fragment in fragmentList) {
            if (!fragment.isHidden) {
                ft.hide(fragment)
            }
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * Every tab starts with its normal icon. TabLayout selects the first tab added while no
     * listener is attached yet, so nothing reacts to it, which is why home is shown explicitly at
     * the end.
     */
    private fun initBottomTabLayout(){

        for(i in mTabName.indices){
            var newTab = mBinding.tlMainTab.newTab()
            newTab.customView = getBottomTabView(mTabName[i], mTabImgNormal[i])
            mBinding.tlMainTab.addTab(newTab)
        }

        mBinding.tlMainTab.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabItemSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })

        onTabItemSelected(CommonConst.MAIN_PAGE_TYPE_HOME)
    }

    /**
     * Inflated with no parent; the text color and icon set here are replaced by selectedTab on
     * every switch.
     */
    open fun getBottomTabView(title: Int, imageId: Int): View {
        var view = LayoutInflater.from(applicationContext).inflate(R.layout.view_tab_layout, null)
        var tv_tab_name:TextView = view.findViewById<TextView>(R.id.tv_tab_name)
        tv_tab_name.setText(title)

        tv_tab_name.setTextColor(resources.getColor(R.color.text_color_main_tab_selector))
        val iv_tab_img:ImageView = view.findViewById<ImageView>(R.id.iv_tab_img)
        iv_tab_img.setImageResource(imageId)
        return view
    }

    /**
     * Each fragment is tagged with its simple class name, the same tag onTabItemSelected passes to
     * addFragment, so the duplicate check matches.
     */
    private fun initFragment(){
        homeFragment = HomeFragment.newInstance()
        vpnFragment = VPNFragment.newInstance()
        myFragment = MyFragment.newInstance()

        fragmentList.add(homeFragment)
        fragmentList.add(vpnFragment)
        fragmentList.add(myFragment)

        for(fragment in fragmentList){
            addFragment(fragment, fragment::class.java.simpleName)
        }
    }

    /**
     * A null view model makes both checks below false, so neither dialog appears.
     */
    private fun initGuide(){
        // 首次进入先显示VPN保护引导页，点击任意处关闭
        if(mModel?.isLoadGuide() == false){
            VPNProtectionTipsDialog.show(supportFragmentManager, object : VPNProtectionTipsDialog.OnBtnClickListener{
                override fun onConfirm(dialog: DialogFragment) = dialog.dismiss()
                override fun onCancel(dialog: DialogFragment) = dialog.dismiss()
            })
            return
        }
        // For example, a default locale whose country is "US" shows the prompt only if "US" is not
        // in COUNTRY_ARRAY and the model allows the tip.
        var country = Locale.getDefault().country
        // Outside the listed countries, offer to switch to the VPN tab and connect
        if(!AppConst.COUNTRY_ARRAY.contains(country)){
            if(mModel?.isShowOpenVPNTips() == true){
                VPNConnectTipsDialog.show(
                    supportFragmentManager,
                    "PAGE_TYPE_DIALOG_TIPS_OPEN_VPN",
                    object : VPNConnectTipsDialog.OnVPNConnectTipsBtnClickListener{
                        override fun onCancel(dialog: DialogFragment) {
                            dialog.dismiss()
                        }

                        override fun onConfirm(dialog: DialogFragment) {
                            dialog.dismiss()
                            // Selecting the tab fires the listener, so the VPN fragment is shown
                            // before the auto-connect event is posted.
                            mBinding.tlMainTab.getTabAt(CommonConst.MAIN_PAGE_TYPE_VPN)?.select()
                            EventBus.getDefault().post(EventInfo("AUTO_CONNECT_VPN", null))
                        }

                    }
                )
            }

        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initData() {
        super.initData()
        mModel?.checkUnUsedFunctionStatus()
    }

    override fun initListener() {
        super.initListener()
    }

    /**
     * Fragments must exist before the tabs are built, because building the tabs ends by showing
     * the home fragment.
     */
    override fun initView() {
        super.initView()
        initFragment()

        initBottomTabLayout()

        requestPermissions()

        registerNetworkListener()

        initGuide()
    }

    /**
     * Pairs with the registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterNetworkListener()
    }

    /**
     * Restyles the tabs, hides all fragments, adds the chosen one again if missing, then shows it.
     * A position that matches no page type only restyles and hides, which leaves the container
     * empty.
     */
    @Synchronized open fun onTabItemSelected(position: Int) {

        selectedTab(position)

        hideAllFragment()

        when(position){
            CommonConst.MAIN_PAGE_TYPE_HOME->{
                addFragment(homeFragment, HomeFragment::class.java.simpleName)
                showFragment(homeFragment)
            }
            CommonConst.MAIN_PAGE_TYPE_VPN->{
                addFragment(vpnFragment, VPNFragment::class.java.simpleName)
                showFragment(vpnFragment)
            }
            CommonConst.MAIN_PAGE_TYPE_MINE->{
                addFragment(myFragment, MyFragment::class.java.simpleName)
                showFragment(myFragment)
            }

        }
    }

    /**
     * Called with the tab that is already selected, select() only fires onTabReselected, which is
     * empty, so it does not loop back into onTabItemSelected. The chosen tab gets its selected
     * icon and color_32; every other tab gets its normal icon and color_17.
     */
    open fun selectedTab(position: Int){
        mBinding.tlMainTab.getTabAt(position)?.select()

        for(i in 0 until  mBinding.tlMainTab.tabCount){
            var tab = mBinding.tlMainTab.getTabAt(i);

            var view = tab?.customView

            if(view != null){
                var tv_tab_name:TextView = view.findViewById<TextView>(R.id.tv_tab_name)
                val iv_tab_img:ImageView = view.findViewById<ImageView>(R.id.iv_tab_img)
                iv_tab_img.setImageResource(
                    if(i == position) mTabImgSelect[i]
                    else mTabImgNormal[i]
                )

                tv_tab_name.setTextColor(resources.getColor(if(i == position) R.color.color_32 else R.color.color_17))
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        ft.show(fragment)
        ft.commitAllowingStateLoss()
    }

    /**
     * Any result other than Grant shows a short toast; the screen stays usable either way.
     */
    private fun requestPermissions(){
        PermissionRequest(this).request(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).observe(this, Observer {
            if(it != PermissionResult.Grant){
                Toast.makeText(this, "获取权限失败,请赋予权限之后再使用", Toast.LENGTH_SHORT).show()
            }
        })
    }

    /**
     * A back press consumes the key and opens the exit dialog when the model reports the main
     * function unused; otherwise, or when the model is null, the process exits at once. Other keys
     * go to the base handler.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when(keyCode){
            KeyEvent.KEYCODE_BACK ->{
                if(mModel?.isUnUseMainFunction() == true){
                    ExitAppDialog.show(
                        supportFragmentManager
                    ){
                        System.exit(0)
                    }
                    return true
                }else{
                    System.exit(0)
                }
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onEventInfo(event: EventInfo<*>?) {
        super.onEventInfo(event)
        if(null != event){
            if("REPLACE_FRAGMENT" == event.type){
                // The event data must be an Int, or the cast throws; positions at or past the
                // fragment count are ignored, and a valid one switches pages through the tab
                // listener.
                var position:Int = event.data as Int
                if(position < fragmentList.size){
                    mBinding.tlMainTab.getTabAt(position)?.select()
                }
            }

            if("OPEN_ACTIVITY_AGREEMENT" == event.type){
                // The data must be a String holding the agreement type that AgreementActivity
                // compares.
                AgreementActivity.start(this, event.data as String)
            }
        }
    }
}
