/*
 * These tests cover the region field of the consultation form. The region tree is read from
 * `region.json` under the download path and fetched from the backend's `/region.json`. The three
 * setups differ by the file and the saved `update_time`: no file at all, a file with no refresh
 * time saved, and a file marked as fetched now. The helpers at the bottom walk the view tree
 * depth-first to find NumberPicker wheels and the field by its hint, because the dialog and form
 * layouts are reached only as decor views. Each test marks external storage as mounted before
 * building the file path.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.consultcenter.PublishConsultActivity;
import com.pelvomex.dentist.utils.SaveDataToFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

/** 发布会诊 on a new install: the region tree is downloaded from the backend and its picker fills 所在地区. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {
    /**
     * Patient-side backend data, created fresh for each test.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void regionsArriveOnANewInstall() throws Exception {
        // External storage is reported as mounted before the download path is used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File regions = new File(SaveDataToFile.getDownloadPath() + "region.json");
        // `delete()` returns false when no file exists, which leaves the same starting state.
        regions.delete();   // nothing downloaded yet
        PublishConsultActivity form = Robolectric.buildActivity(PublishConsultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishConsultActivity.class)).setup().get();
        // With no file present, the form must ask the backend for the tree.
        assertNotNull(backend.waitForRequest("/region.json"));

        View decor = form.getWindow().getDecorView();
        tapHint(decor, "省市区县、乡镇等");
        // The picker is the newest dialog shown after the field is tapped.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The wheels fill only after the downloaded tree is read, so the test waits until a wheel
        // offers the third-level name 南山区.
        CoreBackend.waitFor(() -> wheelShows(picker, "南山区"));
        // Confirming with the wheels at their first entries joins the three levels with dashes:
        // 广东省-深圳市-南山区.
        Screen.tap(picker, "确定");
        // (read without Screen.shows: the form's layout leaves this field no height yet)
        assertTrue(CoreBackend.texts(decor).contains("广东省-深圳市-南山区"));
    }

    @Test
    public void aDayOldCacheAndItsRefreshShowEachProvinceOnce() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File regions = new File(SaveDataToFile.getDownloadPath() + "region.json");
        // Creates the download directory so the write below cannot fail for a missing parent.
        regions.getParentFile().mkdirs();
        // downloaded on an earlier day (no refresh time saved since): read now, and fetched again
        Files.write(regions.toPath(), ("[{\"objectId\":1,\"name\":\"广东省\",\"path\":\"1\",\"children\":[{\"objectId\":2,"
                + "\"name\":\"深圳市\",\"path\":\"1,2\",\"children\":[{\"objectId\":3,\"name\":\"南山区\",\"path\":\"1,2,3\"}]}]}]")
                .getBytes(StandardCharsets.UTF_8));
        PublishConsultActivity form = Robolectric.buildActivity(PublishConsultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishConsultActivity.class)).setup().get();
        // The form reads the file and still requests the tree again, because no refresh time was
        // saved.
        assertNotNull(backend.waitForRequest("/region.json"));
        // The refresh is done once it saves a positive `update_time`; `settle()` then lets the
        // refreshed tree reach the picker.
        CoreBackend.waitFor(() -> SpUtil.getLongValue("update_time") > 0);
        CoreBackend.settle();

        tapHint(form.getWindow().getDecorView(), "省市区县、乡镇等");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Exactly one province entry is expected, although both the cached file and the refresh
        // supplied the same tree, so the two were not appended to each other.
        assertEquals(List.of("广东省"), Arrays.asList(firstWheel(picker).getDisplayedValues()));
    }

    @Test
    public void aCityWithoutAreasIsPicked() throws Exception {
        // fetched today; its city 东莞市 has no areas below it
        List<String> shown = pickFromRegionsFetchedToday("[{\"objectId\":1,\"name\":\"广东省\",\"path\":\"1\",\"children\":[{\"objectId\":4,"
                + "\"name\":\"东莞市\",\"path\":\"1,4\"}]}]", "东莞市");
        // With no areas under 东莞市, the confirmed text has two parts: 广东省-东莞市.
        assertTrue(shown.toString(), shown.contains("广东省-东莞市"));
    }

    @Test
    public void aProvinceWithoutCitiesIsPickedAlone() throws Exception {
        // fetched today; 香港 has no cities below it, 广东省 comes after it
        List<String> shown = pickFromRegionsFetchedToday("[{\"objectId\":5,\"name\":\"香港\",\"path\":\"5\"},{\"objectId\":1,\"name\":\"广东省\","
                + "\"path\":\"1\",\"children\":[{\"objectId\":4,\"name\":\"东莞市\",\"path\":\"1,4\"}]}]", "香港");
        // 香港 is first in the tree, so it is the default pick; with no cities below it, the field
        // shows the name alone.
        assertTrue(shown.toString(), shown.contains("香港"));
    }

    /**
     * Opens the consultation form's region picker on the region tree saved today, confirms once a
     * wheel offers word, and returns what the form then shows.
     */
    private static List<String> pickFromRegionsFetchedToday(String tree, String word) throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File regions = new File(SaveDataToFile.getDownloadPath() + "region.json");
        regions.getParentFile().mkdirs();
        Files.write(regions.toPath(), tree.getBytes(StandardCharsets.UTF_8));
        // Saving the current time as `update_time` marks the file as fetched today, which is the
        // case the callers' comments describe.
        SpUtil.saveKeyValue("update_time", System.currentTimeMillis());
        PublishConsultActivity form = Robolectric.buildActivity(PublishConsultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishConsultActivity.class)).setup().get();

        View decor = form.getWindow().getDecorView();
        tapHint(decor, "省市区县、乡镇等");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Waits until some wheel offers `word`; the confirm then takes every wheel at its current
        // position.
        CoreBackend.waitFor(() -> wheelShows(picker, word));
        Screen.tap(picker, "确定");
        // Returns every text of the form after the confirm, for the caller to search.
        return CoreBackend.texts(decor);
    }

    /** The province wheel: the first wheel of the picker. */
    private static NumberPicker firstWheel(View view) {
        // Depth-first in child order, so the first wheel met is the outermost level; returns null
        // when the tree holds no NumberPicker.
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = firstWheel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a wheel of the picker offers word. */
    private static boolean wheelShows(View view, String word) {
        if (view instanceof NumberPicker) {
            // `getDisplayedValues()` is null on a picker that shows plain numbers, so that case
            // counts as not offering the word.
            String[] shown = ((NumberPicker) view).getDisplayedValues();
            return shown != null && Arrays.asList(shown).contains(word);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (wheelShows(((ViewGroup) view).getChildAt(i), word)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the empty field that shows hint (found wherever the form has laid it). */
    private static void tapHint(View view, String hint) {
        // `String.valueOf` turns a missing hint into the text "null", so fields without a hint
        // never match. The recursion visits every child, so every field with this hint is clicked.
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) {
            view.performClick();
            // Runs the main looper after the click so that the dialog it opens is shown before the
            // caller looks for it.
            CoreBackend.idle();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapHint(((ViewGroup) view).getChildAt(i), hint);
            }
        }
    }
}
