package com.dalvano.cleaninguptool.host

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.dalvano.host.MediaStoreProvider
import com.freetech.vpn.logic.VpnStateService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.file.Paths
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric: started activities are launched, finished ones
 * destroyed, the main looper runs in step with real time (the app's coroutines wait in real time),
 * and the screen is read as the visible texts of the front activity and its dialogs.
 */
object Host {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    /** The media provider stand-in registered by [install]. */
    lateinit var media: MediaStoreProvider

    /**
     * Registers the host parts that Robolectric lacks. The external storage folder is a temp folder,
     * or the folder named by the system property `cleaninguptool.storage` (its files are scanned into
     * the media table, and a clean deletes them for real).
     */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        System.getProperty("cleaninguptool.storage")?.let { ShadowEnvironment.setExternalStorageDirectory(Paths.get(it)) }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Storage figures: the external storage folder's disk as this machine has it; no system partition.
        val disk = Environment.getExternalStorageDirectory()
        storage(disk.totalSpace, disk.usableSpace, 0, 0)
        // The user grants "all files access" (a test may deny it with ShadowApplication.denyPermissions).
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        listOf("org.sample.notes" to "Notes", "org.sample.music" to "Music Player", "org.sample.maps" to "Maps")
            .forEach { (name, label) -> installApp(name, label) }
        Videos.decodeAll(Environment.getExternalStorageDirectory())
        media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        media.scan()
        val vpn = Robolectric.setupService(VpnStateService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, VpnStateService::class.java), vpn.onBind(null))
    }

    /** Registers StatFs figures in bytes for the external storage folder and the system partition. */
    fun storage(sdTotal: Long, sdAvailable: Long, systemTotal: Long, systemAvailable: Long) {
        val block = ShadowStatFs.BLOCK_SIZE
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (sdTotal / block).toInt(), (sdAvailable / block).toInt(), (sdAvailable / block).toInt())
        ShadowStatFs.registerStats(Environment.getRootDirectory(), (systemTotal / block).toInt(), (systemAvailable / block).toInt(), (systemAvailable / block).toInt())
    }

    /** Installs a non-system app that PackageManager lists. */
    fun installApp(packageName: String, label: String) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also {
            it.packageName = packageName
            it.nonLocalizedLabel = label
            it.flags = 0
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Writes a file of [size] bytes under the external storage folder and scans it into the media table. */
    fun place(path: String, size: Int, modified: Long = System.currentTimeMillis()): File {
        val file = File(Environment.getExternalStorageDirectory(), path)
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(size) { (it * 31 + path.hashCode()).toByte() })
        file.setLastModified(modified)
        media.scan()
        return file
    }

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T {
        val controller = Robolectric.buildActivity(cls, intent)
        controllers.lastOrNull()?.pause()?.stop()
        controllers.add(controller)
        controller.setup()
        return controller.get()
    }

    fun front(): Activity? = controllers.lastOrNull()?.get()

    /** Runs the main looper for [ms] of real and clock time, launching what gets started. */
    fun pump(ms: Long = 100) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            launchStarted()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Pumps until [done] holds or [timeoutMs] passes; tells which. */
    fun until(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            pump(20)
        }
        return done()
    }

    private fun launchStarted() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            // An intent for another app's page (e.g. a settings page) opens nothing here.
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(name) as Class<Activity>
            launch(cls, intent)
        }
        val finished = controllers.filter { it.get().isFinishing }
        finished.forEach { controllers.remove(it); it.pause().stop().destroy() }
        if (finished.isNotEmpty()) controllers.lastOrNull()?.start()?.resume()
    }

    /** The visible texts: the front activity's views, then its dialogs', then the last toast. */
    fun screen(): List<String> {
        val activity = front() ?: return emptyList()
        val texts = ArrayList<String>()
        collect(activity.window.decorView, texts)
        if (activity is FragmentActivity) dialogs(activity.supportFragmentManager).forEach {
            it.dialog?.window?.decorView?.let { view -> collect(view, texts) }
        }
        ShadowToast.getTextOfLatestToast()?.let { texts.add("toast: $it") }
        return texts
    }

    fun dialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
                dialogs(it.childFragmentManager)
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** Taps the visible view of the front activity or its dialogs with that id. */
    fun tap(id: Int) {
        val activity = front()!!
        val roots = listOf(activity.window.decorView) + (if (activity is FragmentActivity)
            dialogs(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView } else emptyList())
        val view = roots.reversed().mapNotNull { it.findViewById<View>(id) }.first { it.isShown }
        view.performClick()
        pump()
    }

    fun reset() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
    }
}
