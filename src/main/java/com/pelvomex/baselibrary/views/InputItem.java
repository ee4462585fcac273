/*
 * Combines a title label and a ClearEditText from an inflated layout into one form row. init reads
 * the title, hint, android:maxLength and android:inputType attributes and applies them to those
 * two views. The getters and setters then expose the text and the two child views to the caller.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrerio.androidframe.baselibrary.R;

public class InputItem extends FrameLayout {

    private ClearEditText inputView;
    private TextView titleView;
    private View rootView;

    public InputItem(@NonNull Context context) {
        this(context, null);
    }

    public InputItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InputItem);
        String title = ta.getString(R.styleable.InputItem_ii_title);
        String hint = ta.getString(R.styleable.InputItem_ii_hint);
        // With no maxLength the Integer.MAX_VALUE default makes the LengthFilter below impose no
        // practical limit.
        int maxLength = ta.getInteger(R.styleable.InputItem_android_maxLength, Integer.MAX_VALUE);
        int inputType = ta.getInteger(R.styleable.InputItem_android_inputType, InputType.TYPE_CLASS_TEXT);
        ta.recycle();

        rootView = inflate(context, R.layout.layout_input_item_view, this);
        titleView = rootView.findViewById(R.id.tv_name);
        inputView = rootView.findViewById(R.id.et_name);

        // A missing title shows blank, and a missing hint falls back to a fixed default hint.
        titleView.setText(title == null ? "" : title);
        inputView.setHint(hint == null ? "请输入内容" : hint);
        inputView.setInputType(inputType);
        // setFilters replaces any input filters the layout gave the edit text.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public String getText() {
        // Returns "" when the edit text was not found in the layout.
        return inputView == null ? "" : inputView.getText().toString();
    }

    public void setText(String text) {
        if (inputView != null) {
            inputView.setText(text);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            this.titleView.setText(title);
        }
    }

    public ClearEditText getInputView() {
        return inputView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    /**
     * Returns the result of inflate with this as root, which is this view itself, not the window's
     * top view that View.getRootView normally returns.
     */
    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    public void disable() {
        inputView.setDisable();
    }
}
