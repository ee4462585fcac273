// Stands in for GSYVideoPlayer's GSYVideoManager (com.shuyu:gsyVideoPlayer, not served by Maven
// Central): the one shared player behind every StandardGSYVideoPlayer. The stand-in decodes
// nothing; it pauses, resumes and releases the players that were started, and never opens a
// full-screen window of its own.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GSYVideoManager {

    /**
     * Unlike GSYVideoPlayer's own manager, which follows one current player, this stub keeps every
     * started player, weakly held, and pauses, resumes or releases them all.
     */
    private static final List<WeakReference<StandardGSYVideoPlayer>> players = new ArrayList<>();

    /** Remembers a player that started, so the calls below reach it. */
    public static synchronized void track(StandardGSYVideoPlayer player) {
        for (WeakReference<StandardGSYVideoPlayer> ref : players) {
            if (ref.get() == player) {
                return;
            }
        }
        players.add(new WeakReference<>(player));
    }

    public static synchronized void onPause() {
        for (StandardGSYVideoPlayer player : live()) {
            player.onVideoPause();
        }
    }

    /**
     * @param seek whether to seek back to the saved position (nothing to seek here)
     */
    public static synchronized void onResume(boolean seek) {
        for (StandardGSYVideoPlayer player : live()) {
            player.onVideoResume();
        }
    }

    public static synchronized void releaseAllVideos() {
        for (StandardGSYVideoPlayer player : live()) {
            player.release();
        }
        players.clear();
    }

    /**
     * Leaves a full-screen window if one is shown. The stand-in never shows one, so there is
     * nothing to leave.
     */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    private static List<StandardGSYVideoPlayer> live() {
        List<StandardGSYVideoPlayer> result = new ArrayList<>();
        for (Iterator<WeakReference<StandardGSYVideoPlayer>> it = players.iterator(); it.hasNext(); ) {
            StandardGSYVideoPlayer player = it.next().get();
            if (player == null) {
                it.remove();
            } else {
                result.add(player);
            }
        }
        return result;
    }
}
