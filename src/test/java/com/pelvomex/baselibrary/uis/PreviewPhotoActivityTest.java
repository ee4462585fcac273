/*
 * Opens the photo preview with two saved images and the second one selected. It checks the title
 * counter, the pager and its first page, deletes the shown photo, and expects back to finish with
 * the remaining list as the result. The activity reads the list and index from the extras
 * photo_list and position, and it returns the kept paths under photo_back.
 */
package com.pelvomex.baselibrary.uis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.views.scanimage.TouchImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The photo preview as the clinic-info screen opens it: two picked photos, the tapped one first.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewPhotoActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Writes a 40x30 PNG filled with one color into the rule's temporary folder, which JUnit
     * deletes after the test, and returns its absolute path.
     */
    private String photo(String name, int color) throws Exception {
        File file = folder.newFile(name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void showsTheTappedPhotoOfTwoAndReturnsTheRestAfterADelete() throws Exception {
        ArrayList<String> photos = new ArrayList<>(Arrays.asList(photo("a.png", Color.RED), photo("b.png", Color.BLUE)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewPhotoActivity.class);
        intent.putStringArrayListExtra("photo_list", photos);
        intent.putExtra("position", 1);

        ActivityController<PreviewPhotoActivity> controller =
                Robolectric.buildActivity(PreviewPhotoActivity.class, intent).setup();
        PreviewPhotoActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.bl_dialog_title);
        ViewPager pager = activity.findViewById(R.id.bl_pager);

        // The counter is the shown index plus one over the count, so position 1 of 2 gives 2/2.
        assertEquals("2/2", title.getText().toString());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // Pages are TouchImageView instances.
        assertTrue(pager.getChildAt(0) instanceof TouchImageView);

        // Deleting the shown photo leaves the first one.
        activity.findViewById(R.id.delete).performClick();
        // Removing the photo at index 1 leaves one page, and the counter follows as 1/1.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("1/1", title.getText().toString());

        // The result is set on back: RESULT_OK with only the first path, compared as a list.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(photos.subList(0, 1),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("photo_back"));
    }
}
