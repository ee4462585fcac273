/*
 * Base for the callbacks queued by PermissionsManager. It keeps the set of permission names still
 * awaited and, as answers arrive through onResult, calls onDenied on the first refusal or
 * onGranted once the set is empty; in both cases it tells the manager it is done.
 */
package com.pelvomex.dentist.easechat.runtimepermissions;

import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * What to do once the permissions asked through PermissionsManager are granted or one is denied.
 */
public abstract class PermissionsResultAction {

    private final Set<String> permissions = new HashSet<>();

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    synchronized void registerPermissions(List<String> requested) {
        permissions.addAll(requested);
    }

    /**
     * @return true when this action has its answer (all granted, or one denied)
     */
    synchronized boolean onResult(String permission, int result) {
        // Answers for names this action did not ask for leave it pending.
        if (!permissions.contains(permission)) {
            return false;
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            onDenied(permission);
            return true;
        }
        // Example: waiting for CAMERA and RECORD_AUDIO, a granted CAMERA leaves one name and
        // returns false; a granted RECORD_AUDIO then empties the set and calls onGranted.
        permissions.remove(permission);
        if (permissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
