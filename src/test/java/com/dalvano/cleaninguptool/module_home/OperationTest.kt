/*
 * Runs the operation pages end to end from a real app start. home() goes through WelcomeActivity
 * to MainActivity and waits for Home's scan to finish, then each test opens an operation from a
 * tile or a bubble. operate() follows OperationActivity to OperationCompleteActivity and checks
 * the processes ShadowKilledProcesses recorded, the tips shown, the complete page and the tile
 * flag. assertPushCards() then leaves through every push card. The last two tests drive
 * OperationCompleteActivity and OperationViewModel directly.
 */
package com.dalvano.cleaninguptool.module_home

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.host.ShadowKilledProcesses
import com.dalvano.cleaninguptool.model.AppRepository
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesScanningActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationCompleteActivity
import com.dalvano.cleaninguptool.module_home.ui.fragment.HomeFragment
import com.dalvano.cleaninguptool.module_home.viewmodel.OperationViewModel
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.dalvano.cleaninguptool.ui.activity.WelcomeActivity
import com.freetech.vpn.logic.VpnStateService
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

/** J6: phone boost, power saving, phone cooler and smart clean, from the Home tiles to the complete page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class OperationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The agreement flag is set before Host.install, so the start through WelcomeActivity in
        // home() is expected to reach MainActivity within 15 s.
        AppRepository.isAgreeProtocol = true
        Host.install()
    }

    @After
    fun tearDown() = Host.reset()

    private fun home(): HomeFragment {
        Host.launch(WelcomeActivity::class.java)
        assertTrue(Host.until(15_000) { Host.front() is MainActivity })
        val home = (Host.front() as MainActivity).homeFragment
        // mModel may still be null just after launch. The safe calls let the poll continue until
        // scanFinish turns true.
        assertTrue(Host.until(20_000) { home.mModel?.scanFinish?.value == true })
        return home
    }

    private fun tapTile(home: HomeFragment, position: Int) {
        val tiles = home.mBinding.rvMoreOperation
        // The result of until is ignored; if the holder never appears, the !! on the next line
        // throws instead.
        Host.until { tiles.findViewHolderForAdapterPosition(position) != null }
        tiles.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cl_item_layout).performClick()
        Host.pump()
    }

    /**
     * Runs the operation [open] starts to its complete page and checks it: the user's apps killed, each
     * name in the tip ([tip] of the label), the page's image and text, Home's tile of [type] no longer
     * flagged, and the push cards; leaves through a card, back to Home.
     */
    private fun operate(home: HomeFragment, pageType: String, type: Int, tip: (String) -> String, image: Int, text: String, open: () -> Unit) {
        // killed is a shared list, so it is cleared to hold only this run's kills.
        ShadowKilledProcesses.killed.clear()
        val tile = home.mModel!!.operationDataList.value!!.first { it.type == type }
        // The tile must be flagged before the run and unflagged after it, which shows the
        // operation clears its own recommendation.
        assertTrue(tile.strengthening)
        open()
        Host.pump()
        val operation = Host.front() as OperationActivity
        assertEquals(pageType, operation.pageType)
        // Tips are sampled once per poll while OperationActivity is in front, and the set keeps
        // each distinct text once.
        val tips = HashSet<String>()
        assertTrue(Host.until(20_000) {
            (Host.front() as? OperationActivity)?.let { tips.add(it.mBinding.tvTips.text.toString()) }
            Host.front() is OperationCompleteActivity
        })
        // Every user app Host installs must be killed and named in a tip, while the system phone
        // process must be left alone.
        Host.userApps.forEach { (packageName, label) ->
            assertTrue(packageName, packageName in ShadowKilledProcesses.killed)
            assertTrue(tips.toString(), tip(label) in tips)
        }
        assertFalse("com.android.phone" in ShadowKilledProcesses.killed)
        val page = Host.front() as OperationCompleteActivity
        assertEquals(text, page.mBinding.tvContent.text.toString())
        assertEquals(image, shadowOf(page.mBinding.ivImg.drawable).createdFromResId)
        assertFalse(tile.strengthening)
        assertPushCards(page, type)
        // Clicking the cards finishes the complete page, so MainActivity should come back to the
        // front.
        assertTrue(Host.until { Host.front() is MainActivity })
    }

    /** Each of the 3 push cards, of types other than the page's, leads where the page routes its type. */
    private fun assertPushCards(page: OperationCompleteActivity, type: Int) {
        val cards = page.mBinding.rvAd
        // There are four items: card n sits at adapter position n and is getItem(n - 1), which
        // leaves position 0 ahead of the cards.
        assertTrue(Host.until { (cards.adapter?.itemCount ?: 0) == 4 })
        for (position in 1..3) {
            assertTrue(Host.until { cards.findViewHolderForAdapterPosition(position) != null })
            val item = page.adapter!!.getItem(position - 1)!!
            assertTrue(item.type != type)
            cards.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.cl_push_layout).performClick()
            val next = shadowOf(app).nextStartedActivity
            // Boost, power saving and cooler cards must carry a page-type extra. Duplicate Files
            // is matched by class name because its extra is null. Any other type must start
            // nothing, so opens is null.
            val opens = when (item.type) {
                HomeConst.TYPE_PHONE_BOOST -> HomeConst.PAGE_TYPE_PHONE_BOOST
                HomeConst.TYPE_POWER_SAVING -> HomeConst.PAGE_TYPE_POWER_SAVING
                HomeConst.TYPE_PHONE_COOLER -> HomeConst.PAGE_TYPE_PHONE_COOLER
                HomeConst.TYPE_DUPLICATE_FILES -> DuplicateFilesScanningActivity::class.java.name
                else -> null
            }
            assertEquals(opens, next?.getStringExtra(HomeConst.EXTRA_PAGE_TYPE) ?: next?.component?.className)
        }
        assertTrue(page.isFinishing)
    }

    /**
     * Smart clean shows the same memory tip and the same complete page as phone boost.
     */
    private fun boostTip(label: String) = "Releasing memory: $label"

    @Test
    fun phoneBoostFromTheHomeTileEndsBoostedWithBackHeld() {
        val home = home()
        operate(home, HomeConst.PAGE_TYPE_PHONE_BOOST, HomeConst.TYPE_PHONE_BOOST, ::boostTip,
            R.drawable.icon_operation_complete_phone_boost_success, "Phone boosted") {
            tapTile(home, 0)
            val operation = Host.front() as OperationActivity
            // A full back press (down, then up) during the run must not finish the operation page.
            operation.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            operation.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            Host.pump()
            assertFalse(operation.isFinishing)
        }
        // Finishing the boost records lastTimePhoneBoostTime, and a value within the last minute
        // shows this run wrote it.
        assertTrue(System.currentTimeMillis() - HomeRepository.lastTimePhoneBoostTime < 60_000)
    }

    @Test
    fun powerSavingPhoneCoolerAndSmartCleanEndOnTheirCompletePages() {
        // The three runs share one Home, so each tile must still be flagged from the first
        // recommendation when its turn comes.
        val home = home()
        operate(home, HomeConst.PAGE_TYPE_POWER_SAVING, HomeConst.TYPE_POWER_SAVING, { "Stopping battery drain: $it" },
            R.drawable.icon_operation_complete_power_saving, "Battery life extended") {
            // Power saving is opened from the second Home bubble rather than from a tile.
            home.mBinding.viewScanDetectionLayout.waterView2.performClick()
        }
        // Phone cooler shows one fixed tip, so every app label maps to the same text.
        operate(home, HomeConst.PAGE_TYPE_PHONE_COOLER, HomeConst.TYPE_PHONE_COOLER, { "Cooling down the CPU..." },
            R.drawable.icon_operation_complete_phone_cooler, "CPU cooled down") { tapTile(home, 2) }
        operate(home, HomeConst.PAGE_TYPE_SMART_CLEAN, HomeConst.TYPE_SMART_CLEAN, ::boostTip,
            R.drawable.icon_operation_complete_phone_boost_success, "Phone boosted") { tapTile(home, 4) }
    }

    @Test
    fun boostWithinTenMinutesOfTheLastIsAlreadyBest() {
        val now = System.currentTimeMillis()
        // Worked case with now fixed: 9 minutes ago is inside the 10-minute window, so the page
        // says the phone is already at its best and keeps the old time. 11 minutes ago gives Phone
        // boosted and a new time of at least now.
        for (minutesAgo in listOf(9L, 11L)) {
            HomeRepository.lastTimePhoneBoostTime = now - minutesAgo * 60_000
            val page = Host.launch(OperationCompleteActivity::class.java, Intent(app, OperationCompleteActivity::class.java)
                .putExtra(HomeConst.EXTRA_PAGE_TYPE, HomeConst.PAGE_TYPE_PHONE_BOOST))
            val boosted = minutesAgo > 10
            assertEquals(if (boosted) "Phone boosted" else "Memory usage is low, your phone is already at its best",
                page.mBinding.tvContent.text.toString())
            assertEquals(if (boosted) R.drawable.icon_operation_complete_phone_boost_success else R.drawable.icon_operation_complete_phone_boost_best,
                shadowOf(page.mBinding.ivImg.drawable).createdFromResId)
            assertEquals(boosted, HomeRepository.lastTimePhoneBoostTime >= now)
        }
    }

    @Test
    fun anEmptyAppListKillsNothingAndEndsTheCleaning() {
        val model = OperationViewModel()
        // With an empty list the clean must still finish, kill nothing and leave the current
        // process name empty.
        model.appProcessInfoBeanList.value = emptyList()
        model.startCleanMemory(app.getSystemService(ActivityManager::class.java))
        assertTrue(Host.until { model.isCleanFinish.value == true })
        assertEquals(emptyList<String>(), ShadowKilledProcesses.killed.toList())
        assertEquals("", model.currentReleaseProcessName.value)
    }
}
