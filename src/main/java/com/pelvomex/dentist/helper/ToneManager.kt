/*
 * Plays short alert sounds: a bundled message tone through a SoundPool built on first use, and the
 * system's default notification sound through a Ringtone. The pool is shared state on the object.
 * playEaseMsgTone creates it on first call and then plays, and the message tone sounds only while
 * the app is in the foreground.
 */
package com.pelvomex.dentist.helper

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.net.Uri
import com.hyphenate.util.EasyUtils
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication

object ToneManager {

    /**
     * Stays null until init runs; after that it holds the one message-tone sample.
     */
    private var soundPool: SoundPool? = null

    fun init(context: Context) {
        val attributes = SoundPool.Builder().setMaxStreams(10)
                .setAudioAttributes(AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_SYSTEM).build())
                .build()
        soundPool = attributes
        soundPool?.apply {
            // play later uses the hard-coded sound ID 1, so this load must be the first sample
            // loaded into a fresh pool.
            load(context, R.raw.ease_msg_tone, 1)
        }
    }

    private fun play() {
        if (EasyUtils.isAppRunningForeground(OwnApplication.getAppContext())) {
            soundPool?.apply {
                // Left and right volume are both 1, priority is 0, loop is 0 so the tone plays
                // once, and rate 1f is normal speed.
                play(1, 1f, 1f, 0, 0, 1f)
            }
        }
    }

    fun playEaseMsgTone(context: Context) {
        if (soundPool == null) {
            init(context)
            play()
        } else {
            play()
        }
    }

    fun playNotificationTone(context: Context) {
        // Each call looks up the default notification URI again and builds a new Ringtone on the
        // application context.
        val url: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val mp: Ringtone = RingtoneManager.getRingtone(context.applicationContext, url)
        mp.play()
    }
}
