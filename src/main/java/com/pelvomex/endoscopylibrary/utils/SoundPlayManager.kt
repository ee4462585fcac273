/*
 * Keeps one app-wide SoundPool that holds the take-picture sound. init builds the pool and starts
 * its load on a new thread, and play fires a sample from that pool. Until that thread has assigned
 * the pool, play does nothing.
 */
package com.pelvomex.endoscopylibrary.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager.STREAM_SYSTEM
import android.media.SoundPool
import com.pelvomex.endoscopylibrary.R

object SoundPlayManager {
    private var soundPool: SoundPool? = null
    /**
     * 初始化 播放资源
     * @param context 上下文
     */
    fun init(context: Context) {
        val thread = Thread{
            soundPool = SoundPool.Builder()
                .setMaxStreams(10)
                .setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(STREAM_SYSTEM)
                        .build()
                ).build()
            soundPool?.load(
                context,
                R.raw.take_picture,
                1
            );
        }
        thread.start()

    }

    /**
     * 播放声音
     */
    fun play() {
        // Plays sample ID 1 at full left and right volume, priority 0, with no loop and normal
        // rate.
        soundPool?.play(1, 1f, 1f, 0, 0, 1f);
    }
}
