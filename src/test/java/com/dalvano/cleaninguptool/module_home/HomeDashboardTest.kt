/*
 * Drives the Home tab of MainActivity under Robolectric and checks its storage figures, junk
 * bubbles, tiles and recommendation flags, plus two custom views. setUp fixes the storage sizes
 * through Host and seeds the three junk estimates in HomeRepository with fresh timestamps, and
 * tearDown resets Host after each test. Most tests start with home(), which waits for the storage
 * line to appear. They then read the screen with Host.screen(), click tiles found by tile(), or
 * post EventBus events and pump the looper. The rounding and recommendation tests call
 * HomeRepository and HomeViewModel directly, with no activity.
 */
package com.dalvano.cleaninguptool.module_home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.common_base.CommonBaseApp
import com.android.common_base.event.EventInfo
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.common_business.bean.VPNNodeInfoBean
import com.dalvano.cleaninguptool.common_business.repository.CommonRepository
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import com.dalvano.cleaninguptool.module_home.ui.activity.CleaningUpActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesScanningActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationActivity
import com.dalvano.cleaninguptool.module_home.ui.view.FanScanView
import com.dalvano.cleaninguptool.module_home.ui.view.WaterView
import com.dalvano.cleaninguptool.module_home.viewmodel.HomeViewModel
import com.dalvano.cleaninguptool.module_vpn.model.VPNRepository
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * tile() searches only the children the RecyclerView has laid out, and the tall 1600dp screen
 * gives the list room for its rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeDashboardTest {
    /**
     * These are binary units, so three times 512 * mb is exactly 3 * gb / 2, which shows as 1.5G.
     */
    private val gb = 1024L * 1024 * 1024
    private val mb = 1024L * 1024
    /**
     * The bubble labels are in the order Home shows them. The event test expects each completion
     * event to remove the first one still left.
     */
    private val bubbles = listOf("Junk files", "Battery drain", "CPU temp", "Duplicates")

    @Before
    fun setUp() {
        Host.install()
        // 110 GB external storage with 50 free, a 6 GB system partition with 0.5 free.
        Host.storage(110 * gb, 50 * gb, 6 * gb, gb / 2)
        // The estimated junk groups, computed less than 10 minutes ago: 512 MB each.
        val now = System.currentTimeMillis()
        // Each estimate is paired with its timestamp set to now. Every test expecting 1.5G depends
        // on all three pairs.
        HomeRepository.lastTimeAppCacheValue = now
        HomeRepository.appCacheValue = 512 * mb
        HomeRepository.lastTimeAppResidualValue = now
        HomeRepository.appResidualValue = 512 * mb
        HomeRepository.lastTimeAdJunkValue = now
        HomeRepository.adJunkValue = 512 * mb
    }

    @After
    fun tearDown() = Host.reset()

    /**
     * Waits up to 20 s for 65/128G, the figure derived from setUp's sizes. It then advances 1 200
     * ms more so later UI updates run before the caller reads the screen.
     */
    private fun home(): MainActivity {
        val main = Host.launch(MainActivity::class.java)
        assertTrue(Host.until(20_000) { "65/128G" in Host.screen() })
        Host.pump(1_200)
        return main
    }

    /** The bottom sheet's tile titled [title]. */
    private fun tile(main: Activity, title: String): View = main.findViewById<RecyclerView>(R.id.rv_more_operation).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title)?.text == title }
    }

    @Test
    fun homeTabShowsStorageJunkBubblesAndTiles() {
        // The APK and the temp file count as junk (300 000 + 100 000 bytes) but the JPEG does not,
        // as the uselessFilesSize check below shows.
        Host.place("Download/old.apk", 300_000)
        Host.place("cache/x.tmp", 100_000)
        Host.place("DCIM/a.jpg", 50_000)
        val main = home()
        val screen = Host.screen()
        // 65.5 GB used of 116 GB, shown against the 128 GB nominal size.
        assertTrue(screen.toString(), screen.containsAll(listOf("51%", "Storage used", "65/128G")))
        // Junk: the three estimates plus the APK and temp files found through MediaStore.
        assertEquals(3 * 512 * mb + 400_000, HomeRepository.uselessFilesSize)
        // A new user gets every bubble, the junk one with its size.
        assertTrue(screen.toString(), screen.containsAll(bubbles + "1.5G"))

        // nextStartedActivity removes each intent from the shadow's queue as it is read, so each
        // click is checked against its own intent. Duplicate Files is expected with no page-type
        // extra, hence null.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        listOf(
            "Phone Boost" to HomeConst.PAGE_TYPE_PHONE_BOOST, "Power Saving" to HomeConst.PAGE_TYPE_POWER_SAVING,
            "Phone Cooler" to HomeConst.PAGE_TYPE_PHONE_COOLER, "Duplicate Files" to null, "Smart Clean" to HomeConst.PAGE_TYPE_SMART_CLEAN
        ).forEach { (title, pageType) ->
            tile(main, title).performClick()
            val started = app.nextStartedActivity
            val cls = if (pageType == null) DuplicateFilesScanningActivity::class.java else OperationActivity::class.java
            assertEquals(title, cls.name, started.component!!.className)
            assertEquals(title, pageType, started.getStringExtra(HomeConst.EXTRA_PAGE_TYPE))
        }
        // VPN opens no activity; it switches MainActivity's bottom tabs to index 1.
        tile(main, "VPN").performClick()
        Host.pump()
        assertEquals(1, main.findViewById<TabLayout>(R.id.tl_main_tab).selectedTabPosition)
    }

    @Test
    fun homeShowsItsFiguresUnderADecimalCommaLocale() {
        // Under pt-BR a default-locale format would write 1,5G, yet the same dotted figures are
        // expected as in English. The old default is restored in finally because Locale.setDefault
        // is JVM-wide and would leak into later tests.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("pt", "BR"))
        try {
            home()
            assertTrue(Host.screen().toString(), Host.screen().containsAll(listOf("51%", "Storage used", "65/128G", "1.5G")))
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun eventsClearTheirBubblesAndTheVpnRowFollowsTheConnection() {
        val node = VPNNodeInfoBean(7, "Tokyo", "file:///logo/tokyo.png")
        VPNRepository().setLastTimeConnectVPNNode(node)
        val main = home()
        val events = listOf("PHONE_BOOST_COMPLETE", "POWER_SAVING_COMPLETE", "PHONE_COOLER_COMPLETE", "DELETE_DUPLICATE_FILES")
        // Worked case: after PHONE_BOOST_COMPLETE (i = 0) the screen must show Battery drain, CPU
        // temp and Duplicates, in that order. After all four events no bubble is left. Filtering
        // the screen keeps its order, so the order is checked too.
        events.forEachIndexed { i, type ->
            EventBus.getDefault().post(EventInfo<Any>(type, null))
            Host.pump(300)
            assertEquals(type, bubbles.drop(i + 1), Host.screen().filter { it in bubbles })
        }
        val smartDot = { tile(main, "Smart Clean").findViewById<View>(R.id.view_point).visibility }
        assertEquals(View.VISIBLE, smartDot())
        EventBus.getDefault().post(EventInfo<Any>("SMART_CLEAN_COMPLETE", null))
        Host.pump(300)
        assertEquals(View.GONE, smartDot())

        // The VPN job saves the connected node, then tells Home.
        val vpnDot = { tile(main, "VPN").findViewById<View>(R.id.view_point).visibility }
        assertEquals(View.VISIBLE, vpnDot())
        // apply sets isConnect on the same node object before it is saved, so the stored node
        // reads as connected when Home handles the event posted next.
        VPNRepository().setLastTimeConnectVPNNode(node.apply { isConnect = true })
        EventBus.getDefault().post(EventInfo("VPN_CONNECT_CHANGE", true))
        assertTrue(Host.until { vpnDot() == View.GONE })
        assertTrue(main.findViewById<SwitchCompat>(R.id.switch_vpn).isChecked)
        // The VPN tile's imgUrl must be the saved node's logo URL, read from the HomeViewModel
        // scoped to MainActivity.
        val vpn = ViewModelProvider(main)[HomeViewModel::class.java].operationDataList.value!!.first { it.type == HomeConst.TYPE_VPN }
        assertEquals("file:///logo/tokyo.png", vpn.imgUrl)
    }

    @Test
    fun aRefusedStoragePermissionShowsTheNoPermissionText() {
        // Both the runtime permission and the all-files page are refused, so Home gets storage
        // access by neither route.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // On the "all files access" page the user comes back without granting it.
        Host.grantsAllFiles = false
        Host.launch(MainActivity::class.java)
        Host.pump()
        assertTrue(Host.screen().toString(), "Allow storage access to clean up" in Host.screen())
        Host.tap(R.id.btn_clean_up)
        assertFalse(Host.front() is CleaningUpActivity)
    }

    @Test
    fun totalStorageIsRoundedUpToTheNominalSize() {
        // (external total, system total) in GB -> the total shown; the used share follows it.
        listOf(20.0 to 20.0, 58.2 to 64.0, 64.0 to 64.0, 100.0 to 128.0, 200.0 to 256.0, 500.0 to 512.0, 600.0 to 600.0)
            .forEach { (measured, shown) ->
                Host.storage((measured * gb).toLong(), (measured * gb / 2).toLong(), 0, 0)
                // External free is half the total and the system size is 0, so used is measured /
                // 2. For 100 GB that is 50 of a shown 128, 39.06 % truncated to 39. Sizes from
                // 58.2 to 500 round up to 64, 128, 256 or 512, while 20 and 600 stay as measured.
                assertEquals("$measured", shown, HomeRepository.getTotalStorage(), 0.0)
                assertEquals("$measured", (measured / 2 / shown * 100).toInt(), HomeRepository.getUsedStoragePercent())
            }
    }

    @Test
    fun recommendedTilesFollowTheRule() {
        // getOperationData must run first to fill operationDataList with the six tiles read below.
        val model = HomeViewModel()
        val flags = { model.operationDataList.value!!.map { it.strengthening } }
        fun reset() = model.operationDataList.value!!.forEach { it.strengthening = false }
        model.getOperationData(CommonBaseApp.CONTEXT)
        HomeRepository.uselessFilesSize = 3 * gb / 2
        // A new user: every tile but VPN, which follows the saved node (not connected).
        model.strengtheningOperation()
        assertEquals(listOf(true, true, true, true, true, true), flags())
        assertEquals("1.5G", model.operationDataList.value!![0].waterText)
        // The first pick also ends new-user status, so the later calls follow the 30-minute rule.
        assertFalse(CommonRepository.isNewUser)
        // Within 30 minutes of the last pick nothing changes.
        reset()
        model.strengtheningOperation()
        assertEquals(List(6) { false }, flags())
        // After 30 minutes: two of the first four, never Smart Clean; VPN follows the connection.
        VPNRepository().setLastTimeConnectVPNNode(VPNNodeInfoBean(7, "Tokyo", "").apply { isConnect = true })
        repeat(10) {
            // The last pick time is moved back 31 minutes before every call, so each call falls
            // outside the window. Ten rounds check the two-of-four rule over repeated picks rather
            // than one.
            HomeRepository.lastTimeStrengtheningTime = System.currentTimeMillis() - 31 * 60 * 1000
            model.strengtheningOperation()
            assertEquals(2, flags().take(4).count { it })
            // Index 4 is Smart Clean and index 5 is VPN, which is off here because the saved node
            // is connected.
            assertEquals(listOf(false, false), flags().drop(4))
        }
    }

    /** A bubble stops bobbing once it leaves the screen; the fan view finds its fan and turns it. */
    @Test
    fun bubbleStopsOffScreenAndFanTurns() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        val bubble = WaterView(activity).also { content.addView(it) }
        bubble.startTranslationYAnim(0, 100)
        Host.pump(300)
        content.removeView(bubble)
        // translationY is read right after removal and again 300 ms later. An unchanged value
        // shows the bobbing stopped once the view left the window.
        val y = bubble.translationY
        Host.pump(300)
        assertEquals(y, bubble.translationY)

        // The fan view is never added to a window, so startScan must set the animation on iv_fan
        // without one.
        val fan = FanScanView(activity).apply { startScan() }
        assertTrue(fan.findViewById<ImageView>(R.id.iv_fan)?.animation != null)
    }
}
