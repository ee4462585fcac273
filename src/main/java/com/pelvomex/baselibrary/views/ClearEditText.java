/*
 * Extends the AppCompat EditText with a tap-to-clear icon kept in the end compound-drawable slot.
 * The view registers itself as its own focus listener and adds a text watcher; both toggle the
 * icon by putting clearDrawable into that slot or taking it out. isClearIconShown then reads the
 * slot to decide whether a tap should clear. An outside focus listener is kept separately and
 * called after the view's own handling.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end. The icon shows while the field has focus and text; a tap
 * on it empties the field and tells the OnClearClickListener. The icon is the end drawable given
 * in the layout, or the system's clear icon when none is given.
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    public interface OnClearClickListener {
        void onClearClick(View view);
    }

    /**
     * Given bounds once in init; this same instance is put into and removed from the end slot, so
     * an identity comparison tells whether it is showing.
     */
    private Drawable clearDrawable;
    private OnClearClickListener clearClickListener;
    private OnFocusChangeListener outerFocusListener;
    /**
     * Mirrors focus from onFocusChange so the text watcher only shows the icon while the field is
     * focused.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Relative drawables are checked first so that an end drawable declared in a layout is
        // found; index 2 is the end (or right) slot.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = getCompoundDrawables()[2];
        }
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables, used below, needs bounds set by hand, unlike the
            // WithIntrinsicBounds variants; without bounds the icon would draw at zero size.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        // Hides the icon at start even if the layout declared it, so it only appears once the
        // field has both focus and text.
        setClearIconVisible(false);
        // super is called because this class's own setOnFocusChangeListener only stores an outer
        // listener and would not register the view itself.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text set while unfocused, for example from code, leaves the icon alone;
                // onFocusChange decides the icon when focus arrives.
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setClearClickListener(OnClearClickListener listener) {
        this.clearClickListener = listener;
    }

    /**
     * Makes the field read-only: no focus, no typing, no clear icon. The text stays visible.
     */
    public void setDisable() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        // Removing the key listener stops typing; the focus flags are cleared first so that a
        // later tap cannot focus the field and bring back the icon.
        setKeyListener(null);
        setClearIconVisible(false);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // The field needs focus changes itself, so an outside listener is called from here.
        outerFocusListener = l;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearIconShown()) {
            // The hit area is the icon's width measured inward from the right padding edge: a 300
            // px wide field with 12 px right padding and a 48 px icon accepts taps with x from 240
            // to 288.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
            if (event.getX() >= iconStart && event.getX() <= getWidth() - getPaddingRight()) {
                setText("");
                if (clearClickListener != null) {
                    clearClickListener.onClearClick(this);
                }
                // Returning true consumes this release, so the base EditText does not also handle
                // it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // hasFocus is stored before the icon update so that later text changes follow the new
        // focus state.
        this.hasFocus = hasFocus;
        setClearIconVisible(hasFocus && getText() != null && getText().length() > 0);
        if (outerFocusListener != null) {
            outerFocusListener.onFocusChange(v, hasFocus);
        }
    }

    private boolean isClearIconShown() {
        // Compares against the live slot, so a showing icon is detected whatever put it there, and
        // a hidden icon never triggers clearing.
        return clearDrawable != null && getCompoundDrawables()[2] == clearDrawable;
    }

    private void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        // Uses the absolute slots; the other three drawables are kept as they are.
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
