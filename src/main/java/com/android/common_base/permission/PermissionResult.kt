package com.android.common_base.permission

/**
 * The user's answer to a permission request.
 */
sealed class PermissionResult {
    /** Every requested permission is granted. */
    object Grant : PermissionResult()

    /** These permissions were refused, and the system will not ask again for them. */
    class Deny(val permissions: Array<String>) : PermissionResult()

    /** These permissions were refused, but asking again may show the dialog. */
    class Rationale(val permissions: Array<String>) : PermissionResult()
}
