/*
 * Builds and immediately shows a single-column options picker over a caller's list; the confirm
 * callback maps the selected index back to the list item and passes it to the caller's
 * IPickResult.
 */
package com.pelvomex.baselibrary.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One-wheel picker over a list. Each row shows the item's getPickerViewText; confirming hands the
 * chosen item back.
 */
public class SimplePickDataUtil {

    public interface IPickResult<T> {
        void onPickResult(T data);
    }

    /**
     * @param title shown above the wheel; null or "" shows no title
     */
    public static <T extends IPickerViewData> void show(Context context, List<T> list, String title, IPickResult<T> result) {
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            // The index is checked against the list's current size, so an empty list or an
            // out-of-range index sends nothing; a null result listener is skipped as well.
            if (result != null && options1 >= 0 && options1 < list.size()) {
                result.onPickResult(list.get(options1));
            }
        }).setTitleText(title == null ? "" : title).build();
        // The same list backs both the wheel rows and the confirm lookup, so row 2 on the wheel
        // returns list.get(2).
        pickerView.setPicker(list);
        pickerView.show();
    }
}
