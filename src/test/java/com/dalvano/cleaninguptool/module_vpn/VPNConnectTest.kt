/*
 * Tests the VPN tab's connect and disconnect flow, the VPNConnectResultActivity pages it opens,
 * and the dialogs for no network or refused VPN consent. openVpnTab() launches MainActivity, keeps
 * it in main and selects tab 1. Taps go through Host, and the service state is read from Host.vpn.
 * The push cards on the result pages come from HomeRepository, whose list one test swaps for a
 * shorter one and then restores.
 */
package com.dalvano.cleaninguptool.module_vpn

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.common_base.retrofit.RetrofitHelper
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.common_business.ui.adapter.OperationPushAdapter
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesScanningActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationActivity
import com.dalvano.cleaninguptool.module_vpn.model.VPNRepository
import com.dalvano.cleaninguptool.module_vpn.ui.activity.VPNConnectResultActivity
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.freetech.vpn.logic.VpnStateService
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.dalvano.cleaninguptool.R as AppR

/**
 * J8 (connect / disconnect from the VPN tab) and J10 (the result and report pages), against the node
 * API stand-in and the VPN service bound in the host.
 */
@RunWith(RobolectricTestRunner::class)
class VPNConnectTest {

    /**
     * Set by openVpnTab; reading it before that throws.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Host.install()
    }

    @After
    fun tearDown() = Host.reset()

    private fun openVpnTab() {
        main = Host.launch(MainActivity::class.java)
        main.findViewById<TabLayout>(AppR.id.tl_main_tab).getTabAt(1)!!.select()
        Host.pump(300)
    }

    /**
     * Reads Home's VPN switch, which stays in MainActivity while the VPN tab is shown.
     */
    private fun vpnSwitchOnHome() = main.findViewById<CompoundButton>(AppR.id.switch_vpn).isChecked

    @Test
    fun connectAndDisconnectFromVpnTab() {
        openVpnTab()
        val titles = ArrayList<String>()
        // The listener records the title at each state change, so the list below checks both the
        // order and that no other title appeared.
        Host.vpn.registerListener { titles.add(main.vpnFragment.mBinding.tvTitle.text.toString()) }
        Host.tap(R.id.iv_connect_btn)
        assertTrue(Host.until { Host.front() is VPNConnectResultActivity })
        // The node detail made a whole profile: the service connected without error
        assertEquals(VpnStateService.State.CONNECTED, Host.vpn.state)
        assertEquals(VpnStateService.ErrorState.NO_ERROR, Host.vpn.errorState)
        assertEquals(listOf("Connecting…", "Connected"), titles)
        assertTrue(vpnSwitchOnHome())

        // Back from the result page, then the connect button again, which now asks to disconnect.
        Host.tap(R.id.iv_black_btn)
        Host.tap(R.id.iv_connect_btn)
        assertTrue(Host.screen().contains("Do you want to disconnect the VPN?"))
        Host.tap(R.id.tv_confirm_btn)
        assertTrue(Host.until { Host.front() is VPNConnectResultActivity })
        assertEquals(VpnStateService.State.DISABLED, Host.vpn.state)
        assertEquals("Not connected", main.vpnFragment.mBinding.tvTitle.text.toString())
        assertFalse(vpnSwitchOnHome())
    }

