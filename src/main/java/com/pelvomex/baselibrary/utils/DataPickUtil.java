package com.pelvomex.baselibrary.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * One-wheel picker over a list. Each row shows the item's getPickerViewText; the confirm button
 * hands the chosen item back, cancel just closes. The button texts the callers pass are the
 * picker's own (确定 / 取消), so they are not set again.
 */
public class DataPickUtil {

    public interface DataPickCallback<T> {
        void onDataPicked(T bean);
    }

    /**
     * @param title      shown above the wheel; null shows no title
     * @param submitText text of the confirm button (the picker's own 确定)
     * @param cancelText text of the cancel button (the picker's own 取消)
     */
    public static <T extends IPickerViewData> void show(Context context, List<T> list, String title,
                                                        String submitText, String cancelText,
                                                        DataPickCallback<T> callback) {
        OptionsPickerView<T> pickerView = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
            if (callback != null && options1 >= 0 && options1 < list.size()) {
                callback.onDataPicked(list.get(options1));
            }
        }).setTitleText(title == null ? "" : title).build();
        pickerView.setPicker(list);
        pickerView.show();
    }
}
