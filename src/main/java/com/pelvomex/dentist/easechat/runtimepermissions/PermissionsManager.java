/*
 * One shared instance keeps the actions still waiting for a permission answer.
 * requestPermissionsIfNecessaryForResult checks each permission and runs onGranted straight away
 * when none is missing; otherwise it records the missing names on the action, queues it and asks
 * the system. When the asking Activity forwards its result to notifyPermissionsChange, every
 * queued action is offered the answers and is dropped once it reports that it is settled.
 */
package com.pelvomex.dentist.easechat.runtimepermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 运行时权限：asks for the permissions a chat feature needs and tells its PermissionsResultAction
 * the answer. The Activity that asked must pass its onRequestPermissionsResult on to
 * notifyPermissionsChange.
 */
public class PermissionsManager {

    /**
     * Every request uses this code; answers are matched to actions by permission name, not by
     * code.
     */
    private static final int REQUEST_CODE = 1;

    private static PermissionsManager instance;

    /**
     * An action leaves this list only through notifyPermissionsChange.
     */
    private final List<PermissionsResultAction> pendingActions = new ArrayList<>();

    private PermissionsManager() {
    }

    public static synchronized PermissionsManager getInstance() {
        if (instance == null) {
            instance = new PermissionsManager();
        }
        return instance;
    }

    public synchronized boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Calls action.onGranted at once when every permission is held; otherwise asks for the missing
     * ones and keeps the action until the answer arrives.
     */
    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        // Example: CAMERA held and RECORD_AUDIO not gives missing = [RECORD_AUDIO]; with both
        // held, onGranted runs on the caller's thread before this method returns.
        if (missing.isEmpty()) {
            action.onGranted();
            return;
        }
        // The action learns which names to wait for before it is queued, so it ignores answers for
        // any other names.
        action.registerPermissions(missing);
        pendingActions.add(action);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * Hands the answers to the waiting actions; an action is done once it has been granted all it
     * asked for or been denied one.
     */
    public synchronized void notifyPermissionsChange(String[] permissions, int[] results) {
        if (permissions == null || results == null) {
            return;
        }
        Iterator<PermissionsResultAction> iterator = pendingActions.iterator();
        while (iterator.hasNext()) {
            PermissionsResultAction action = iterator.next();
            // Each answer is offered in turn, and the loop stops at the first one that settles the
            // action so it is removed only once. Several queued actions waiting for the same
            // permission are all served by one answer.
            for (int i = 0; i < permissions.length && i < results.length; i++) {
                if (action.onResult(permissions[i], results[i])) {
                    iterator.remove();
                    break;
                }
            }
        }
    }
}
