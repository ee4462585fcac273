// Stands in for GSYVideoPlayer's OrientationUtils (com.shuyu:gsyVideoPlayer, not served by Maven
// Central): turns the player's screen between portrait and landscape (full screen). The stand-in
// follows the full-screen button only, not the device's rotation sensor.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private final StandardGSYVideoPlayer videoPlayer;
    /** ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE (0) in full screen, PORTRAIT (1) otherwise. */
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer videoPlayer) {
        this.activity = activity;
        // The player is only stored in this stub; the library's class also uses it, for example
        // for its full-screen button.
        this.videoPlayer = videoPlayer;
    }

    /** The full-screen button: landscape from portrait, portrait from landscape. */
    public void resolveByClick() {
        if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
        activity.setRequestedOrientation(screenType);
    }

    public int getScreenType() {
        return screenType;
    }

    /** Stops following rotation; the stand-in has no sensor listener to drop. */
    public void releaseListener() {
    }
}
