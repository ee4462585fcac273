package com.pelvomex.baselibrary.utils;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/**
 * Warning dialogs with a title, a message and caller-supplied actions.
 */
public class DialogUtil {

    public interface OnCancelListener {
        void cancel();
    }

    /**
     * One button. The button runs click; closing the dialog any other way (back key or a tap
     * outside) runs cancelListener instead.
     */
    public static AlertDialog showWarning(Activity activity, String title, String message, String buttonText,
                                          Runnable click, OnCancelListener cancelListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, (d, which) -> {
                    if (click != null) click.run();
                })
                .setOnCancelListener(d -> {
                    if (cancelListener != null) cancelListener.cancel();
                })
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * Two buttons, and one of them must be chosen: the dialog cannot be cancelled.
     */
    public static AlertDialog showWarning(Activity activity, String title, String message,
                                          String negativeText, Runnable negativeClick,
                                          String positiveText, Runnable positiveClick) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton(negativeText, (d, which) -> {
                    if (negativeClick != null) negativeClick.run();
                })
                .setPositiveButton(positiveText, (d, which) -> {
                    if (positiveClick != null) positiveClick.run();
                })
                .create();
        dialog.show();
        return dialog;
    }
}
