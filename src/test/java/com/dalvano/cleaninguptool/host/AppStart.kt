package com.dalvano.cleaninguptool.host

import com.dalvano.cleaninguptool.ui.activity.WelcomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: the manifest's Application, then its launcher activity, then the
 * steps of -Dsteps ("wait MS", "tap ID_NAME" or "tap VISIBLE TEXT", "back", separated by ';'), printing the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Host.install()
        Host.launch(WelcomeActivity::class.java)
        show("start")
        val app = RuntimeEnvironment.getApplication()
        for (step in System.getProperty("steps", "wait 6000").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val arg = step.substringAfter(' ', "")
            when (step.substringBefore(' ')) {
                "wait" -> Host.pump(arg.toLong())
                "tap" -> app.resources.getIdentifier(arg, "id", app.packageName).let { if (it != 0) Host.tap(it) else Host.tapText(arg) }
                "back" -> Host.back()
            }
            show(step)
        }
    }

    private fun show(step: String) {
        println("== $step -> ${Host.front()?.javaClass?.simpleName}")
        Host.screen().forEach { println("   $it") }
    }
}
