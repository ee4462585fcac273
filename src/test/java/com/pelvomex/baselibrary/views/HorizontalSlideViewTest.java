/*
 * Builds the slot strip by hand in a bare activity, with a listener that records every reported
 * position. The test checks that the initial slot is reported once and that moving to another slot
 * adds exactly one report for that slot. Taps reach moveToPosition through the adapter's item
 * listener, which is the same call the test makes directly.
 */
package com.pelvomex.baselibrary.views;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.views.slideview.HorizontalSlideAdapter;
import com.pelvomex.baselibrary.views.slideview.HorizontalSlideView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The slot strip of the mouth camera: it opens on the slot the caller asked for and reports it,
 * and a tap on another slot scrolls that one to the middle and reports it.
 */
@RunWith(RobolectricTestRunner.class)
public class HorizontalSlideViewTest {

    @Test
    public void opensOnTheInitialSlotAndMovesToATappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> selected = new ArrayList<>();
        HorizontalSlideView slideView = new HorizontalSlideView(activity);
        // Every report is appended, so a repeated or intermediate position would show up in the
        // list.
        slideView.setOnSelectedPositionChangedListener(selected::add);
        slideView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        // The initial slot is set before the adapter is attached, which is before the strip first
        // lays out.
        slideView.setInitPos(2);
        slideView.setItemCount(3);
        HorizontalSlideAdapter adapter = new HorizontalSlideAdapter(activity,
                Arrays.asList("正面", "左侧", "右侧", "上颌", "下颌"));
        adapter.setItemClickListener((position, data) -> slideView.moveToPosition(position));
        slideView.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(slideView, new FrameLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        // Measured and laid out at 300x100 so the strip has a width to centre a slot in.
        root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 300, 100);
        // One second of main-looper time lets the scroll and the callbacks it posts finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(Arrays.asList(2), selected);

        slideView.moveToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Only the target slot is added, so slots passed on the way must not be reported.
        assertEquals(Arrays.asList(2, 4), selected);
    }
}
