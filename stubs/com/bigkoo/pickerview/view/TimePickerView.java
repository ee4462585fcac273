// Stands in for Android-PickerView (not served by Maven Central): a date/time picker with wheels for
// year, month, day, hour, minute and second (those the type shows), starting at the given date or now.
// The wheels carry the ids year, month, day, hour, min and second when the app declares them, so the
// app can swap a wheel's items; the date is built from each wheel's chosen index (year: start year +
// index, month: index = calendar month, day: index + 1, hour/minute/second: the index).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHours;
    private final WheelView wvMinutes;
    private final WheelView wvSeconds;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wvYear = addWheel(idNamed(context, "year"), "年");
        wvMonth = addWheel(idNamed(context, "month"), "月");
        wvDay = addWheel(idNamed(context, "day"), "日");
        wvHours = addWheel(idNamed(context, "hour"), "时");
        wvMinutes = addWheel(idNamed(context, "min"), "分");
        wvSeconds = addWheel(idNamed(context, "second"), "秒");
        wvYear.setAdapter(new ArrayWheelAdapter<>(numbers(mPickerOptions.startYear, mPickerOptions.endYear)));
        wvMonth.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        wvHours.setAdapter(new ArrayWheelAdapter<>(numbers(0, 23)));
        wvMinutes.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        wvSeconds.setAdapter(new ArrayWheelAdapter<>(numbers(0, 59)));
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHours, wvMinutes, wvSeconds};
        for (int i = 0; i < wheels.length; i++) {
            setWheelShown(wheels[i], i < mPickerOptions.type.length && mPickerOptions.type[i]);
        }
        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        wvYear.setOnValueChangedListener(monthChanged);
        wvMonth.setOnValueChangedListener(monthChanged);
        setDate(mPickerOptions.date != null ? mPickerOptions.date : Calendar.getInstance());
    }

    /** Sets the wheels to the date. */
    public void setDate(Calendar date) {
        mPickerOptions.date = date;
        wvYear.setCurrentItem(date.get(Calendar.YEAR) - mPickerOptions.startYear);
        wvMonth.setCurrentItem(date.get(Calendar.MONTH));
        updateDays();
        wvDay.setCurrentItem(date.get(Calendar.DAY_OF_MONTH) - 1);
        wvHours.setCurrentItem(date.get(Calendar.HOUR_OF_DAY));
        wvMinutes.setCurrentItem(date.get(Calendar.MINUTE));
        wvSeconds.setCurrentItem(date.get(Calendar.SECOND));
    }

    /** The day wheel has the days of the chosen month. */
    private void updateDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mPickerOptions.startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), 1);
        wvDay.setAdapter(new ArrayWheelAdapter<>(numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH))));
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar time = Calendar.getInstance();
            time.clear();
            time.set(mPickerOptions.startYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(),
                    wvDay.getCurrentItem() + 1, wvHours.getCurrentItem(), wvMinutes.getCurrentItem(),
                    wvSeconds.getCurrentItem());
            // The View argument is null here; the library passes the clicked confirm view.
            mPickerOptions.timeSelectListener.onTimeSelect(time.getTime(), null);
        }
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            numbers.add(i);
        }
        return numbers;
    }

    /** The app's id resource of that name (the library's wheel ids), or none. */
    private static int idNamed(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }
}
