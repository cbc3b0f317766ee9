/*
 * Drives the node list screen from the main screen and checks it end to end. The test selects the
 * VPN tab and taps its node selector, then checks the list: four rows with Auto first, and Auto
 * ticked while no node is saved. Each real node shows a delay in ms, and ticking a node saves it
 * and moves the tick. A refresh brings a new list but keeps the tick, and Auto bound onto a node's
 * row shows no delay. Going back leaves the chosen node's name on the VPN tab.
 */
package com.dalvano.cleaninguptool.module_vpn

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.module_vpn.adapter.VPNNodeListAdapter
import com.dalvano.cleaninguptool.module_vpn.model.VPNRepository
import com.dalvano.cleaninguptool.module_vpn.ui.activity.VPNNodeListActivity
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.dalvano.cleaninguptool.R as AppR

/** J9: the node list from the VPN tab's node row, against the node API stand-in. */
@RunWith(RobolectricTestRunner::class)
class VPNNodeListTest {

    @Before
    fun setUp() {
        Host.install()
    }

    @After
    fun tearDown() = Host.reset()

    @Test
    fun listTickSaveAndRefresh() {
        val main = Host.launch(MainActivity::class.java)
        // Index 1 is the VPN tab, the second of the home, VPN and my fragments that MainActivity
        // holds.
        main.findViewById<TabLayout>(AppR.id.tl_main_tab).getTabAt(1)!!.select()
        Host.pump(300)
        Host.tap(R.id.iv_node_select)
        val list = Host.front() as VPNNodeListActivity
        val rv = list.findViewById<RecyclerView>(R.id.rv_node_list)
        val adapter = rv.adapter as VPNNodeListAdapter
        // The nodes arrive after the screen opens, so the test waits for exactly four, and the
        // assertion fails if they never come.
        assertTrue(Host.until { adapter.data.size == 4 })
        Host.pump()
        assertEquals(listOf("Auto", "United States", "Japan", "Germany"), adapter.data.map { it.name })
        // The !! throws if position i has no laid-out holder, so every row checked must be on
        // screen.
        fun row(i: Int) = rv.findViewHolderForAdapterPosition(i)!!.itemView
        // Nothing saved yet: Auto is ticked; the loopback nodes answer the ping
        assertEquals(listOf(true, false, false, false), (0..3).map { row(it).findViewById<CheckBox>(R.id.cb_choose).isChecked })
        (1..3).forEach { assertTrue(row(it).findViewById<TextView>(R.id.tv_node_delay).text.matches(Regex("[1-9]\\d*ms"))) }

        // Row 2 is Japan, so ticking it must store that node, whose saved id the next check
        // expects to be 12.
        row(2).findViewById<CheckBox>(R.id.cb_choose).performClick()
        Host.pump(300)
        assertEquals(12L, VPNRepository().getLastTimeConnectVPNNode().id)
        assertEquals(listOf(false, false, true, false), (0..3).map { row(it).findViewById<CheckBox>(R.id.cb_choose).isChecked })

        // The old list is kept so the refresh can be told apart by a new list object (!==), even
        // if its content is equal.
        val before = adapter.data
        Host.tap(R.id.iv_title_refresh)
        assertTrue(Host.until { adapter.data !== before })
        Host.pump()
        assertEquals(listOf(false, false, true, false), (0..3).map { row(it).findViewById<CheckBox>(R.id.cb_choose).isChecked })
        // A node's row bound again for Auto, as a recycled row is: Auto has no delay, so shows none
        val holder = rv.findViewHolderForAdapterPosition(1) as BaseViewHolder
        adapter.bindViewHolder(holder, 0)
        assertEquals("", holder.itemView.findViewById<TextView>(R.id.tv_node_delay).text.toString())

        // Closing the list must hand the saved choice back: the main screen's VPN tab then names
        // Japan, the node ticked above.
        Host.tap(R.id.iv_black_btn)
        Host.pump(300)
        assertNotSame(list, Host.front())
        assertEquals("Japan", main.vpnFragment.mBinding.tvNodeName.text.toString())
    }
}
