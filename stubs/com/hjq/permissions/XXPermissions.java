// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions), which is not served: asks for the
// permissions through the platform (checkSelfPermission, then a headless fragment that requests the
// runtime ones and opens the "all files access" settings page for MANAGE_EXTERNAL_STORAGE) and reports
// the answer to an OnPermissionCallback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Asks on behalf of a fragment, through the activity that hosts it. */
    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.getActivity());
    }

    /** Adds each group's permissions, each once. */
    public XXPermissions permission(String[][] groups) {
        if (groups != null) {
            for (String[] group : groups) {
                if (group == null) {
                    continue;
                }
                for (String permission : group) {
                    if (permission != null && !mPermissions.contains(permission)) {
                        mPermissions.add(permission);
                    }
                }
            }
        }
        return this;
    }

    /**
     * Reports at once when everything is granted already; otherwise asks the user and reports when
     * the answers are in. A detached fragment (no activity) asks nothing and reports nothing.
     */
    public void request(OnPermissionCallback callback) {
        if (mActivity == null || mActivity.isFinishing() || callback == null) {
            return;
        }
        if (mPermissions.isEmpty()) {
            throw new IllegalArgumentException("No permission to request");
        }
        List<String> denied = getDenied(mActivity, mPermissions);
        if (denied.isEmpty()) {
            callback.onGranted(new ArrayList<>(mPermissions), true);
            return;
        }
        if (!(mActivity instanceof FragmentActivity)) {
            // The headless fragment needs a FragmentActivity; without one the user cannot be asked.
            callback.onDenied(denied, false);
            return;
        }
        PermissionFragment.request((FragmentActivity) mActivity, new ArrayList<>(mPermissions), callback);
    }

    /**
     * Opens the settings page where the user can grant these permissions by hand: the "all files
     * access" page for MANAGE_EXTERNAL_STORAGE, else the app's details page.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        if (activity == null) {
            return;
        }
        Intent intent = null;
        if (permissions != null && permissions.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            intent = manageStorageIntent(activity);
        }
        if (intent == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    static Intent manageStorageIntent(Context context) {
        return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.fromParts("package", context.getPackageName(), null));
    }

    /** MANAGE_EXTERNAL_STORAGE is granted on a settings page, not by a runtime request. */
    static boolean isSpecial(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Before Android 11 the storage permissions stand for it.
                return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                        && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            try {
                if (Environment.isExternalStorageManager()) {
                    return true;
                }
            } catch (RuntimeException ignored) {
                // Fall back to the permission check below.
            }
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
