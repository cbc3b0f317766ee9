/*
 * End-to-end Robolectric tests of junk cleaning. setUp seeds HomeRepository with fresh estimates
 * for three groups, and each test places real files through Host. The tests then drive
 * MainActivity or CleaningUpActivity by taps, key events and scrolling. They check the "Clean (…)"
 * label, where the flow ends up, and what is left on disk, in the MediaStore files table and in
 * HomeRepository. tearDown resets Host after every test, so each one starts from the same seeded
 * values.
 */
package com.dalvano.cleaninguptool.module_home

import android.provider.MediaStore
import android.view.KeyEvent
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvano.cleaninguptool.R
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import com.dalvano.cleaninguptool.module_home.ui.activity.CleaningUpActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.OperationCompleteActivity
import com.dalvano.cleaninguptool.module_home.viewmodel.CleaningUpViewModel
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The tall screen lets every group row be laid out at once, which group() needs;
 * scrollingTheListKeepsTheChoices overrides it with a short screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CleanUpTest {
    /**
     * One MB as 1048576 bytes, the unit the labels are checked against, e.g. 6 MB + 600000 bytes =
     * 6891456 bytes ≈ 6.57MB.
     */
    private val mb = 1024L * 1024

    /**
     * Runs before each test; Host.install comes first, then the estimates are set on top of it.
     */
    @Before
    fun setUp() {
        Host.install()
        // The estimated groups, as computed less than 10 minutes ago: 1, 2 and 3 MB.
        val now = System.currentTimeMillis()
        // Each value is paired with its timestamp; "now" puts all three inside the 10-minute
        // window the setUp comment relies on.
        HomeRepository.lastTimeAppCacheValue = now
        HomeRepository.appCacheValue = 1 * mb
        HomeRepository.lastTimeAppResidualValue = now
        HomeRepository.appResidualValue = 2 * mb
        HomeRepository.lastTimeAdJunkValue = now
        HomeRepository.adJunkValue = 3 * mb
    }

    /**
     * Runs after every test, failed ones included, so files and state from one test don't reach
     * the next.
     */
    @After
    fun tearDown() = Host.reset()

    /** The eliminate list's row of the group [name]. */
    private fun group(name: String) = Host.front()!!.findViewById<RecyclerView>(R.id.rv_eliminate_junk).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_name).text == name }
    }

    /**
     * Lists the DATA paths of every row in the external files table, to check that deleted files
     * also lost their media rows.
     */
    private fun mediaPaths(): Set<String> = RuntimeEnvironment.getApplication().contentResolver.query(
        MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null
    )!!.use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toSet() }

    @Test
    fun cleanFromHomeDeletesTheChosenFiles() {
        // older.apk is unticked later, and the photo is not junk, so both should survive; old.apk
        // and x.tmp should be deleted.
        val kept = Host.place("Download/older.apk", 200_000)
        val apk = Host.place("Download/old.apk", 300_000)
        val temp = Host.place("cache/x.tmp", 100_000)
        val photo = Host.place("DCIM/a.jpg", 50_000)
        Host.launch(MainActivity::class.java)
        Host.tap(R.id.btn_clean_up)
        // Waits up to 15 s for the scan to list the temp file before reading the total.
        assertTrue(Host.until(15_000) { Host.front() is CleaningUpActivity && "x.tmp" in Host.screen() })
        // All found junk is chosen at first: 6 MB estimated plus the three APK and temp files.
        assertTrue(Host.screen().toString(), "Clean (6.57MB)" in Host.screen())
        // Unticking older.apk takes 200000 bytes off, and unticking the AD Junk group takes its 3
        // MB off.
        touch(rowOf("older.apk").findViewById(R.id.cb_detail_choose))
        touch(group("AD Junk").findViewById(R.id.cb_choose))
        // 1 MB + 2 MB + 300000 + 100000 bytes.
        assertTrue(Host.screen().toString(), "Clean (3.38MB)" in Host.screen())
        // The label's text has to match the new total exactly, or the lookup fails.
        touch(textView("Clean (3.38MB)"))
        assertTrue(Host.until(20_000) { Host.front() is OperationCompleteActivity })
        // Gives the completion page time to show its text.
        Host.pump(500)
        // The completion page reports the same 3.38 MB that was chosen.
        assertTrue(Host.screen().toString(), Host.screen().containsAll(listOf("3.38", "MB of junk")))
        assertFalse(apk.exists() || temp.exists())
        assertTrue(kept.exists() && photo.exists())
        // Files removed from disk must also be gone from the media table, and kept ones must still
        // be listed.
        val paths = mediaPaths()
        assertFalse(apk.path in paths || temp.path in paths)
        assertTrue(kept.path in paths && photo.path in paths)
        // The cleaned App Cache estimate drops to 0, while the unchosen AD Junk keeps its 3 MB.
        assertEquals(0L, HomeRepository.appCacheValue)
        assertEquals(3 * mb, HomeRepository.adJunkValue)
    }

    /**
     * Ready once the full 6.57MB total shows, or once the page has already moved on; then pumps
     * 300 ms so rows settle.
     */
    private fun scanned() = assertTrue(Host.until(15_000) { "Clean (6.57MB)" in Host.screen() || Host.front() !is CleaningUpActivity }).also { Host.pump(300) }

    @Test
    fun nothingChosenCleansNothing() {
        val apk = Host.place("Download/old.apk", 300_000)
        val temp = Host.place("cache/x.tmp", 100_000)
        Host.place("Download/older.apk", 200_000)
        Host.launch(CleaningUpActivity::class.java)
        scanned()
        // App Cache is cleared through its first detail row, and the other four groups through
        // their group boxes, so nothing stays chosen.
        touch(group("App Cache").findViewById<RecyclerView>(R.id.rv_junK_detail).getChildAt(0).findViewById(R.id.cb_detail_choose))
        listOf("App Residual", "AD Junk", "Apk Files", "Temp Files").forEach { touch(group(it).findViewById(R.id.cb_choose)) }
        assertTrue(Host.screen().toString(), "Clean (0K)" in Host.screen())
        touch(textView("Clean (0K)"))
        // Clean with nothing chosen is checked to leave the page open, the files on disk and the
        // App Cache estimate at 1 MB.
        Host.pump(500)
        assertTrue(Host.front() is CleaningUpActivity && "Clean (0K)" in Host.screen())
        assertTrue(apk.exists() && temp.exists())
        assertEquals(1 * mb, HomeRepository.appCacheValue)
    }

    @Test
    fun aCleanLessThanTenMinutesAgoLeadsToTheBestPage() {
        Host.place("Download/old.apk", 300_000)
        // A full clean recorded 9 minutes ago is inside the 10-minute window, so the scan page
        // goes straight to the completion page.
        HomeRepository.recordCleanUp(true)
        HomeRepository.lastTimeCleanUpTime = System.currentTimeMillis() - 9 * 60 * 1000
        Host.launch(CleaningUpActivity::class.java)
        assertTrue(Host.until(15_000) { Host.front() is OperationCompleteActivity })
        Host.pump(300)
        assertTrue(Host.screen().toString(), "Your phone is already in its best state" in Host.screen())

        // The rule: a full clean 10 minutes ago or more, or a partial one at any time, leads to the list.
        val model = CleaningUpViewModel()
        // At exactly 10 minutes the window has passed, so isRepeatCleanUp is true.
        HomeRepository.lastTimeCleanUpTime = System.currentTimeMillis() - 10 * 60 * 1000
        assertTrue(model.isRepeatCleanUp())
        HomeRepository.recordCleanUp(false)
        assertTrue(model.isRepeatCleanUp())
        // A full clean recorded now makes isRepeatCleanUp false again.
        HomeRepository.recordCleanUp(true)
        assertFalse(model.isRepeatCleanUp())
    }

    /** On a short screen the rows are reused as the list scrolls: the choices and the total stay as the user left them. */
    @Test
    @Config(qualifiers = "w400dp-h500dp")
    fun scrollingTheListKeepsTheChoices() {
        // Ten 100000-byte APKs make the list taller than the 500dp screen, so rows get recycled.
        repeat(10) { Host.place("Download/app$it.apk", 100_000) }
        Host.launch(CleaningUpActivity::class.java)
        fun label() = Host.screen().firstOrNull { it.startsWith("Clean (") }
        // Waits until any total shows, whatever its value.
        assertTrue(Host.until(15_000) { label() != null }).also { Host.pump(300) }
        // 6 MB + 1000000 bytes − 1 MB = 6242880 bytes ≈ 5.95MB.
        touch(group("App Cache").findViewById(R.id.cb_choose))
        // 6 MB + 10 x 100000 bytes, less the 1 MB App Cache.
        assertEquals("Clean (5.95MB)", label())
        val list = Host.front()!!.findViewById<RecyclerView>(R.id.rv_eliminate_junk)
        // 40 steps of 100 px down, then 40 back up, pumping after each step so rows are rebound as
        // they scroll in and out.
        for (dy in listOf(100, -100)) repeat(40) { list.scrollBy(0, dy); Host.pump(10) }
        assertEquals("Clean (5.95MB)", label())
        // The rebound App Cache row must still show its unticked box.
        assertFalse(group("App Cache").findViewById<CheckBox>(R.id.cb_choose).isChecked)

        // Brought back while Back's dialog shows, the page closes the dialog, whose listener is gone.
        Host.back()
        // Back opens the leave-or-clean dialog.
        assertTrue(Host.screen().toString(), Host.screen().any { "of junk is still on your phone" in it })
        // Recreating the activity while the dialog is up must leave the new instance with no
        // dialog.
        assertTrue(Host.dialogs((Host.recreate() as CleaningUpActivity).supportFragmentManager).isEmpty())
    }

    @Test
    fun backOnTheListAsksToLeaveOrClean() {
        val apk = Host.place("Download/old.apk", 300_000)
        val temp = Host.place("cache/x.tmp", 100_000)
        Host.place("Download/older.apk", 200_000)
        // Sends a full Back press, down then up, straight to the front activity, then pumps.
        fun back() = listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach {
            Host.front()!!.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK))
        }.also { Host.pump() }

        Host.launch(CleaningUpActivity::class.java)
        scanned()
        back()
        // The dialog quotes the full 6.57MB still chosen.
        assertTrue(Host.screen().toString(), "6.57MB of junk is still on your phone. Clean it now?" in Host.screen())
        // Cancel leaves the page without deleting anything.
        Host.tap(R.id.tv_cancel_btn)
        assertTrue(Host.front() !is CleaningUpActivity)
        assertTrue(apk.exists() && temp.exists())

        // A second run shows that confirming from the same dialog cleans what is chosen and
        // reaches the completion page.
        Host.launch(CleaningUpActivity::class.java)
        scanned()
        back()
        Host.tap(R.id.tv_confirm_btn)
        assertTrue(Host.until(20_000) { Host.front() is OperationCompleteActivity })
        assertFalse(apk.exists() || temp.exists())
    }
}
