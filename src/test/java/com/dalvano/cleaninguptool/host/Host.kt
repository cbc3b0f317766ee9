package com.dalvano.cleaninguptool.host

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.common_base.retrofit.RetrofitHelper
import com.dalvano.host.MediaStoreProvider
import com.freetech.vpn.logic.VpnStateService
import java.io.File
import java.nio.file.Paths
import java.time.Duration
import nodeapi.NodeApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/**
 * Runs the app as Android would under Robolectric: started activities are launched, finished ones
 * destroyed, the main looper runs in step with real time (the app's coroutines wait in real time),
 * and the screen is read as the visible texts of the front activity and its dialogs.
 */
object Host {
    private val controllers = ArrayList<ActivityController<out Activity>>()

    private var nodeApi: NodeApiServer? = null

    /** The VPN device that bindService reaches. */
    lateinit var vpn: VpnStateService

    /** The system's VPN consent screen, which VpnService.prepare hands out while consent is missing. */
    private val vpnConsentScreen = Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog")

    /** The media provider stand-in registered by [install]. */
    lateinit var media: MediaStoreProvider

    /**
     * Registers the host parts that Robolectric lacks. The external storage folder is a temp folder,
     * or the folder named by the system property `cleaninguptool.storage` (its files are scanned into
     * the media table, and a clean deletes them for real).
     */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        grantsAllFiles = true
        System.getProperty("cleaninguptool.storage")?.let { ShadowEnvironment.setExternalStorageDirectory(Paths.get(it)) }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // Storage figures: the external storage folder's disk as this machine has it; no system partition.
        val disk = Environment.getExternalStorageDirectory()
        storage(disk.totalSpace, disk.usableSpace, 0, 0)
        // The user grants storage access (a test may deny it with ShadowApplication.denyPermissions).
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Videos.decodeAll(Environment.getExternalStorageDirectory())
        media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        media.scan()
        // The node API stand-in on loopback, and the app's API client pointed at it
        nodeApi = nodeApi ?: NodeApiServer.start()
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, nodeApi!!.baseUrl)
        // The VPN device: binding VpnStateService reaches a real instance of it
        val vpnIntent = Intent(app, VpnStateService::class.java)
        vpn = Robolectric.buildService(VpnStateService::class.java, vpnIntent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            vpnIntent, ComponentName(app, VpnStateService::class.java), vpn.onBind(vpnIntent))
        vpnConsent(true)
        network(true)
        // Animation frames come as pump moves the clock, not all at once whenever the looper idles.
        ShadowChoreographer.setPaused(true)
        installApps()
    }

    /** Apps installed on this phone besides the app itself: three of the user's, one system app. */
    val userApps = mapOf("com.example.notes" to "Notes", "com.example.weather" to "Weather", "com.example.music" to "Music")

    private fun installApps() {
        (userApps + ("com.android.phone" to "Phone")).forEach { (name, label) -> installApp(name, label, name.startsWith("com.android.")) }
        ShadowKilledProcesses.killed.clear()
    }

    /** Installs an app that PackageManager lists. */
    fun installApp(packageName: String, label: String, system: Boolean = false) {
        val info = PackageInfo()
        info.packageName = packageName
        info.applicationInfo = ApplicationInfo().also {
            it.packageName = packageName
            it.nonLocalizedLabel = label
            it.flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** The user's VPN consent: held already, or missing and refused on the system's consent screen. */
    fun vpnConsent(given: Boolean) = ShadowVpnService.setPrepareResult(if (given) null else vpnConsentScreen)

    /** Whether the device has a connected network. */
    fun network(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
    }

    /** Registers StatFs figures in bytes for the external storage folder and the system partition. */
    fun storage(sdTotal: Long, sdAvailable: Long, systemTotal: Long, systemAvailable: Long) {
        val block = ShadowStatFs.BLOCK_SIZE
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), (sdTotal / block).toInt(), (sdAvailable / block).toInt(), (sdAvailable / block).toInt())
        ShadowStatFs.registerStats(Environment.getRootDirectory(), (systemTotal / block).toInt(), (systemAvailable / block).toInt(), (systemAvailable / block).toInt())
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

    /** Recreates the front activity from its saved state, as a rotation does; gives the new one. */
    fun recreate(): Activity {
        val old = controllers.removeAt(controllers.size - 1)
        val state = Bundle()
        old.saveInstanceState(state).pause().stop().destroy()
        controllers.add(Robolectric.buildActivity(old.get().javaClass, old.get().intent).setup(state))
        pump()
        return front()!!
    }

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
            if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) { allow(); continue }
            if (intent.action == Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION) { allowAllFiles(intent); continue }
            if (intent.filterEquals(vpnConsentScreen)) {
                // The user refuses on the system's consent screen
                shadowOf(front()!!).receiveResult(intent, Activity.RESULT_CANCELED, null)
                continue
            }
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

    /** The user allows the permissions that the front activity asked for. */
    private fun allow() {
        val activity = front()!!
        val request = shadowOf(activity).lastRequestedPermission
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Whether the user switches access on at the "all files access" page. */
    var grantsAllFiles = true

    /** On the "all files access" page the user switches access on, or not, and comes back. */
    private fun allowAllFiles(intent: Intent) {
        if (grantsAllFiles) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        shadowOf(front()!!).receiveResult(intent, Activity.RESULT_CANCELED, null)
    }

    /** The visible texts: the front activity's views, then its dialogs', then the last toast. */
    fun screen(): List<String> {
        val texts = shownViews().filterIsInstance<TextView>().filter { it.text.isNotBlank() }.map { it.text.toString() }
        return texts + listOfNotNull(ShadowToast.getTextOfLatestToast()?.let { "toast: $it" })
    }

    /** The windows on screen: the front activity's, then its dialogs'. */
    fun roots(): List<View> {
        val activity = front() ?: return emptyList()
        return listOf(activity.window.decorView) + (if (activity is FragmentActivity)
            dialogs(activity.supportFragmentManager).mapNotNull { it.dialog?.window?.decorView } else emptyList())
    }

    /** The shown views of every window on screen, each before its children. */
    fun shownViews(): List<View> = roots().flatMap { shown(it) }

    private fun shown(view: View): List<View> = if (!view.isShown) emptyList() else
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { shown(view.getChildAt(it)) } else emptyList())

    fun dialogs(manager: FragmentManager): List<DialogFragment> = manager.fragments.flatMap {
        (if (it is DialogFragment && it.dialog?.isShowing == true) listOf(it) else emptyList()) +
                dialogs(it.childFragmentManager)
    }

    /** Taps the visible view of the front activity or its dialogs with that id. */
    fun tap(id: Int) {
        // A hand is slower than a frame: what is on screen has been laid out.
        pump(50)
        val view = roots().reversed().mapNotNull { it.findViewById<View>(id) }.first { it.isShown }
        view.performClick()
        pump()
    }

    /** Taps the visible text [text] as a finger would: the touch goes to its nearest clickable view. */
    fun tapText(text: String) {
        var view: View? = roots().reversed().firstNotNullOf { root ->
            shown(root).firstOrNull { it is TextView && it.text.toString() == text }
        }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        pump()
    }

    /** Back as a device delivers it: to the top dialog, else as a key press to the front activity. */
    fun back() {
        // As with a tap, the screen has had its frame: a window not yet laid out has no key state.
        pump(50)
        val activity = front()!!
        val dialog = (activity as? FragmentActivity)?.let { dialogs(it.supportFragmentManager).lastOrNull()?.dialog }
        if (dialog != null) dialog.onBackPressed() else {
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        pump()
    }

    fun reset() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        controllers.clear()
        if (::media.isInitialized) media.shutdown()
    }
}
