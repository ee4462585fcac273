/*
 * Checks, under Robolectric with native graphics, that PointsImageView stops drawing a point once
 * its active set is replaced by an empty list. The pixel under the point is compared before and
 * after, together with the size reported by getActivePoints.
 */
package com.pelvomex.photoview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.photoview.entity.MyPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The picture with an indicator's points on it: when the points shown are replaced by an empty set,
 * none are drawn any more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PointsImageViewTest {

    /**
     * The view is drawn into a fresh bitmap of the same 400 by 300 size as its layout, so pixel
     * coordinates read from the result match view coordinates.
     */
    private static Bitmap render(View view) {
        Bitmap frame = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        return frame;
    }

    @Test
    public void anEmptyPointSetLeavesNoOldPointDrawn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PointsImageView imageView = new PointsImageView(activity);
        imageView.setBackgroundColor(Color.BLACK);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        imageView.setImageBitmap(photo);
        // Exact measure and layout give the view a real size before drawing, so there are pixels
        // at the point's position to check.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        imageView.layout(0, 0, 400, 300);

        // The fractions 0.5, 0.5 land at pixel 200, 150 in a 400 by 300 view, which is where
        // yellow is expected.
        imageView.setPointsActive(Arrays.asList(new MyPoint(0.5f, 0.5f)));
        assertEquals(Color.YELLOW, render(imageView).getPixel(200, 150));
        assertEquals(1, imageView.getActivePoints().size());

        imageView.setPointsActive(new ArrayList<>());
        assertNotEquals(Color.YELLOW, render(imageView).getPixel(200, 150));
        assertEquals(0, imageView.getActivePoints().size());
    }
}