    @Test
    fun resultPagesShowNodeTimeAndCards() {
        // The node the user ticked earlier, as the node list gave it
        VPNRepository().setLastTimeConnectVPNNode(VPNNodeInfoBean(12, "Japan",
            System.getProperty(RetrofitHelper.BASE_URL_PROPERTY) + "logo/jp.png"))
        // The logo URL starts with the base URL that RetrofitHelper reads from its system
        // property, so the image is fetched from the same base URL as the app's requests.
        openVpnTab()
        Host.tap(R.id.iv_connect_btn)
        assertTrue(Host.until { Host.front() is VPNConnectResultActivity })
        val success = Host.front() as VPNConnectResultActivity
        val logo = success.findViewById<ImageView>(R.id.iv_node_logo)
        // The node's logo comes from the URL the node list gave
        assertTrue(Host.until { logo.drawable != null })
        assertTrue(Host.screen().containsAll(listOf("Connection succeeded", "Japan")))
        assertEquals(3, (success.findViewById<RecyclerView>(R.id.rv_push).adapter as OperationPushAdapter).data.size)

        Host.tap(R.id.iv_black_btn)
        // 1 100 ms pass before disconnecting so the report shows at least one second. The duration
        // pattern needs this: it accepts 1 s or 37 s but not 0 s.
        Host.pump(1100)
        Host.tap(R.id.iv_connect_btn)
        Host.tap(R.id.tv_confirm_btn)
        assertTrue(Host.until { Host.front() is VPNConnectResultActivity })
        val report = Host.front() as VPNConnectResultActivity
        assertTrue(Host.screen().containsAll(listOf("Connection report", "Japan", "Connected time")))
        assertTrue(report.findViewById<TextView>(R.id.tv_duration).text.matches(Regex("[1-9]\\d* s")))

        // A card opens its job
        val rv = report.findViewById<RecyclerView>(R.id.rv_push)
        val cards = (rv.adapter as OperationPushAdapter).data
        // Data index i is adapter position i + 1, one row ahead of the cards, and the list is
        // scrolled there so its holder exists.
        val index = cards.indexOfFirst { it.type != HomeConst.TYPE_VPN }
        val card = cards[index]
        rv.scrollToPosition(index + 1)
        Host.pump()
        rv.findViewHolderForAdapterPosition(index + 1)!!.itemView.findViewById<View>(AppR.id.cl_push_layout).performClick()
        // peekNextStartedActivity reads the intent without removing it from the queue.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(if (card.type == HomeConst.TYPE_DUPLICATE_FILES) DuplicateFilesScanningActivity::class.java.name
            else OperationActivity::class.java.name, opened.component!!.className)
        assertTrue(report.isFinishing)
    }

    @Test
    fun noNetworkShowsNetworkError() {
        openVpnTab()
        Host.tap(AppR.id.cl_guide_layout)
        Host.network(false)
        Host.tap(R.id.iv_connect_btn)
        Host.pump(500)
        assertTrue(Host.screen().contains(main.getString(R.string.vpn_connect_tips_network_error_content)))
        assertEquals(VpnStateService.State.DISABLED, Host.vpn.state)
        // Rotated while the tip shows: recreated without its page type and listener, the tip closes
        val again = Host.recreate() as MainActivity
        assertTrue(Host.dialogs(again.supportFragmentManager).isEmpty())
    }

    @Test
    fun fewPushEntriesGiveFewCards() {
        // operationCompletePushList is shared state, so the full list is kept and put back in
        // finally even if the check fails.
        val all = HomeRepository.getPushData()
        // The home provider has only two push entries: the page shows both
        HomeRepository.operationCompletePushList = all.take(2).toMutableList()
        try {
            val page = Host.launch(VPNConnectResultActivity::class.java)
            val adapter = page.findViewById<RecyclerView>(R.id.rv_push).adapter as OperationPushAdapter
            // until waits up to 3 s because the cards may arrive after launch.
            assertTrue(Host.until(3000) { adapter.data.size == 2 })
        } finally {
            HomeRepository.operationCompletePushList = all
        }
    }

    @Test
    fun refusedConsentShowsItsDialogs() {
        // The system consent screen is set to refuse, so confirming the app's own dialog comes
        // back without consent.
        Host.vpnConsent(false)
        openVpnTab()
        Host.tap(R.id.iv_connect_btn)
        assertTrue(Host.screen().contains("VPN permission"))
        // Allowed here, refused on the system's screen: asked again
        Host.tap(R.id.tv_confirm_btn)
        Host.pump(300)
        assertTrue(Host.screen().contains("VPN permission"))
        Host.tap(R.id.tv_cancel_btn)
        assertTrue(Host.screen().contains("No VPN permission"))
        assertEquals(VpnStateService.State.DISABLED, Host.vpn.state)
        assertNotSame(VPNConnectResultActivity::class.java, Host.front()!!.javaClass)
    }
}
