// Stands in for Android-PickerView's wheel library (com.contrarywind:wheelview, not served by Maven
// Central): the text an item shows on a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
