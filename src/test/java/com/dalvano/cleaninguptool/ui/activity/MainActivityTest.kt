/*
 * Exercises MainActivity's first start, tabs, events and dialogs. On a first start the protection
 * guide dialog shows, and a tap anywhere closes it. Each of the three tabs shows only its own
 * fragment and colours only its own label. An EventBus "REPLACE_FRAGMENT" event with 0 brings back
 * the first tab, and back raises the exit dialog rather than finishing. The other tests check that
 * neither dialog survives recreation, and that with a Finnish locale and the guide flag set no VPN
 * connect tip appears.
 */
package com.dalvano.cleaninguptool.ui.activity

import android.widget.TextView
import com.android.common_base.event.EventInfo
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.ui.dialog.ExitAppDialog
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.model.AppRepository
import com.dalvano.cleaninguptool.module_vpn.dialog.VPNConnectTipsDialog
import com.dalvano.cleaninguptool.ui.dialog.VPNProtectionTipsDialog
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Before
    fun setUp() = Host.install()

    @After
    fun tearDown() = Host.reset()

    @Test
    fun tabsEventsAndBack() {
        val main = Host.launch(MainActivity::class.java)
        Host.pump()
        // First start: the guide shows once and a tap anywhere closes it.
        assertTrue(Host.dialogs(main.supportFragmentManager).any { it is VPNProtectionTipsDialog })
        Host.tap(R.id.cl_guide_layout)
        assertTrue(Host.dialogs(main.supportFragmentManager).isEmpty())

        val tabs = main.mBinding.tlMainTab
        val fragments = listOf(main.homeFragment, main.vpnFragment, main.myFragment)
        // For a position p it checks the selected index, that only fragment p is visible, and that
        // only label p uses color_32, the rest color_17. For example shows(1) expects vpnFragment
        // visible, home and my hidden.
        fun shows(position: Int) {
            assertEquals(position, tabs.selectedTabPosition)
            fragments.forEachIndexed { i, fragment ->
                assertEquals(i == position, fragment.isVisible)
                val name = tabs.getTabAt(i)!!.customView!!.findViewById<TextView>(R.id.tv_tab_name)
                assertEquals(main.getColor(if (i == position) R.color.color_32 else R.color.color_17), name.currentTextColor)
            }
        }
        shows(0)
        // Clicking the tab's view goes through the tab's own click handling, as a user's tap does.
        tabs.getTabAt(1)!!.view.performClick()
        Host.pump()
        shows(1)
        tabs.getTabAt(2)!!.view.performClick()
        Host.pump()
        shows(2)
        // The test expects the event's value 0 to pick the tab shown, as shows(0) then checks.
        EventBus.getDefault().post(EventInfo("REPLACE_FRAGMENT", 0))
        Host.pump()
        shows(0)

        // Back with the flag off would end the process, so the flag is checked first.
        assertTrue(AppRepository.isUnUseMainFunction())
        Host.back()
        assertTrue(Host.dialogs(main.supportFragmentManager).any { it is ExitAppDialog })
        // The activity must still be running, with the exit dialog waiting for an answer.
        assertFalse(main.isFinishing)
    }

    @Test
    fun guideClosesWhenRecreated() {
        val first = Host.launch(MainActivity::class.java)
        Host.pump()
        assertTrue(Host.dialogs(first.supportFragmentManager).any { it is VPNProtectionTipsDialog })
        // Rotated while the guide shows: recreated without its listener, it closes
        val main = Host.recreate() as MainActivity
        assertTrue(Host.dialogs(main.supportFragmentManager).none { it is VPNProtectionTipsDialog })
    }

    /** Finland is a listed country, so no VPN tip; the exit dialog closes when the system re-creates the screen. */
    @Test
    fun listedCountryAndRecreatedExitDialog() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("fi", "FI"))
        try {
            // Set before the launch, so MainActivity reads it while starting.
            AppRepository.isLoadGuidePage = true
            val main = Host.launch(MainActivity::class.java)
            Host.pump()
            assertTrue(Host.dialogs(main.supportFragmentManager).none { it is VPNConnectTipsDialog })
            // The dialog's callback does nothing here; only whether the dialog outlives the
            // recreate is checked.
            ExitAppDialog.show(main.supportFragmentManager) {}
            Host.pump()
            val restored = Host.recreate() as MainActivity
            assertTrue(Host.dialogs(restored.supportFragmentManager).isEmpty())
        } finally {
            // The default locale is JVM-wide, so it is put back even when an assertion fails, or
            // later tests would run in Finnish.
            Locale.setDefault(locale)
        }
    }
}
