package com.android.common_base.permission

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Asks for runtime permissions and reports the answer as LiveData:
 * `PermissionRequest(activity).request(a, b).observe(owner) { if (it == PermissionResult.Grant) ... }`.
 * Permissions that are already granted are not asked again; if all are, Grant is set at once.
 */
class PermissionRequest(private val activity: FragmentActivity) {

    companion object {
        private const val TAG = "PermissionRequestFragment"
    }

    fun request(vararg permissions: String): LiveData<PermissionResult> {
        val result = MutableLiveData<PermissionResult>()
        val notGranted = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (notGranted.isEmpty()) {
            result.value = PermissionResult.Grant
            return result
        }
        // A headless fragment receives the answer; each request gets its own.
        val fragment = PermissionFragment()
        fragment.permissions = notGranted.toTypedArray()
        fragment.result = result
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, TAG)
            .commitAllowingStateLoss()
        return result
    }

    /**
     * Requests in onCreate and removes itself once answered. After a process restart it has no
     * result to report to, so it just removes itself.
     */
    class PermissionFragment : Fragment() {
        var permissions: Array<String> = arrayOf()
        var result: MutableLiveData<PermissionResult>? = null

        companion object {
            private const val REQUEST_CODE = 0x2E1
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (result == null || permissions.isEmpty()) {
                removeSelf()
                return
            }
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode != REQUEST_CODE) {
                return
            }
            val denied = ArrayList<String>()
            val rationale = ArrayList<String>()
            for (i in permissions.indices) {
                val granted = i < grantResults.size && grantResults[i] == PackageManager.PERMISSION_GRANTED
                if (!granted) {
                    // Refused without "don't ask again": the dialog can still be shown next time.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        rationale.add(permissions[i])
                    } else {
                        denied.add(permissions[i])
                    }
                }
            }
            // An empty answer means the request was interrupted, which counts as refused.
            result?.value = when {
                permissions.isEmpty() -> PermissionResult.Rationale(this.permissions)
                rationale.isNotEmpty() -> PermissionResult.Rationale(rationale.toTypedArray())
                denied.isNotEmpty() -> PermissionResult.Deny(denied.toTypedArray())
                else -> PermissionResult.Grant
            }
            removeSelf()
        }

        private fun removeSelf() {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }
}
