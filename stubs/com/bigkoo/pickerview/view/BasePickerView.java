// Stands in for Android-PickerView (not served by Maven Central): a picker shown as a dialog with a
// title, the picker's wheels, a cancel button (tells the cancel listener) and a confirm button (hands the
// choice to the select listener).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    /** The row of wheels. */
    protected final LinearLayout contentContainer;
    private AlertDialog dialog;

    protected BasePickerView(PickerOptions pickerOptions) {
        mPickerOptions = pickerOptions;
        context = pickerOptions.context;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.setGravity(Gravity.CENTER);
    }

    /** A wheel with the content text settings, in a column of the row, followed by its label (if any). */
    protected WheelView addWheel(int id, String label) {
        WheelView wheel = new WheelView(context);
        if (id != 0) {
            wheel.setId(id);
        }
        wheel.setTextColor(mPickerOptions.textColorCenter);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                mPickerOptions.textSizeContent, context.getResources().getDisplayMetrics()));
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(wheel);
        if (label != null) {
            TextView labelView = new TextView(context);
            labelView.setText(label);
            labelView.setTextColor(mPickerOptions.textColorCenter);
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, mPickerOptions.textSizeContent);
            column.addView(labelView);
        }
        contentContainer.addView(column, new LinearLayout.LayoutParams(0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows or hides a wheel with its label. */
    protected static void setWheelShown(WheelView wheel, boolean shown) {
        ((View) wheel.getParent()).setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (dialog == null) {
            // Shown as an AlertDialog with the platform's own title and buttons, where the library
            // shows its own layout at the bottom of the window.
            dialog = new AlertDialog.Builder(context)
                    .setTitle(mPickerOptions.textContentTitle)
                    .setView(contentContainer)
                    .setPositiveButton(mPickerOptions.textContentConfirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            returnData();
                        }
                    })
                    .setNegativeButton(mPickerOptions.textContentCancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (mPickerOptions.cancelListener != null) {
                                // The view passed is the dialog's negative Button, where the
                                // library passes its own cancel view.
                                mPickerOptions.cancelListener.onClick(dialog.getButton(which));
                            }
                        }
                    })
                    .create();
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Hands the wheels' choice to the select listener. */
    protected abstract void returnData();
}
