// Stands in for EaseUI's EaseAlertDialog (Hyphenate's chat UI kit, not served by Maven Central),
// in the app's form (title, message, hint): a dialog with OK and, if asked, Cancel, that reports
// the choice to its AlertDialogUser. Built in code.
package com.hyphenate.easeui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Choosing OK or Cancel gives the AlertDialogUser a null Bundle, while EaseUI's dialog hands back
 * the Bundle it was built with.
 */
public class EaseAlertDialog extends Dialog {

    private final String title;
    private final String msg;
    private final String hint;
    private final AlertDialogUser user;
    private final boolean showCancel;

    /**
     * @param title shown on top when not null
     * @param msg   the question
     * @param hint  a smaller line under it when not null
     */
    public EaseAlertDialog(Context context, String title, String msg, String hint, AlertDialogUser user,
                           boolean showCancel) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.hint = hint;
        this.user = user;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad / 2);
        root.setBackgroundColor(Color.WHITE);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.BLACK);
            root.addView(titleView);
        }
        if (msg != null) {
            TextView msgView = new TextView(context);
            msgView.setText(msg);
            msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            msgView.setTextColor(Color.DKGRAY);
            msgView.setPadding(0, pad / 2, 0, 0);
            root.addView(msgView);
        }
        if (hint != null) {
            TextView hintView = new TextView(context);
            hintView.setText(hint);
            hintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            hintView.setTextColor(Color.GRAY);
            root.addView(hintView);
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, pad / 2, 0, 0);
        if (showCancel) {
            Button cancel = new Button(context);
            cancel.setText("取消");
            cancel.setOnClickListener(v -> onButton(false));
            buttons.addView(cancel);
        }
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> onButton(true));
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void onButton(boolean confirmed) {
        dismiss();
        if (user != null) {
            user.onResult(confirmed, null);
        }
    }

    public interface AlertDialogUser {
        void onResult(boolean confirmed, Bundle bundle);
    }
}
