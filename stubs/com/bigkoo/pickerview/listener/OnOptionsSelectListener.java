// Stands in for Android-PickerView (not served by Maven Central): told the indexes picked on the (up to
// three) wheels of an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
