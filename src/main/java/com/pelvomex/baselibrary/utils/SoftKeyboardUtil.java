/*
 * Hides the soft keyboard for an activity by asking the input method manager to close it on the
 * window that holds the focused view.
 */
package com.pelvomex.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard control.
 */
public class SoftKeyboardUtil {

    /**
     * Hides the keyboard if the activity's focused view (or its window) has it open.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the same window's token, so the keyboard
        // can still be closed.
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
