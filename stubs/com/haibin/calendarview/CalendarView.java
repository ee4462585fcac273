// Stands in for haibin CalendarView (com.haibin:calendarview, not served by Maven Central): a month grid
// (weeks from Sunday) of day cells. Tapping a day in the range selects it and reports it
// (onCalendarSelect(day, true)); a day outside the range is reported by onCalendarOutOfRange. Moving to
// another month (scrollToPre/scrollToNext) selects today in today's month or else the month's first day
// in range, reports it (isClick false) and reports a change of year; scrollToCurrent/scrollToCalendar
// select and report that day. Starts on today; the range is 1971-01-01..2055-12-31 unless set.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalendarView extends LinearLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SELECTED_COLOR = Color.parseColor("#046CEA");
    private static final int CURRENT_DAY_COLOR = Color.RED;
    private static final int DAY_COLOR = Color.parseColor("#333333");
    private static final int OUT_OF_RANGE_COLOR = Color.parseColor("#CCCCCC");

    private final Calendar mCurrentDate;
    private Calendar mSelectedCalendar;
    private Calendar mMinRange = create(1971, 1, 1);
    private Calendar mMaxRange = create(2055, 12, 31);
    /** The month shown. */
    private int mShownYear;
    private int mShownMonth;
    private final TextView[] mCells = new TextView[42];
    private OnCalendarSelectListener mCalendarSelectListener;
    private OnYearChangeListener mYearChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The XML attributes go only to LinearLayout, while the library also reads its own
        // attributes from them, such as colors and year range.
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate = create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        mSelectedCalendar = mCurrentDate;
        mShownYear = mCurrentDate.getYear();
        mShownMonth = mCurrentDate.getMonth();

        int rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                getResources().getDisplayMetrics());
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_NAMES) {
            TextView week = new TextView(context);
            week.setText(name);
            week.setGravity(Gravity.CENTER);
            week.setTextColor(DAY_COLOR);
            weekBar.addView(week, new LinearLayout.LayoutParams(0, rowHeight, 1f));
        }
        addView(weekBar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int row = 0; row < 6; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int col = 0; col < 7; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClick((Calendar) v.getTag());
                    }
                });
                mCells[row * 7 + col] = cell;
                week.addView(cell, new LinearLayout.LayoutParams(0, rowHeight, 1f));
            }
            addView(week, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showMonth();
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mCurrentDate.getDay();
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    /** Only days from min to max (inclusive) can be selected; a selection outside moves to min. */
    public void setRange(int minYear, int minYearMonth, int minYearDay,
                         int maxYear, int maxYearMonth, int maxYearDay) {
        mMinRange = create(minYear, minYearMonth, minYearDay);
        mMaxRange = create(maxYear, maxYearMonth, maxYearDay);
        if (!isInRange(mSelectedCalendar)) {
            mSelectedCalendar = mMinRange;
            mShownYear = mSelectedCalendar.getYear();
            mShownMonth = mSelectedCalendar.getMonth();
        }
        showMonth();
    }

    public void scrollToCurrent() {
        scrollToCurrent(false);
    }

    /**
     * smoothScroll is ignored here and in scrollToPre and scrollToNext, while the library animates
     * the page change when it is true.
     */
    public void scrollToCurrent(boolean smoothScroll) {
        if (!isInRange(mCurrentDate)) {
            return;
        }
        select(mCurrentDate, false);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = create(year, month, day);
        if (!isInRange(calendar)) {
            return;
        }
        select(calendar, false);
    }

    public void scrollToPre(boolean smoothScroll) {
        int year = mShownMonth == 1 ? mShownYear - 1 : mShownYear;
        int month = mShownMonth == 1 ? 12 : mShownMonth - 1;
        if (key(year, month, daysInMonth(year, month)) < key(mMinRange)) {
            return;
        }
        select(firstOfMonth(year, month), false);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = mShownMonth == 12 ? mShownYear + 1 : mShownYear;
        int month = mShownMonth == 12 ? 1 : mShownMonth + 1;
        if (key(year, month, 1) > key(mMaxRange)) {
            return;
        }
        select(firstOfMonth(year, month), false);
    }

    /** The day a month page selects: today in today's month, else its first day, kept in range. */
    private Calendar firstOfMonth(int year, int month) {
        if (year == mCurrentDate.getYear() && month == mCurrentDate.getMonth() && isInRange(mCurrentDate)) {
            return mCurrentDate;
        }
        Calendar first = create(year, month, 1);
        if (key(first) < key(mMinRange)) {
            return mMinRange;
        }
        return first;
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (!isInRange(calendar)) {
            if (mCalendarSelectListener != null) {
                mCalendarSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        select(calendar, true);
    }

    private void select(Calendar calendar, boolean isClick) {
        int oldYear = mShownYear;
        mSelectedCalendar = calendar;
        mShownYear = calendar.getYear();
        mShownMonth = calendar.getMonth();
        showMonth();
        if (oldYear != mShownYear && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(mShownYear);
        }
        if (mCalendarSelectListener != null) {
            mCalendarSelectListener.onCalendarSelect(create(calendar.getYear(), calendar.getMonth(), calendar.getDay()), isClick);
        }
    }

    /** Fills the grid with the shown month, weeks from Sunday. */
    private void showMonth() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(mShownYear, mShownMonth - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = daysInMonth(mShownYear, mShownMonth);
        for (int i = 0; i < mCells.length; i++) {
            TextView cell = mCells[i];
            int day = i - offset + 1;
            // Cells before and after the month stay blank and cannot be tapped, and whole weeks
            // after the month are hidden below. The library's default month view fills six weeks
            // with neighbouring months' days.
            if (day < 1 || day > days) {
                cell.setText("");
                cell.setTag(null);
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            Calendar calendar = create(mShownYear, mShownMonth, day);
            cell.setTag(calendar);
            cell.setText(String.valueOf(day));
            cell.setClickable(true);
            boolean selected = key(calendar) == key(mSelectedCalendar);
            if (selected) {
                cell.setBackground(new SelectedDayDrawable());
                cell.setTextColor(Color.WHITE);
            } else {
                cell.setBackground(null);
                cell.setTextColor(!isInRange(calendar) ? OUT_OF_RANGE_COLOR
                        : key(calendar) == key(mCurrentDate) ? CURRENT_DAY_COLOR : DAY_COLOR);
            }
        }
        for (int row = 0; row < 6; row++) {
            // a week wholly after the month's end is not shown
            ((View) mCells[row * 7].getParent()).setVisibility(row * 7 - offset + 1 > days ? View.GONE : View.VISIBLE);
        }
    }

    private boolean isInRange(Calendar calendar) {
        int k = key(calendar);
        return k >= key(mMinRange) && k <= key(mMaxRange);
    }

    private static int key(Calendar calendar) {
        return key(calendar.getYear(), calendar.getMonth(), calendar.getDay());
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int daysInMonth(int year, int month) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        return date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    private static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    /** A filled circle in the middle of the selected day's cell. */
    private static class SelectedDayDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SelectedDayDrawable() {
            paint.setColor(SELECTED_COLOR);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float radius = Math.min(bounds.width(), bounds.height()) * 0.45f;
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
