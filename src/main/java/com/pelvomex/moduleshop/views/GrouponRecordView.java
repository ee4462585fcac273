/*
 * Lists open group-buy records as stacked GrouponRecordItemView rows and counts down their
 * remaining time once per second. setRecords rebuilds the rows and restarts a self-repeating
 * main-thread Handler message (what 1). Each tick subtracts 1000 ms from every record's leftTime
 * and pushes the new value to the row at the same index. Join-button clicks go to the
 * OnGroupClickListener with that row's record. Detaching removes pending messages and nulls the
 * handler, which ends the ticking.
 */
package com.pelvomex.moduleshop.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.entity.GrouponRecord;

import java.util.List;

public class GrouponRecordView extends FrameLayout {
    private final LinearLayout rootLayout;

    public interface OnGroupClickListener {
        void onGroupClick(GrouponRecord record);
    }

    private OnGroupClickListener mListener;

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mListener = listener;
    }

    public GrouponRecordView(@NonNull Context context) {
        this(context, null);
    }

    public GrouponRecordView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrouponRecordView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_group_record, this);
        rootLayout = findViewById(R.id.root_layout);
    }

    // 当前拼单信息
    private List<GrouponRecord> mData;

    public void setRecords(List<GrouponRecord> records) {
        // Null or empty input is ignored, which leaves any earlier rows and their countdown in
        // place.
        if (records == null || records.isEmpty()) {
            return;
        }
        mData = records;
        addChildren();
        // 只保留一条倒计时消息链
        if (mHandler != null) {
            mHandler.removeMessages(1);
        }
        countdownDelay();
    }

    /**
     * Created when the view is constructed. handleMessage updates the times and then schedules the
     * next message, forming a chain that runs until its messages are removed.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updateChildrenTime();
                countdownDelay();
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // With the handler null, countdownDelay skips scheduling and setRecords skips the
            // removal. Rows built after detaching are therefore not counted down.
            mHandler = null;
        }
    }

    private void countdownDelay() {
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    private void updateChildrenTime() {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        for (int i = 0; i < mData.size(); i++) {
            GrouponRecord record = mData.get(i);
            record.setLeftTime(record.getLeftTime() - 1000);
            // Relies on addChildren having added exactly one row per record, in list order.
            GrouponRecordItemView itemView = (GrouponRecordItemView) rootLayout.getChildAt(i);
            itemView.updateCountdownTime(record.getLeftTime());
        }
    }

    private void addChildren() {
        if (mData == null || mData.isEmpty()) {
            return;
        }
        rootLayout.removeAllViews();
        for (int i = 0; i < mData.size(); i++) {
            GrouponRecordItemView itemView = new GrouponRecordItemView(getContext());
            itemView.setRecord(mData.get(i));
            // Both the record and mListener are read at click time, so a listener set after
            // setRecords still receives clicks.
            itemView.setGrouponClick(v -> {
                if (mListener != null) {
                    mListener.onGroupClick(itemView.getRecord());
                }
            });
            rootLayout.addView(itemView);
        }
    }



}
