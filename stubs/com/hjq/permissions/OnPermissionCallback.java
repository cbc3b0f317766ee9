// Stand-in for XXPermissions (com.hjq.permissions.OnPermissionCallback), which is not served: what a
// permission request reports back.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * Called with the permissions that were granted; all is true when every asked permission was.
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Called with the permissions that were refused; never is true when one of them may not be
     * asked again (the user chose "don't ask again", so only the settings page can grant it).
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
