/*
 * Two Robolectric tests of list adapters. Each builds a real activity, attaches its adapter to a
 * RecyclerView through shown() and inspects the rows that were laid out. The first gives a
 * BaseAdapter one header row and checks that tapping it reports position 0 to the header listener.
 * The second checks a row of a BaseRVAdapter, replaces the data with a shorter list and expects
 * getCheckedData() to be empty. shown() has to run before any row lookup, because
 * findViewHolderForAdapterPosition and taps only find views after measure, layout and an idle main
 * looper.
 */
package com.pelvomex.baselibrary.uis.adapters;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.dentist.support.Screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list with a header row before its items: a tap on the header reaches the header listener. A
 * BaseRVAdapter list whose rows were checked and then replaced by fewer rows returns no checked row
 * that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    /**
     * A minimal BaseAdapter of strings in which every row, the header included, is a bare
     * TextView, so the tests can read and tap row text directly.
     */
    static class TextAdapter extends BaseAdapter<String> {
        TextAdapter(Context context, List<String> items) {
            super(context, items);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        /**
         * The header gets fixed text so the test can confirm that position 0 is the header and not
         * the first item.
         */
        @Override
        protected void onBindHeadViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText("全部");
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, String item) {
            ((TextView) holder.itemView).setText(item);
        }
    }

    @Test
    public void headerTapReachesTheHeaderListenerWithoutAnItemListener() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TextAdapter adapter = new TextAdapter(activity, Arrays.asList("张三", "李四"));
        // With one header, adapter position 0 is the header and the two items sit at positions 1
        // and 2.
        adapter.setHeaderCount(1);
        List<Integer> headerTaps = new ArrayList<>();
        // No item listener is set, so the tap has to reach the header listener on its own.
        adapter.setHeaderClickListener((view, position) -> headerTaps.add(position));
        RecyclerView list = shown(activity, adapter);

        TextView header = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("全部", header.getText().toString());
        header.performClick();

        // Exactly one tap was reported, at position 0.
        assertEquals(Arrays.asList(0), headerTaps);
    }

    @Test
    public void rowsCheckedBeforeTheListShrankAreNotReturned() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseRVAdapter<String> adapter = new BaseRVAdapter<String>(activity, R.layout.item_single_text) {
            @Override
            public void bindData(BaseViewHolder holder, String data, int viewType, int position) {
                holder.setText(R.id.tv_single_text, data);
                // Tapping a row marks its position through updatePosCheckStatus, which is the
                // state getCheckedData reads later.
                holder.itemView.setOnClickListener(v -> updatePosCheckStatus(position));
            }
        };
        adapter.setData(Arrays.asList("张三", "李四", "王五"));
        RecyclerView list = shown(activity, adapter);
        // Checks the third row, at position 2.
        Screen.tap(list, "王五");
        // a filter picked afterwards lists one row
        adapter.setData(Arrays.asList("赵六"));

        // After setData with a single row, position 2 no longer exists, so nothing may be
        // returned.
        assertEquals(Arrays.asList(), adapter.getCheckedData());
    }

    /** The adapter's list, laid out on a 300 x 400 screen. */
    private static RecyclerView shown(AppCompatActivity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        FrameLayout root = new FrameLayout(activity);
        root.addView(list, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
        // Exact 300 by 400 measure specs let the RecyclerView lay out its rows without a real
        // window.
        root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 300, 400);
        // Runs posted work, such as adapter updates and layout passes, before the caller looks for
        // rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }
}
