/*
 * Bottom sheet with a calendar for choosing a day within the range returned by CusCalendarUtil,
 * which the code labels as last Sunday through next Saturday. The chosen day is kept in
 * selectCalendar. It starts from the view's selection once the range is set and the calendar is
 * scrolled to today, then changes on each tap. Confirm hands selectCalendar to the callback and
 * dismisses, cancel only dismisses, and the header text follows the month of the latest selection.
 */
package com.pelvomex.dentist.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.calendar.CusCalendarUtil;

public class BottomPopCalanderDialog extends BottomSheetDialogFragment {
    private CalendarView calendarView;
    private TextView tv_sure;
    private TextView tv_cancel;
    private TextView tv_data;
    private CalendarLayout calendarLayout;
    private Calendar selectCalendar;
    private SubmitCallback callback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so the custom bottom-sheet theme applies to
        // it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View dialogView = inflater.inflate(R.layout.dialog_calander_select, null);
        initEvent(dialogView);
        return dialogView;
    }


    private void initEvent(View dialogView) {
        tv_data = dialogView.findViewById(R.id.tv_data);
        calendarView = (CalendarView) dialogView.findViewById(R.id.calendarView);
        calendarLayout = (CalendarLayout) dialogView.findViewById(R.id.calendarLayout);
        tv_sure = dialogView.findViewById(R.id.tv_sure);
        tv_cancel = dialogView.findViewById(R.id.tv_cancel);


        //取消
        tv_cancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // The callback is optional and the sheet closes either way; without any tap this
                // submits the initial selection.
                if (callback != null) callback.onSubmit(selectCalendar);
                dismiss();
            }
        });

        //年月显示
        Calendar preSunday = CusCalendarUtil.getPreSundayCalendar();
        Calendar nextSaturday = CusCalendarUtil.getNextSaturdayCalendar();
        tv_data.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        // Days outside this range are not selectable and go to onCalendarOutOfRange, which shows a
        // toast instead.
        calendarView.setRange(preSunday.getYear(), preSunday.getMonth(), preSunday.getDay(), nextSaturday.getYear(), nextSaturday.getMonth(), nextSaturday.getDay());//只能选择上周日到下周六之间
        calendarView.scrollToCurrent();
        // Taken after the range is set and the calendar is scrolled, so confirming without a tap
        // still submits the view's current selection.
        selectCalendar = calendarView.getSelectedCalendar();


        //日历回调
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
                ToastUtil.show("不可选");
            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectCalendar = calendar;
                // The header follows the tapped day, so picking a day in the next month switches
                // the month shown.
                tv_data.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
            }
        });
    }

    /**
     * The field is read when confirm is tapped, so setting it at any time before then is enough.
     */
    public void setCallback(SubmitCallback callback) {
        this.callback = callback;
    }

    public interface SubmitCallback {
        void onSubmit(Calendar calendar);
    }


}
