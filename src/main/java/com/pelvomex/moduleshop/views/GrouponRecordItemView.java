/*
 * Renders one open group-buy record as a row: avatar, masked nickname, the number of people still
 * needed, remaining time and a join button. setRecord stores the record and fills every field
 * through updateUI. After that, a parent can refresh only the countdown text with
 * updateCountdownTime and wire the join button with setGrouponClick.
 */
package com.pelvomex.moduleshop.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.modulecommon.utils.TextViewUtil;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.entity.GrouponRecord;

import java.util.Locale;

public class GrouponRecordItemView extends FrameLayout {
    private final ShapeableImageView headerView;
    private final TextView nameView;
    private final TextView needPersonView;
    private final TextView countDownView;
    private final TextView grouponView;

    /**
     * Kept so that click handlers can read the record back through getRecord. When it is null,
     * updateUI leaves every view as it is.
     */
    private GrouponRecord mRecord;

    public GrouponRecordItemView(@NonNull Context context) {
        this(context, null);
    }

    public GrouponRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GrouponRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_groupon_record_item, this);
        headerView = findViewById(R.id.header);
        nameView = findViewById(R.id.name);
        needPersonView = findViewById(R.id.tv_need_person);
        countDownView = findViewById(R.id.tv_time);
        grouponView = findViewById(R.id.group_now);
    }

    public void setRecord(GrouponRecord record) {
        mRecord = record;
        updateUI();
    }

    public GrouponRecord getRecord() {
        return mRecord;
    }

    public void setGrouponClick(View.OnClickListener listener) {
        grouponView.setOnClickListener(listener);
    }

    /**
     * Only rewrites the text and leaves mRecord alone, so the caller owns the remaining-time value
     * passed here.
     */
    public void updateCountdownTime(long countdownTime) {
        countDownView.setText(String.format(Locale.CHINA, "剩余%s", TimeUtil.getCountdownTime(countdownTime)));
    }

    private void updateUI() {
        if (mRecord != null) {
            //头像
            GlideUtil.loadUrl(getContext(), mRecord.getOssHeadImage(), headerView, R.drawable.ic_header_default_boy);

            //名称
            String name = mRecord.getNickname();
            // Keeps the first character and replaces each remaining one with an asterisk, so
            // "Alice" becomes "A****". A null or one-character name is shown unchanged.
            if (name != null && name.length() > 1) {
                String first = name.substring(0, 1);
                String last = name.substring(1);
                StringBuilder starName = new StringBuilder();
                for (int i = 0; i < last.length(); i++) {
                    starName.append("*");
                }
                name = String.format(Locale.CHINA, "%s%s", first, starName.toString());
            }
            nameView.setText(name);
            //还差多少人拼成
            String person = String.format(Locale.CHINA, "还差%d人拼成", mRecord.getDifference());
            // Colours from index 2, just after the two-character prefix, up to one past 人. For a
            // difference of 3, "还差3人拼成" gets "3人" highlighted; for 12 the span covers "12人".
            TextViewUtil.applyTextColor(needPersonView, person, 2, person.indexOf("人") + 1, R.color.shop_text_red);

            //剩余时间
            countDownView.setText(String.format(Locale.CHINA, "剩余%s", TimeUtil.getCountdownTime(mRecord.getLeftTime())));

            //去拼单
            grouponView.setText("去拼单");
        }
    }
}
