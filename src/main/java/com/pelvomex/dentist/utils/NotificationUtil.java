/*
 * Prompts the user to turn notifications on. checkNotifyPermission returns early when there is no
 * live activity or notifications are already on. Otherwise it shows a dialog, and its confirm
 * button calls openNotificationSettings, which picks the settings screen by API level. The
 * singleton keeps no state, so every call checks again.
 */
package com.pelvomex.dentist.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.pelvomex.baselibrary.views.CommonDialog;

/**
 * 通知权限：asks the user to turn on notifications for the app when they are off, so that push
 * and chat messages can be shown.
 */
public class NotificationUtil {

    private static final NotificationUtil INSTANCE = new NotificationUtil();

    private NotificationUtil() {
    }

    public static NotificationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing when notifications are on. Otherwise a dialog offers the app's notification
     * settings.
     */
    public void checkNotifyPermission(Activity activity) {
        // A missing or finishing activity is skipped, as there is no live screen to show the
        // dialog on.
        if (activity == null || activity.isFinishing()
                || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        new CommonDialog(activity)
                .setTitle("开启通知")
                .setMessage("检测到通知权限未开启，可能收不到消息提醒，是否前往设置开启？")
                .setButtonText("去设置", "取消")
                .setButtonAction(new CommonDialog.ViewClickListener() {
                    @Override
                    public void onPositiveClick(View view, String msg) {
                        openNotificationSettings(activity);
                    }

                    // Cancel takes no further step, and nothing is remembered, so the prompt
                    // appears again on the next check.
                    @Override
                    public void onNegativeClick(View view) {
                    }
                }).create();
    }

    private void openNotificationSettings(Activity activity) {
        Intent intent = new Intent();
        // From Android 8.0 the per-app notification screen is opened by package name. Earlier
        // versions open the app's details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        // The intent is started from the activity, so it needs no new-task flag.
        activity.startActivity(intent);
    }
}
