/*
 * Checks that a saveTags run on TagImageView writes one image per label, and that afterwards the
 * labels are still drawn and still held in the list given to setTags. The test drives saving step
 * by step, rendering the view and advancing Robolectric's main looper. It collects each path
 * reported through SaveTagCallback until onSaveFinish sets a flag.
 */
package com.pelvomex.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.photoview.entity.TagInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The photo being marked with labels, as ImageTagEditActivity saves it: one image is written per
 * label, and afterwards the labels are still on the photo and in the list the screen handed over.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TagImageViewTest {

    private static Bitmap render(View view) {
        Bitmap frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void labelsAreBackOnThePhotoAfterTheirImagesAreSaved() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TagImageView imageView = new TagImageView(activity);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        imageView.setImageBitmap(photo);
        imageView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        imageView.layout(0, 0, 400, 300);
        // The labels sit at fractions 0.25, 0.25 and 0.25, 0.75, which are pixels 100, 75 and 100,
        // 225 of the 400 by 300 view.
        List<TagInfo> labels = new ArrayList<>(Arrays.asList(
                new TagInfo(0.25f, 0.25f, "龋齿"), new TagInfo(0.25f, 0.75f, "牙石")));
        imageView.setTags(labels);
        Bitmap before = render(imageView);
        assertEquals(Color.WHITE, before.getPixel(100, 75));
        assertEquals(Color.WHITE, before.getPixel(100, 225));

        List<String> saved = new ArrayList<>();
        // A one-element array lets the anonymous callback set a flag that the test can read, since
        // captured locals must be effectively final.
        boolean[] finished = new boolean[1];
        File dir = new File(activity.getCacheDir(), "mix");
        imageView.saveTags(dir.getAbsolutePath(), new TagImageView.SaveTagCallback() {
            @Override
            public void onSaveStart() {
            }

            @Override
            public void onSave(int index, String savePath) {
                saved.add(savePath);
            }

            @Override
            public void onSaveFinish() {
                finished[0] = true;
            }
        });
        // each step is drawn, written, and the next one asked for a second later
        for (int step = 0; step < 5 && !finished[0]; step++) {
            render(imageView);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        // A final idle runs anything still queued without delay after the last round.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, saved.size());
        assertEquals(true, finished[0]);

        // assertSame checks identity, so getTags must return the very list passed to setTags.
        assertSame(labels, imageView.getTags());
        assertEquals(2, labels.size());
        Bitmap after = render(imageView);
        assertEquals(Color.WHITE, after.getPixel(100, 75));
        assertEquals(Color.WHITE, after.getPixel(100, 225));
    }
}
