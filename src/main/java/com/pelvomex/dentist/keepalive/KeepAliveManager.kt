/*
 * Keeps one screen on/off receiver for the whole process. registerKeepAlive installs it and
 * records it in screenReceiver; unregisterKeepAlive removes it and clears the field. A repeated
 * register, or an unregister with nothing registered, does nothing.
 */
package com.pelvomex.dentist.keepalive

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * 一像素保活：while the screen is off, a 1×1 pixel KeepAliveActivity keeps the app in the
 * foreground; when the screen comes back on it is told to finish ("finish_self").
 */
object KeepAliveManager {

    /**
     * Non-null exactly while a receiver is registered, and checked to stop a second registration.
     */
    private var screenReceiver: BroadcastReceiver? = null

    /**
     * Registers the screen on/off receiver on the application context; a second call does nothing
     * until unregisterKeepAlive.
     */
    fun registerKeepAlive(context: Context) {
        if (screenReceiver != null) return
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                when (intent?.action) {
                    Intent.ACTION_SCREEN_OFF -> {
                        val activity = Intent(context, KeepAliveActivity::class.java)
                        // The receiver's context is not an activity, so starting an activity from
                        // it needs a new task.
                        activity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(activity)
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        context.sendBroadcast(Intent(KeepAliveActivity.ACTION_FINISH_SELF))
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_SCREEN_ON)
        // Registered on the application context so it outlives the caller's screen;
        // unregisterKeepAlive removes it through the same context.
        context.applicationContext.registerReceiver(receiver, filter)
        screenReceiver = receiver
    }

    fun unregisterKeepAlive(context: Context) {
        screenReceiver?.let {
            context.applicationContext.unregisterReceiver(it)
            screenReceiver = null
        }
    }
}
