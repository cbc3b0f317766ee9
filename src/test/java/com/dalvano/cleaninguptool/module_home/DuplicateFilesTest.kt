/*
 * Tests of finding and deleting duplicate photos, videos and other files. Files are placed in
 * external storage. Videos are real MP4s encoded with JCodec and passed through Videos.decode, so
 * the media classes know each path's first frame and duration, and Host.media.scan adds the files
 * to the media table. Some tests drive the whole flow from Home's bubble; others call the scanning
 * and list view models directly. Results are checked in the HomeRepository caches, the adapters,
 * on disk and in the media table. The last test checks the rule for pairing "other" files against
 * both view models.
 */
package com.dalvano.cleaninguptool.module_home

import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.widget.CheckBox
import androidx.viewpager.widget.ViewPager
import com.android.common_base.bean.FileInfoBean
import com.android.common_base.util.FileUtil
import com.dalvano.cleaninguptool.host.Host
import com.dalvano.cleaninguptool.host.Videos
import com.dalvano.cleaninguptool.model.AppRepository
import com.dalvano.cleaninguptool.module_home.bean.DuplicateFilesListItemBean
import com.dalvano.cleaninguptool.module_home.constant.HomeConst
import com.dalvano.cleaninguptool.module_home.model.HomeRepository
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesDetailActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.DuplicateFilesListActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.PreviewPhotoActivity
import com.dalvano.cleaninguptool.module_home.ui.activity.VideoPlayerActivity
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesListViewModel
import com.dalvano.cleaninguptool.module_home.viewmodel.DuplicateFilesScanningViewModel
import com.dalvano.cleaninguptool.ui.activity.MainActivity
import com.dalvano.cleaninguptool.ui.activity.WelcomeActivity
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import org.jcodec.api.SequenceEncoder
import org.jcodec.common.model.ColorSpace
import org.jcodec.common.model.Picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J7: the duplicate-files screens and the rules that group files. */
@RunWith(RobolectricTestRunner::class)
class DuplicateFilesTest {

    /**
     * A getter, so the storage root is read again on each use rather than once when the test
     * object is built.
     */
    private val root get() = Environment.getExternalStorageDirectory()

    /** Writes an MP4 of [seconds] one-second frames of one colour and scans it with the host's decoder. */
    private fun placeVideo(path: String, rgb: Int, seconds: Int, vararg copies: String) {
        val file = File(root, path).apply { parentFile!!.mkdirs() }
        val frame = Picture.create(32, 32, ColorSpace.RGB)
        val data = frame.getPlaneData(0)
        // i % 3 picks the channel: shifts of 16, 8 and 0 give R, G and B. 128 is subtracted
        // because JCodec keeps samples signed. For 0xC03020 the bytes are 192−128=64, 48−128=−80
        // and 32−128=−96.
        for (i in data.indices) data[i] = ((rgb shr (16 - i % 3 * 8) and 0xFF) - 128).toByte()
        // One frame per second, so three frames make a 3-second video, which shows up as 3000 ms.
        val encoder = SequenceEncoder.createSequenceEncoder(file, 1)
        repeat(seconds) { encoder.encodeNativeFrame(frame) }
        encoder.finish()
        (listOf(file) + copies.map { file.copyTo(File(root, it)) }).forEach { Videos.decode(it) }
        Host.media.scan()
    }

    /** Places two identical photos, a photo alone of their size, two copies of a video and "a.txt", "a(1).txt". */
    private fun placeFiles() {
        // p3 has the same size as p1/p2 but is expected to stay out of their group, so size alone
        // cannot be what pairs photos.
        Host.place("DCIM/p1.jpg", 3000).copyTo(File(root, "DCIM/p2.jpg"))
        Host.place("DCIM/p3.jpg", 3000)
        placeVideo("Movies/v1.mp4", 0xC03020, 3, "Movies/v2.mp4")
        Host.place("Download/a.txt", 700)
        Host.place("Download/a(1).txt", 700)
    }

    /**
     * Sorts names inside each group so the order of a group's files doesn't matter; the order of
     * the groups themselves is kept.
     */
    private fun names(groups: List<DuplicateFilesListItemBean>) =
        groups.map { group -> group.fileList.map { it.file.name }.sorted() }

