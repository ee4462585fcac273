/*
 * Uploads locally stored, not-yet-uploaded VisibleBrushRecord rows in the background.
 * uploadLocalData starts the service with an action, after 25 seconds on pad builds and at once
 * otherwise. onHandleIntent dispatches on that action, and only ACTION_IPMTC_USAGE does work. The
 * static flag sIpmtcUpload is shared by the static entry point and the upload method and blocks a
 * new start while one request is in flight. On Android 8.0 and later the service runs in the
 * foreground with a notification for as long as it lives.
 */
package com.pelvomex.dentist.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.sqlites.VisibleBrushRecordService;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.List;

public class UploadService extends IntentService {

    public static final String ACTION_IPMTC_USAGE = "ipmtc_usage";

    public static final String ACTION_ACTIVE = "active";

    public static final String ACTION_USE = "use";

    /**
     * Set to true just before the network call and cleared only in onError or after onNext. While
     * it is true, uploadLocalData starts nothing.
     */
    private static boolean sIpmtcUpload = false;

    /**
     * Taken from the application object because the service's own base context is not attached yet
     * while the constructor runs.
     */
    private final Context mContext;

    public UploadService() {
        super("UploadService");
        mContext = OwnApplication.getInstance().getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service launched with startForegroundService must call startForeground soon after it
        // starts, or the system stops the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createNotification());
        }
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createNotification());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopForeground(true);
    }

    /**
     * NotificationChannel only exists from API 26, and both callers guard on that. Creating the
     * same channel id again on later calls is allowed.
     */
    private Notification createNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
         //创建NotificationChannel
        NotificationChannel notificationChannel = new NotificationChannel("channelId", "channelName", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("description");
        notificationManager.createNotificationChannel(notificationChannel);
        return new Notification.Builder(this)
                .setContentTitle(getString(R.string.current_name))
                .setContentText("正在上传记录")
                .setSmallIcon(R.mipmap.app_icon)
                .setChannelId("channelId")
                .build();
    }

    /**
     * The flag is checked when this is called, not when the delayed start fires. new Handler()
     * binds to the calling thread's Looper, so the caller must be on a Looper thread.
     */
    public static void uploadLocalData(final String action) {
        if(!sIpmtcUpload){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(OwnApplication.getInstance().getApplicationContext(), UploadService.class);
                    intent.setAction(action);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        OwnApplication.getInstance().startForegroundService(intent);
                    } else {
                        OwnApplication.getInstance().startService(intent);
                    }
                }
            },OwnApplication.isPadVersion()?25000:0);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            // Intents without an action are ignored. ACTION_ACTIVE and ACTION_USE are accepted but
            // do nothing.
            if (action == null) return;
            switch (action) {
                case ACTION_IPMTC_USAGE:    // 上传IPMTC记录数据
                    uploadIpmtcUsageData();
                    break;
                case ACTION_ACTIVE:
                    break;
                case ACTION_USE:

                    break;
            }
        }
    }

    /**
     * Both early returns, for a missing service or an empty list, leave the flag false, so a later
     * network change can try again.
     */
    private synchronized void uploadIpmtcUsageData() {
     if(!sIpmtcUpload) {
         LogUtil.d("IpmtcUpload","...1..."+sIpmtcUpload);
         final VisibleBrushRecordService service = ServiceFactory.getInstance(mContext).getVisibleBrushRecordService();
         if (service == null) {
             return;
         }
         final List<VisibleBrushRecord> brushRecords = service.queryAllUnUploadData();
         if (brushRecords.isEmpty()) return;
         // Set before subscribe so that another trigger arriving during the request is turned
         // away.
         sIpmtcUpload = true;
         LogUtil.d("IpmtcUpload","...2..."+sIpmtcUpload);
         LogUtil.d("IPMTCRecord", "uploadService upload size is:" + brushRecords.size());
         KotlinNetApi.INSTANCE.addVisibleBrashRecords(brushRecords).subscribe(new BaseSubscriber<String>() {
             @Override
             protected void onError(ApiException ex) {
                 sIpmtcUpload = false;
                 LogUtil.e("IpmtcUpload","...4..."+sIpmtcUpload);
             }
             @Override
             public void onNext(String s) {
                 ToastUtil.show("iPMTC数据上传完毕");
                 try {
                     // Rows are removed only after the server answers. If the delete fails, the
                     // rows stay and are sent again on the next upload.
                     service.delete(brushRecords);

                 } catch (Exception e) {
                     e.printStackTrace();
                 } finally {
                     // Runs even when the delete threw, so the flag is cleared and
                     // "ipmtc_upload_ok" is posted with the server response either way.
                     sIpmtcUpload = false;
                     LiveEventBus.get("ipmtc_upload_ok").post(s);
                     LogUtil.d("IpmtcUpload","...3..."+sIpmtcUpload);
                 }

             }
         });
     }
    }
}
