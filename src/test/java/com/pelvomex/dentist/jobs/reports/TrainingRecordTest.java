/*
 * Starts the training recorder with a 120-second duration, taps 开始训练, and checks the countdown and
 * picture count.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.mrc.VideoRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A KMJ training's recording (训练): 开始训练 starts the countdown and the picture count. */
@RunWith(RobolectricTestRunner.class)
public class TrainingRecordTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void trainingStartsCountingDown() {
        // as a training item of KMJPatientTrainingActivity starts it: a 2-minute exercise
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoRecordActivity.class).putExtra("videoDuration", 120);
        View root = Robolectric.buildActivity(VideoRecordActivity.class, intent).setup().get().getWindow().getDecorView();
        Screen.tap(root, "开始训练");
        // The 120 from videoDuration shows as the seconds left, and the count starts at zero; on
        // failure the message is the screen's texts.
        assertTrue(CoreBackend.texts(root).toString(), Screen.shows(root, "剩余：120秒") && Screen.shows(root, "图像采集0张"));
        // 结束训练 must not be on screen right after the start.
        assertFalse("start is not offered twice", Screen.shows(root, "结束训练"));
    }
}
