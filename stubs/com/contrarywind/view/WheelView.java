// Stands in for Android-PickerView's wheel (com.contrarywind:wheelview, not served by Maven Central):
// a scrolling wheel (android.widget.NumberPicker) showing the items of an ArrayWheelAdapter; the
// chosen item is its index in the adapter.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;

public class WheelView extends NumberPicker {

    private ArrayWheelAdapter<?> adapter;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWrapSelectorWheel(false);
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        int count = adapter == null ? 0 : adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = getContentText(adapter.getItem(i));
        }
        int current = Math.min(getValue(), texts.length - 1);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(current);
    }

    public ArrayWheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Selects the item at index (kept within the adapter) and tells the value-change listener. */
    public void setCurrentItem(int currentItem) {
        int old = getValue();
        setValue(currentItem);
        // The library's WheelView only moves the selection on setCurrentItem and calls no
        // listener; this stub calls the OnValueChangeListener whenever the index actually changes.
        if (old != getValue() && listener != null) {
            listener.onValueChange(this, old, getValue());
        }
    }

    public int getCurrentItem() {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return 0;
        }
        return getValue();
    }

    private OnValueChangeListener listener;

    @Override
    public void setOnValueChangedListener(OnValueChangeListener onValueChangedListener) {
        super.setOnValueChangedListener(onValueChangedListener);
        listener = onValueChangedListener;
    }

    /** Texts as the library shows them: IPickerViewData text, numbers 0-9 with a leading zero. */
    private static String getContentText(Object item) {
        if (item == null) {
            return "";
        } else if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        } else if (item instanceof Integer) {
            int number = (Integer) item;
            return number >= 0 && number < 10 ? "0" + number : String.valueOf(number);
        }
        return item.toString();
    }
}
