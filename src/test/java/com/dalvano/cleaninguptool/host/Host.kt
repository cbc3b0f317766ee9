package com.dalvano.cleaninguptool.host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.android.common_base.retrofit.RetrofitHelper
import com.freetech.vpn.logic.VpnStateService
import nodeapi.NodeApiServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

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

    /** Registers the host parts that Robolectric lacks. */
    fun install() {
        val app = RuntimeEnvironment.getApplication()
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
    }

    /** The user's VPN consent: held already, or missing and refused on the system's consent screen. */
    fun vpnConsent(given: Boolean) = ShadowVpnService.setPrepareResult(if (given) null else vpnConsentScreen)

    /** Whether the device has a connected network. */
    fun network(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (on) ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) else null)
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
            if (intent.filterEquals(vpnConsentScreen)) {
                // The user refuses on the system's consent screen
                shadowOf(front()!!).receiveResult(intent, Activity.RESULT_CANCELED, null)
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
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
