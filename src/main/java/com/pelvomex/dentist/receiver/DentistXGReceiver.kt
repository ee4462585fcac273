/*
 * Handles callbacks from the push SDK's base receiver. Most callbacks only log their results, and
 * several are empty. A pass-through text message is turned into a local high-priority notification
 * by showMoreNotification, and tapping it opens MainActivity. The companion counter notifyIndex is
 * shared by every receiver instance in the process and supplies the PendingIntent request codes
 * through getNextNotify.
 */
package com.pelvomex.dentist.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.MainActivity
import com.tencent.android.tpush.XGPushBaseReceiver
import com.tencent.android.tpush.XGPushClickedResult
import com.tencent.android.tpush.XGPushRegisterResult
import com.tencent.android.tpush.XGPushShowedResult
import com.tencent.android.tpush.XGPushTextMessage

class DentistXGReceiver: XGPushBaseReceiver() {

    companion object {
        val TAG = "XGReceiver"
        /**
         * Read only through getNextNotify. It starts at 0, so the first request code is 1. It is
         * neither reset nor stored, so it begins again at 0 when the process restarts.
         */
        var notifyIndex = 0

    }

    /**
     * The error code is not checked here. Only the fields of the result are logged, and each of
     * them may be null.
     */
    override fun onRegisterResult(context: Context?, error: Int, message: XGPushRegisterResult?) {
        LogUtil.i(TAG, "信鸽注册结果>>>>>>\n" +
                "token is:${message?.token}\n" +
                "accessId is:${message?.accessId}\n" +
                "account is:${message?.account}\n" +
                "ticket is:${message?.ticket}\n" +
                "ticketType is:${message?.ticketType}")
    }

    override fun onSetTagResult(context: Context?, p1: Int, p2: String?) {
        LogUtil.d(TAG, "onSetTagResult tag is:$p2")
    }

    override fun onUnregisterResult(context: Context?, error: Int) {
        LogUtil.d(TAG, "onUnregisterResult result is:$error")
    }

    override fun onTextMessage(context: Context?, message: XGPushTextMessage?) {
        LogUtil.i(TAG, "onTextMessage(透传消息)>>>>>>\n" +
                "title is:${message?.title}\n" +
                "message is:${message?.content}\n" +
                "channel is:${message?.pushChannel}\n" +
                "customMsg is:${message?.customContent}")
        // Both context and message are forced non-null, so a null in either one throws before
        // anything is shown. The title is always empty, and only the content reaches the
        // notification.
        showMoreNotification(context!!, "", message!!.content)
    }

    override fun onQueryTagsResult(
        context: Context?,
        p1: Int,
        p2: String?,
        p3: String?
    ) {
    }

    override fun onDeleteTagResult(context: Context?, error: Int, tag: String?) {
        LogUtil.d(TAG, "onDeleteTagResult:result is$error string is$tag")
    }

    override fun onNotificationClickedResult(context: Context?, message: XGPushClickedResult?) {
        LogUtil.d(TAG, "onNotificationClickedResult:result is:$message")
    }

    override fun onNotificationShowedResult(context: Context?, message: XGPushShowedResult?) {
        LogUtil.i(TAG, "onNotificationMessage(通知消息)>>>>>>\n" +
                "title is:${message?.title}\n" +
                "message is:${message?.content}\n" +
                "textMsg is:${message}")
    }

    /**
     * These attribute and account callbacks are left empty, so their results are dropped without
     * any logging.
     */
    override fun onSetAttributeResult(context: Context?, i: Int, s: String?) {
    }

    override fun onSetAccountResult(context: Context?, i: Int, s: String?) {
    }

    override fun onDeleteAttributeResult(context: Context?, i: Int, s: String?) {
    }

    override fun onDeleteAccountResult(context: Context?, i: Int, s: String?) {
    }

    @Deprecated(message = "no longer needed")
    private fun showMoreNotification(context: Context, title: String, content: String) {
        var nm =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel id "notify" given to the builder must match the channel created below, or
        // the notification would have no channel on API 26 and above.
        var builder =
            NotificationCompat.Builder(context, "notify")

        // Channels exist only from API 26. Creating the same id again on later messages does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= 26) {
            var channel =
                NotificationChannel("notify", "primary Channel", NotificationManager.IMPORTANCE_HIGH)
            nm.createNotificationChannel(channel)
        }
        var intent = Intent(context, MainActivity()::class.java)
        // If MainActivity is already in the task, the activities above it are finished instead of
        // a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // Each call uses a fresh request code (1 for the first message, 2 for the second, and so
        // on), so PendingIntents from different messages are not merged. FLAG_IMMUTABLE is
        // required from API 31.
        var pi =
            PendingIntent.getActivity(context, getNextNotify(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // DEFAULT_ALL asks for the default sound, vibration and lights. On API 26 and above, the
        // channel's settings govern these instead.
        builder.setAutoCancel(true)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setWhen(System.currentTimeMillis())
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.app_icon))
            .setSmallIcon(R.mipmap.app_icon)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setDefaults(Notification.DEFAULT_ALL)
        // Posting under the fixed id 0 makes each new message replace the notification already
        // shown, even though each message gets its own request code.
        nm.notify(0, builder.build())
    }

    private fun getNextNotify(): Int {
        // Pre-increment returns the updated value. After Int.MAX_VALUE it wraps to negative
        // numbers.
        return ++notifyIndex
    }
}
