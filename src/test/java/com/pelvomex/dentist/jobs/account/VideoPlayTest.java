/*
 * Starts the video screen through its own start method with a URL and a title, then builds it from
 * the recorded intent. It checks the title text and the player's state as the activity is paused
 * and resumed.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.pelvomex.dentist.ui.VideoPlayActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A video opened with its title (as the education and training lists open one) plays, and pauses when left. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void videoPlaysWithItsTitleAndPausesWhenLeft() {
        VideoPlayActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), "http://127.0.0.1/videos/brushing.mp4", "正确刷牙方法");
        // The controller is kept so the same activity instance can later be paused and resumed.
        ActivityController<VideoPlayActivity> controller =
                Robolectric.buildActivity(VideoPlayActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        VideoPlayActivity video = controller.get();
        assertEquals("正确刷牙方法", video.binding.tvTitle.getText().toString());
        // setup already runs the lifecycle through resume, so playback must be under way with no
        // further call.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.binding.videoPlayer.getCurrentState());

        controller.pause();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PAUSE, video.binding.videoPlayer.getCurrentState());
        // Resuming must bring the player back to playing rather than leave it paused.
        controller.resume();
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, video.binding.videoPlayer.getCurrentState());
    }
}
