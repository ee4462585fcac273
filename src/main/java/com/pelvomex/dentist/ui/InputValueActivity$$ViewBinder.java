/*
 * Connects InputValueActivity to its layout for ButterKnife: bind stores the input_value view in
 * inputValue and makes input_ok clicks call the target's onClick, while unbind clears the field.
 */
package com.pelvomex.dentist.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.dentist.R;

public class InputValueActivity$$ViewBinder<T extends InputValueActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the given field description when the layout lacks the id, so
        // a renamed or removed id shows up at bind time rather than later as a null field.
        target.inputValue = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.input_value, "field 'inputValue'"), R.id.input_value, "field 'inputValue'");
        ((View) finder.findRequiredView(source, R.id.input_ok, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick();
            }
        });

    }

    @Override
    public void unbind(T target) {
        target.inputValue = null;

    }
}
