// Stands in for Android-PickerView (com.contrarywind:Android-PickerView, not served by Maven Central):
// the list of items a WheelView shows.
package com.bigkoo.pickerview.adapter;

import java.util.List;

public class ArrayWheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    public int getItemsCount() {
        return items.size();
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
