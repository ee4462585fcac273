/*
 * Pairs an age value with the label a picker wheel shows for it; getPickerViewText returns that
 * label.
 */
package com.pelvomex.dentist.ui.etooth;

import com.contrarywind.interfaces.IPickerViewData;

public class EToothAge implements IPickerViewData {
    public int age;
    public String text;

    public EToothAge(int age, String text) {
        this.age = age;
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
