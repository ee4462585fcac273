/*
 * Shows an EditText's length as "length/max" in a TextView and trims input that would push the
 * text past max. beforeTextChanged saves the old length and onTextChanged saves where the edit
 * starts, so afterTextChanged can cut the overflow.
 */
package com.pelvomex.baselibrary.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvomex.baselibrary.utils.LogUtil;

/*
编辑框文字变化监听
 */

public class MyTextChangeListener implements TextWatcher {
    private int max;
    private int beforeLength;
    private TextView countView;
    private EditText editView;
    private int cursor;

    public MyTextChangeListener(EditText editText, TextView textView, int max) {
        this.editView = editText;
        this.countView = textView;
        this.max = max;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        beforeLength = text.length();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        LogUtil.d("MyTextChangeListener:", "onTextChanged(): char = " + text + " ,i = " + start + " i1 = " + before + " i2 = " + count);
        cursor = start;
        countView.setText("" + text.length() + "/" + max);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int len = editable.length();
        if (len > max) {
            // 删除本次输入中超出最大长度的部分
            int index = (len - beforeLength) - (len - max) + cursor;
            // index is cursor + (max − beforeLength), so only that many inserted characters stay.
            // For example, max 10, old length 8 and five characters pasted at 3 give len 13, index
            // 5 and index2 8. That leaves length 10 with the cursor at 5.
            int index2 = (len - beforeLength) + cursor;
            Editable result = editable.delete(index, index2);
            editView.setText(result);
            editView.setSelection(index);
        }
    }
}
