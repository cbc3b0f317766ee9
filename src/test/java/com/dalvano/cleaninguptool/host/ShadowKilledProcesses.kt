package com.dalvano.cleaninguptool.host

import android.app.ActivityManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import java.util.Collections

/**
 * The host's record of killed background processes: Robolectric keeps only the last package passed
 * to ActivityManager.killBackgroundProcesses, this keeps every one in call order.
 */
@Implements(ActivityManager::class)
class ShadowKilledProcesses : ShadowActivityManager() {
    @Implementation
    override fun killBackgroundProcesses(packageName: String) {
        killed.add(packageName)
        super.killBackgroundProcesses(packageName)
    }

    companion object {
        val killed: MutableList<String> = Collections.synchronizedList(ArrayList())
    }
}
