/*
 * A centered dialog with a title, a message, an optional input field and two buttons, configured
 * through chained setters. The setters only store values. onCreate inflates the layout, binds the
 * views and click listeners, and sizes the window. show() runs refreshUI, which applies the stored
 * values and hides each part whose value is empty. The overridden create() runs onCreate and then
 * shows the dialog, so a chain normally ends with create(). Button taps go to the
 * ViewClickListener.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ToastUtil;

/**
 * 描述:自定义dialog
 */
public class CommonDialog extends Dialog implements View.OnClickListener {
    private String title;
    private String message;
    private boolean showEdit;
    private String editHint;
    private String positiveStr;
    private String negativeStr;
    /**
     * Used only when a message is set. The default is left alignment unless setMessage(message,
     * gravity) changes it.
     */
    private int gravity = Gravity.LEFT;
    private ViewClickListener listener;

    private TextView tvTitle;
    private TextView tvMessage;
    private EditText editText;
    private TextView btnNegative;
    private TextView btnPositive;
    /**
     * Divider between the buttons, hidden whenever either button's text is empty.
     */
    private View dividerV;

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        editText = findViewById(R.id.edit_text);
        btnNegative = findViewById(R.id.btn_negative);
        btnPositive = findViewById(R.id.btn_positive);
        dividerV = findViewById(R.id.divider2);
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        setBackground();
    }

    private void setBackground() {
        Window dialogWindow = getWindow();
        if (null != dialogWindow) {
            // The transparent background lets the layout draw its own shape. The width is 75% of
            // the display, e.g. (int) (1080 * 0.75) = 810 px on a 1080 px wide screen.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = (int) (displayMetrics.widthPixels * 0.75);
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener set, neither button reacts and the dialog stays open.
        if (v.getId() == R.id.btn_negative) {
            if (null != listener) {
                listener.onNegativeClick(v);
                this.dismiss();
            }
        } else if (v.getId() == R.id.btn_positive) {
            if (null != listener) {
                if (showEdit) {
                    // Trimmed, so input of only spaces counts as empty and keeps the dialog open
                    // with a prompt. Without the input field the listener gets null instead.
                    String content = editText.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.show("请输入内容");
                        return;
                    }
                    listener.onPositiveClick(v, content);
                } else {
                    listener.onPositiveClick(v, null);
                }
                this.dismiss();
            }
        }

    }

    /**
     * Values set after display reach the views only on a later show(), because refreshUI runs only
     * from show().
     */
    public CommonDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public CommonDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public CommonDialog setMessage(String message, int gravity) {
        this.message = message;
        this.gravity = gravity;
        return this;
    }

    public CommonDialog setShowEdit(boolean showEdit, String editHint) {
        this.showEdit = showEdit;
        this.editHint = editHint;
        return this;
    }

    public CommonDialog setButtonText(String positiveStr, String negativeStr) {
        this.positiveStr = positiveStr;
        this.negativeStr = negativeStr;
        return this;
    }

    public CommonDialog setButtonAction(ViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returns this so back-button cancelability fits the chain. Cancel on outside touch is
     * separate, and create() turns it off.
     */
    public CommonDialog setCusCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    /**
     * super.create() triggers onCreate, which binds the views, before show() runs refreshUI. If
     * show() is called first, the views are still null and the first display applies no stored
     * values.
     */
    @Override
    public void create() {
        setCanceledOnTouchOutside(false);
        super.create();
        show();
    }

    /**
     * The null checks cover a call made before onCreate has bound the views.
     */
    private void refreshUI() {
        if (null != tvTitle) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        if (null != tvMessage) {
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
                tvMessage.setGravity(gravity);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
        }

        if (null != editText) {
            if (showEdit) {
                editText.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(editHint)) {
                    editText.setHint(editHint);
                }
            } else {
                editText.setVisibility(View.GONE);
            }
        }

        if (null != btnPositive) {
            if (!TextUtils.isEmpty(positiveStr)) {
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setText(positiveStr);
            } else {
                btnPositive.setVisibility(View.GONE);
                dividerV.setVisibility(View.GONE);
            }
        }

        if (null != btnNegative) {
            if (!TextUtils.isEmpty(negativeStr)) {
                btnNegative.setVisibility(View.VISIBLE);
                btnNegative.setText(negativeStr);
            } else {
                btnNegative.setVisibility(View.GONE);
                dividerV.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void show() {
        // Does nothing while already showing, so a repeated call neither refreshes nor reshows.
        if (!isShowing()) {
            refreshUI();
            super.show();
        }
    }

    /**
     * 按钮事件监听
     */
    public interface ViewClickListener {
        /**
         * 肯定按钮回调
         */
        void onPositiveClick(View v, String string);

        /**
         * 否定按钮回调
         */
        void onNegativeClick(View v);
    }
}
