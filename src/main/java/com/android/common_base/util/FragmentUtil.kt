package com.android.common_base.util

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Fragment transactions on an activity's container. The fragment's class simple name is its tag
 * and back stack name. Commits allow state loss, so a call after onSaveInstanceState still runs.
 */
object FragmentUtil {

    /**
     * Adds fragment to the container, on top of whatever is there.
     */
    @JvmStatic
    fun add(activity: FragmentActivity, isAddToBackStack: Boolean, @IdRes containerId: Int, fragment: Fragment) {
        val tag = fragment.javaClass.simpleName
        val transaction = activity.supportFragmentManager.beginTransaction()
            .add(containerId, fragment, tag)
        if (isAddToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Removes every fragment in the container and adds this one.
     */
    @JvmStatic
    fun replace(activity: FragmentActivity, isAddToBackStack: Boolean, @IdRes containerId: Int, fragment: Fragment) {
        val tag = fragment.javaClass.simpleName
        val transaction = activity.supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
        if (isAddToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commitAllowingStateLoss()
    }
}
