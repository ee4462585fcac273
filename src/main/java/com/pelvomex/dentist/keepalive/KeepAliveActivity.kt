/*
 * Shows a one-pixel activity at the top-left corner. It closes as soon as the screen is
 * interactive or when a "finish_self" broadcast arrives. onCreate shrinks the window and registers
 * the receiver, onResume checks the screen state, and onDestroy unregisters the receiver, so the
 * receiver lives only as long as this activity instance.
 */
package com.pelvomex.dentist.keepalive

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.PowerManager
import android.view.Gravity
import android.view.Window

class KeepAliveActivity : Activity() {
    private lateinit var finishReceiver: BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //设置1像素
        val window: Window = this.window
        // START|TOP gravity with x and y at 0 pins the 1x1 window to the corner.
        window.setGravity(Gravity.START or Gravity.TOP)
        val params = window.attributes
        params.x = 0
        params.y = 0
        params.height = 1
        params.width = 1
        window.attributes = params
        finishReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Kotlin's equals on a nullable String returns false for a null intent or action,
                // so such broadcasts are ignored.
                if (intent?.action.equals(ACTION_FINISH_SELF)) {
                    finish()
                }
            }
        }
        // The filter string is the same as ACTION_FINISH_SELF. Registering only after the
        // assignment means finishReceiver is set before onDestroy unregisters it.
        registerReceiver(finishReceiver, IntentFilter("finish_self"))
    }

    override fun onResume() {
        super.onResume()
        val pm = getSystemService(POWER_SERVICE) as PowerManager

        //如果屏幕是点亮状态,就结束掉当前Activity
        if (pm.isInteractive) {
            // If the activity resumes while the screen is already on, it closes at once.
            finish()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(finishReceiver)
    }

    companion object {
        const val ACTION_FINISH_SELF = "finish_self"
    }
}
