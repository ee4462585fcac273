package com.pelvomex.baselibrary.utils;

import androidx.fragment.app.FragmentActivity;

import java.util.Stack;

/**
 * Process-wide stack of the live activities, fed by the application's lifecycle callbacks:
 * addActivity on create and finishActivity on destroy. The top is the most recently created
 * activity that is still alive.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<FragmentActivity> activityStack = new Stack<>();

    private ActivityManager() {
    }

    public static ActivityManager get() {
        return INSTANCE;
    }

    public void addActivity(FragmentActivity activity) {
        activityStack.add(activity);
    }

    /**
     * Null when no activity is alive.
     */
    public FragmentActivity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Drops the activity from the stack and finishes it unless it is already finishing.
     */
    public void finishActivity(FragmentActivity activity) {
        if (activity == null) return;
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every tracked activity, newest first, and empties the stack.
     */
    public void finishAllActivity() {
        while (!activityStack.isEmpty()) {
            FragmentActivity activity = activityStack.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
