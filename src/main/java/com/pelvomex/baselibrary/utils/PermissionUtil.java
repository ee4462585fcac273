package com.pelvomex.baselibrary.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Runtime permission requests with a single yes/no answer. When every permission is already held
 * the callback gets true at once. Otherwise the system dialog is shown (after an explanation the
 * user must accept, when one is given) and the callback gets true only if all were granted.
 */
public class PermissionUtil {
    private static final String FRAGMENT_TAG = "PermissionUtil";

    public interface PermissionCallback {
        void result(boolean granted);
    }

    public static void request(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        if (hasAll(activity, permissions)) {
            callback.result(true);
            return;
        }
        requestNow(activity, callback, permissions);
    }

    /**
     * Like request, but first shows explain in a dialog. Declining it answers false without asking
     * the system.
     */
    public static void request(FragmentActivity activity, String explain, PermissionCallback callback, String... permissions) {
        if (hasAll(activity, permissions)) {
            callback.result(true);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage(explain)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> requestNow(activity, callback, permissions))
                .setNegativeButton("拒绝", (dialog, which) -> callback.result(false))
                .show();
    }

    private static boolean hasAll(FragmentActivity activity, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The answer comes back to a headless fragment added to the activity for this one request.
     */
    private static void requestNow(FragmentActivity activity, PermissionCallback callback, String... permissions) {
        FragmentManager fm = activity.getSupportFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 4242;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            String[] permissions = getArguments() == null ? null : getArguments().getStringArray("permissions");
            // Recreated after a configuration change without its callback: nothing to answer.
            if (callback == null || permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            PermissionCallback cb = callback;
            callback = null;
            remove();
            if (cb != null) cb.result(granted);
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
