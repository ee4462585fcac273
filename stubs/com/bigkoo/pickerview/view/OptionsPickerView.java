// Stands in for Android-PickerView (not served by Maven Central): a picker of one to three linked wheels
// (the second shows the list under the first's choice, the third the list under the second's); confirm
// hands the three chosen indexes to the listener (0 for a wheel not given).
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wvOption1;
    private final WheelView wvOption2;
    private final WheelView wvOption3;
    private List<? extends List<?>> mOptions2Items;
    private List<? extends List<? extends List<?>>> mOptions3Items;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wvOption1 = addWheel(0, null);
        wvOption2 = addWheel(0, null);
        wvOption3 = addWheel(0, null);
        wvOption1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateOption2();
            }
        });
        wvOption2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateOption3();
            }
        });
        setPicker(null, null, null);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        setWheelShown(wvOption2, options2Items != null);
        setWheelShown(wvOption3, options3Items != null);
        wvOption1.setAdapter(new ArrayWheelAdapter<>(options1Items != null ? options1Items : Collections.emptyList()));
        setCurrentItems();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        setCurrentItems();
    }

    private void setCurrentItems() {
        wvOption1.setCurrentItem(mPickerOptions.option1);
        updateOption2();
        wvOption2.setCurrentItem(mPickerOptions.option2);
        updateOption3();
        wvOption3.setCurrentItem(mPickerOptions.option3);
    }

    /** The second wheel shows the list under the first wheel's choice, keeping its index where it can. */
    private void updateOption2() {
        wvOption2.setAdapter(new ArrayWheelAdapter<>(itemAt(mOptions2Items, wvOption1.getCurrentItem())));
        updateOption3();
    }

    private void updateOption3() {
        List<? extends List<?>> under1 = itemAt(mOptions3Items, wvOption1.getCurrentItem());
        wvOption3.setAdapter(new ArrayWheelAdapter<>(itemAt(under1, wvOption2.getCurrentItem())));
    }

    /** The list at index, or an empty one. */
    private static <E> List<? extends E> itemAt(List<? extends List<? extends E>> lists, int index) {
        if (lists == null || index < 0 || index >= lists.size() || lists.get(index) == null) {
            return Collections.emptyList();
        }
        return lists.get(index);
    }

    @Override
    protected void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            // The View argument is null here; the library passes the clicked confirm view.
            mPickerOptions.optionsSelectListener.onOptionsSelect(wvOption1.getCurrentItem(),
                    wvOption2.getCurrentItem(), wvOption3.getCurrentItem(), null);
        }
    }
}