    /**
     * The display names of every row in the external files table.
     */
    private fun rows() = RuntimeEnvironment.getApplication().contentResolver
        .query(MediaStore.Files.getContentUri("external"), arrayOf(MediaStore.Files.FileColumns.DISPLAY_NAME), null, null, null)!!
        .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }

    /**
     * Safe cast: null when the front activity is of another type.
     */
    private inline fun <reified T> front() = Host.front() as? T

    /**
     * Fails the test if done stays false past the timeout (10 s by default).
     */
    private fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) = assertTrue(Host.until(timeoutMs, done))

    /** Home's bubble -> scan -> the three lists; a photo previews, a video plays, deletions reach disk, media table, cache and Home. */
    @Test
    fun duplicatesFromHomeBubble() {
        Host.install()
        placeFiles()
        // Set before Welcome launches; the test then expects MainActivity with the Duplicates
        // bubble.
        AppRepository.isAgreeProtocol = true
        Host.launch(WelcomeActivity::class.java)
        waitFor(30_000) { front<MainActivity>() != null && Host.screen().contains("Duplicates") }
        Host.tap(R.id.water_view4)
        // The scan screen's three scans fill the caches the lists start from.
        val groups = { listOf(HomeRepository.getPhotoDuplicateFileList(), HomeRepository.getVideoDuplicateFileList(), HomeRepository.getOtherDuplicateFileList()).map { names(it) } }
        // "a(1).txt" sorts before "a.txt" because '(' (0x28) is below '.' (0x2E).
        val expected = listOf(listOf(listOf("p1.jpg", "p2.jpg")), listOf(listOf("v1.mp4", "v2.mp4")), listOf(listOf("a(1).txt", "a.txt")))
        // The result of until is not asserted here; the assertEquals below shows the difference if
        // the groups never match.
        Host.until(30_000) { front<DuplicateFilesActivity>() != null && groups() == expected }
        assertEquals(expected, groups())
        assertTrue(front<DuplicateFilesActivity>() != null)

        Host.tap(R.id.tv_others)
        // The Others list must show the group count, both names and the formatted size of 700
        // bytes.
        waitFor { Host.screen().containsAll(listOf("2 duplicate files", "a.txt", "a(1).txt", FileUtil.getFormatSize(700L))) }
        Host.tap(R.id.iv_black_btn)

        // A photo opens the preview; the second one is chosen and deleted after the confirm dialog.
        Host.tap(R.id.tv_photos)
        val list = front<DuplicateFilesListActivity>()!!
        waitFor { list.adapter!!.data.isNotEmpty() }
        // The first group's two photos: the first is only previewed, the second is chosen and
        // deleted.
        val (kept, chosen) = list.adapter!!.data[0].fileList.map { File(it.file.absolutePath) }
        Host.tap(R.id.iv_first_img)
        // The preview gets just the tapped photo's path.
        assertEquals(listOf(kept.path), front<PreviewPhotoActivity>()!!.photoList)
        Host.tap(R.id.iv_black_btn)
        Host.tap(R.id.cb_second_choose)
        waitFor { list.mModel!!.chooseTotalNumber.value == 1 }
        Host.tap(R.id.tv_delete_btn)
        Host.tap(R.id.tv_confirm_btn)
        // The group shrinks to the kept photo in the adapter, on disk, in the media table and in
        // the cached repository list.
        waitFor { names(list.adapter!!.data) == listOf(listOf(kept.name)) }
        assertTrue(kept.exists() && !chosen.exists() && chosen.name !in rows() && kept.name in rows())
        assertEquals(listOf(listOf(kept.name)), names(HomeRepository.getPhotoDuplicateFileList()))
        Host.tap(R.id.iv_black_btn)

        // A video plays in the player page; in the group's page the first copy is deleted, and Home's bubble goes.
        Host.tap(R.id.tv_videos)
        waitFor { front<DuplicateFilesListActivity>()!!.adapter!!.data.isNotEmpty() }
        Host.tap(R.id.iv_img)
        val player = front<VideoPlayerActivity>()!!.findViewById<JCVideoPlayerStandard>(R.id.view_video_player)
        // Playback relies on the duration Videos.decode registered for this path.
        waitFor { player.currentState == JCVideoPlayerStandard.CURRENT_STATE_PLAYING }
        Host.tap(R.id.iv_black_btn)
        Host.tap(R.id.iv_more)
        val detail = front<DuplicateFilesDetailActivity>()!!
        val video = File(detail.dataList!!.fileList[0].file.absolutePath)
        // All-choose toggles twice, 0→2→0, so the single choice below starts from nothing chosen.
        for (all in listOf(2, 0)) {
            detail.mBinding.cbAllChoose.performClick()
            waitFor { detail.mModel!!.chooseTotalNumber.value == all }
        }
        Host.tap(R.id.cb_choose)
        waitFor { detail.mModel!!.chooseTotalNumber.value == 1 }
        Host.tap(R.id.tv_delete_btn)
        Host.tap(R.id.tv_confirm_btn)
        // The page keeps the group with its one remaining copy.
        waitFor { detail.adapter!!.data.size == 1 }
        // The first copy is gone from disk and from the media table, and exactly one .mp4 row
        // remains.
        assertTrue(!video.exists() && video.name !in rows() && rows().count { it.endsWith(".mp4") } == 1)
        // The cached video group holds that one file and is not marked all-chosen.
        assertEquals(listOf(false to 1), HomeRepository.getVideoDuplicateFileList().map { it.allChoose to it.fileList.size })
        // Goes back page by page until Home is in front.
        while (front<MainActivity>() == null) Host.tap(R.id.iv_black_btn)
        waitFor { !Host.screen().contains("Duplicates") }
    }

    /** Rows reused as the groups scroll keep each group's choices; brought back while Delete asks, the page closes the dialog. */
    @Test
    fun scrolledGroupsKeepTheirChoices() {
        Host.install()
        // Twelve pairs with sizes 3000…3011, one size per pair, so each pair forms its own group.
        repeat(12) { Host.place("DCIM/g$it.jpg", 3000 + it).copyTo(File(root, "DCIM/g${it}b.jpg")) }
        Host.media.scan()
        // The scan is started directly, without the scan screen, and the test waits for all twelve
        // groups.
        DuplicateFilesScanningViewModel().startScan(HomeConst.PAGE_TYPE_PHOTOS)
        waitFor { HomeRepository.getPhotoDuplicateFileList().size == 12 }
        val list = Host.launch(DuplicateFilesListActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DuplicateFilesListActivity::class.java)
            .putExtra(HomeConst.EXTRA_PAGE_TYPE, HomeConst.PAGE_TYPE_PHOTOS))
        waitFor { list.adapter!!.data.size == 12 }
        Host.pump(300)
        val rv = list.mBinding.rvDuplicateFiles
        // The first group wholly, then one file of each other group.
        rv.getChildAt(0).findViewById<CheckBox>(R.id.cb_all_choose).performClick()
        waitFor { list.mModel!!.chooseTotalNumber.value == 2 }
        for (group in 1 until 12) {
            // One file of group g brings the total to g+2, e.g. group 11 gives 13.
            list.mModel!!.singleFileChose(group, 0, true)
            waitFor { list.mModel!!.chooseTotalNumber.value == group + 2 }
        }
        Host.pump(300)
        // Scrolls 30 steps down and 30 up so the rows are rebound.
        for (dy in listOf(100, -100)) repeat(30) { rv.scrollBy(0, dy); Host.pump(10) }
        Host.pump(300)
        assertEquals(13, list.mModel!!.chooseTotalNumber.value)
        // Group 0 is fully chosen, and every other group has only its first file chosen.
        assertEquals(listOf(listOf(true, true)) + List(11) { listOf(true, false) }, list.adapter!!.data.map { g -> g.fileList.map { it.choose } })

        // Brought back while Delete asks, the page closes the dialog, whose delete is gone.
        Host.tap(R.id.tv_delete_btn)
        // Two roots: the activity's window and the Delete confirmation dialog.
        assertEquals(2, Host.roots().size)
        assertTrue(Host.dialogs((Host.recreate() as DuplicateFilesListActivity).supportFragmentManager).isEmpty())
        // The dialog closed without deleting, so the originals are still on disk.
        assertTrue(File(root, "DCIM/g0.jpg").exists() && File(root, "DCIM/g1.jpg").exists())
    }

    /** The preview's counter follows the page the user swipes to. */
    @Test
    fun previewCounterFollowsThePage() {
        Host.install()
        // Index 1 opens the second of three photos; the counter is 1-based, so it shows "2/3".
        val photos = (1..3).map { Host.place("DCIM/s$it.jpg", 100).path }
        val preview = Host.launch(PreviewPhotoActivity::class.java, Intent(RuntimeEnvironment.getApplication(), PreviewPhotoActivity::class.java)
            .putStringArrayListExtra(HomeConst.EXTRA_PHOTO_LIST, ArrayList(photos)).putExtra(HomeConst.EXTRA_CURRENT_INDEX, 1))
        assertTrue(Host.screen().toString(), "2/3" in Host.screen())
        // Moving to index 2 and pumping must update the counter to "3/3".
        preview.findViewById<ViewPager>(R.id.vp_photo_banner).currentItem = 2
        Host.pump()
        assertTrue(Host.screen().toString(), "3/3" in Host.screen())
    }

    /** Photos pair on the MD5 of their contents; videos on their first frame, with their durations. */
    @Test
    fun photosPairOnContentVideosOnFirstFrame() {
        Host.install()
        placeFiles()
        placeVideo("Movies/v3.mp4", 0x2040C0, 3)
        // A photo deleted behind the media table's back leaves its row; the rest of its page still counts.
        Host.place("DCIM/gone.jpg", 10).delete()
        assertEquals(listOf("gone.jpg", "p1.jpg", "p2.jpg", "p3.jpg"), HomeRepository.getAllImgList(0, 0).map { it.name }.sorted())
        val model = DuplicateFilesScanningViewModel()
        model.startScan(HomeConst.PAGE_TYPE_PHOTOS)
        model.startScan(HomeConst.PAGE_TYPE_VIDEOS)
        // Both scans run together; an empty cache string means that scan has not finished yet.
        assertTrue(Host.until { HomeRepository.photoDuplicateFileListString != "" && HomeRepository.videoDuplicateFileListString != "" })
        // p3 stays out because its content differs, and v3 stays out because its first frame has
        // another colour, even though its 3-second length matches.
        assertEquals(listOf(listOf("p1.jpg", "p2.jpg")), names(HomeRepository.getPhotoDuplicateFileList()))
        val videos = HomeRepository.getVideoDuplicateFileList()
        assertEquals(listOf(listOf("v1.mp4", "v2.mp4")), names(videos))
        // Each video's duration is 3 frames × 1 s = 3000 ms.
        assertEquals(listOf(3000L, 3000L), videos[0].fileList.map { it.file.time })
    }

    /** The list page's scan goes on page after page of 100: a pair in places 101 and 102 (oldest first) is found. */
    @Test
    fun listScanPagesOnWithoutSkipping() {
        Host.install()
        val hourAgo = System.currentTimeMillis() - 3_600_000
        // Sizes 10…109 differ from one another, so only b.txt and b(1).txt (5 bytes each) can
        // pair.
        val files = List(100) { "n$it.dat" to 10 + it } + listOf("b.txt" to 5, "b(1).txt" to 5)
        files.forEachIndexed { i, (name, size) ->
            File(root, "Download/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)); setLastModified(hourAgo - 200_000 + i * 1000L) }
        }
        Host.media.scan()
        DuplicateFilesListViewModel().startScan(HomeConst.PAGE_TYPE_OTHERS, 0)
        Host.until { HomeRepository.getOtherDuplicateFileList().isNotEmpty() }
        // The pair is found only if the scan goes on past the first page.
        assertEquals(listOf(listOf("b(1).txt", "b.txt")), names(HomeRepository.getOtherDuplicateFileList()))
    }

    /** Others pair on equal size, the same extension and the same name or that name with "(n)". */
    @Test
    fun othersPairOnSizeExtensionAndName() {
        // Built with only a name, a matching "/name" path and a size, which are the fields the
        // cases vary.
        fun bean(name: String, size: Long) = FileInfoBean(0, name, "/$name", 0, size)
        // The cases that pair include a multi-digit "(12)" and names without an extension. Those
        // that don't differ in size, extension or base name, or have a non-number in the brackets.
        val cases = listOf(
            Triple(bean("a.txt", 5), bean("a(1).txt", 5), true),
            Triple(bean("a(12).txt", 5), bean("a.txt", 5), true),
            Triple(bean("a", 5), bean("a(2)", 5), true),
            Triple(bean("a.txt", 5), bean("a.txt", 6), false),
            Triple(bean("a.txt", 5), bean("a(1).log", 5), false),
            Triple(bean("a.txt", 5), bean("ab.txt", 5), false),
            Triple(bean("a.txt", 5), bean("a(x).txt", 5), false),
        )
        val scanning = DuplicateFilesScanningViewModel()
        val list = DuplicateFilesListViewModel()
        // Both view models must give the same answer for every case.
        for ((first, second, same) in cases) {
            assertEquals("${first.name} ~ ${second.name}", same, scanning.isSameOtherFile(first, second))
            assertEquals("${first.name} ~ ${second.name}", same, list.isSameOtherFile(first, second))
        }
    }
}
