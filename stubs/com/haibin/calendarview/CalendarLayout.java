// Stands in for haibin CalendarView's CalendarLayout (not served by Maven Central): the vertical layout
// that holds a CalendarView and the content under it. The calendar here always shows its whole month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
    }

    /** Shows the calendar's whole month (and the calendar, if hidden). */
    public boolean expand() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                child.setVisibility(View.VISIBLE);
                return true;
            }
        }
        return false;
    }
}
