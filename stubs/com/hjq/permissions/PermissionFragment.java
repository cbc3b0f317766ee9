// Part of the XXPermissions stand-in (com.hjq.permissions), which is not served: a headless fragment
// that asks the platform for the permissions still missing and reports the result once.
package com.hjq.permissions;

import android.app.Activity;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private List<String> mPermissions = new ArrayList<>();
    private OnPermissionCallback mCallback;
    private boolean mRequested;

    /** Runtime permissions go through the system dialog. */
    private final ActivityResultLauncher<String[]> mRuntimeLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), result -> finishRequest());

    /** MANAGE_EXTERNAL_STORAGE goes through its settings page; the runtime ones follow. */
    private final ActivityResultLauncher<android.content.Intent> mSpecialLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> requestRuntime());

    static void request(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mCallback = callback;
        // Not committed now: the caller may be inside a running fragment transaction.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, PermissionFragment.class.getName() + "@" + System.identityHashCode(fragment))
                .commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRequested) {
            return;
        }
        mRequested = true;
        if (mCallback == null) {
            // Recreated by the system without its caller: nobody is waiting for an answer.
            detach();
            return;
        }
        boolean askSpecial = false;
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                askSpecial = true;
            }
        }
        if (askSpecial) {
            mSpecialLauncher.launch(XXPermissions.manageStorageIntent(requireContext()));
        } else {
            requestRuntime();
        }
    }

    private void requestRuntime() {
        if (!isAdded()) {
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : XXPermissions.getDenied(requireContext(), mPermissions)) {
            if (!XXPermissions.isSpecial(permission)) {
                runtime.add(permission);
            }
        }
        if (runtime.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            finishRequest();
        } else {
            mRuntimeLauncher.launch(runtime.toArray(new String[0]));
        }
    }

    /** Sorts the permissions into granted and denied as they stand now and reports them. */
    private void finishRequest() {
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        Activity activity = getActivity();
        detach();
        if (callback == null || activity == null) {
            return;
        }
        List<String> denied = XXPermissions.getDenied(activity, mPermissions);
        List<String> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
        boolean never = false;
        for (String permission : denied) {
            // Just refused, with no rationale to show: the system will not ask again.
            if (!XXPermissions.isSpecial(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
            }
        }
        callback.onDenied(denied, never);
    }

    private void detach() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
