package com.dalvano.cleaninguptool.module_home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalvano.cleaninguptool.host.Host

/** The shown TextView whose text is [text]. */
internal fun textView(text: String): TextView =
    Host.shownViews().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
        ?: throw AssertionError("\"$text\" is not on the screen: ${Host.screen()}")

/** The list row that shows [text]: the child of the innermost RecyclerView holding it. */
internal fun rowOf(text: String): View {
    var view: View = textView(text)
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** Taps [view] as a finger does: a press and a release on it, which a view that is not clickable ignores. */
internal fun touch(view: View) {
    val time = SystemClock.uptimeMillis()
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
        val event = MotionEvent.obtain(time, time, action, 1f, 1f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    Host.pump()
}
