/*
 * Dialog that collects a verification code typed by the user and hands it to a listener the caller
 * supplies. The caller chains setMessage, setCoin, setButtonText and setButtonAction, which only
 * store values; refreshUI copies them onto the views when show runs while the dialog is hidden.
 * onCreate inflates the layout, binds the views and sizes the window. onClick routes the two
 * buttons to the listener and closes the dialog only after the listener has been called.
 */
package com.pelvomex.dentist.func.ecoin;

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

import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;

public class VerifyCodeInputDialog extends Dialog implements View.OnClickListener {

    private TextView tvMessage;
    private TextView tvCoin;
    private EditText editText;
    private TextView btnNegative;
    private TextView btnPositive;
    private View dividerV;

    private String message;
    private String coin;
    private String positiveStr;
    private String negativeStr;
    /**
     * Without a listener, neither button reacts or closes the dialog.
     */
    private ViewClickListener listener;

    public VerifyCodeInputDialog(Context context) {
        super(context, R.style.CommonDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verifycode_input);
        tvMessage = (TextView) findViewById(R.id.tv_message1);
        tvCoin = (TextView) findViewById(R.id.tv_message2);
        editText = (EditText) findViewById(R.id.edit_text);
        btnNegative = (TextView) findViewById(R.id.btn_negative);
        btnPositive = (TextView) findViewById(R.id.btn_positive);
        dividerV = findViewById(R.id.divider2);
        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        setBackground();
    }

    /**
     * Makes the window background transparent (colour 0) and sizes it to three quarters of the
     * screen width with wrapped height, centred; on a screen 1080 pixels wide the cast gives 810
     * pixels.
     */
    private void setBackground() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager m = dialogWindow.getWindowManager();
            m.getDefaultDisplay().getMetrics(dm);// 获取屏幕的分辨率
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = (int) (dm.widthPixels * 0.75);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_negative) {
            if (null != listener) {
                listener.onNegativeClick(view);
                dismiss();
            }

        } else if (view.getId() == R.id.btn_positive) {
            if (null != listener) {
                // Whitespace is trimmed, so input of only spaces counts as empty; the toast asks
                // for a code, and the dialog stays open without calling the listener.
                String code = editText.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                listener.onPositiveClick(view, code);
                dismiss();
            }
        }
    }

    public VerifyCodeInputDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public VerifyCodeInputDialog setCoin(String coin) {
        this.coin = coin;
        return this;
    }

    public VerifyCodeInputDialog setButtonText(String positive, String negative) {
        this.positiveStr = positive;
        this.negativeStr = negative;
        return this;
    }

    public VerifyCodeInputDialog setButtonAction(ViewClickListener listener) {
        this.listener = listener;
        return this;
    }

    public VerifyCodeInputDialog setCusCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    /**
     * Blocks cancelling by a touch outside, builds the dialog (which runs onCreate, so the views
     * exist) and shows it at once, so a call to create both builds and displays.
     */
    @Override
    public void create() {
        this.setCanceledOnTouchOutside(false);
        super.create();
        show();
    }

    /**
     * Each view is null until onCreate has bound it, and a null view's block is skipped. An empty
     * or null text hides its view; hiding either button also hides the divider between them.
     */
    private void refreshUI() {
        if (null != tvMessage) {
            if (!TextUtils.isEmpty(message)) {
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
        }

        if (null != tvCoin) {
            if (!TextUtils.isEmpty(coin)) {
                tvCoin.setVisibility(View.VISIBLE);
                tvCoin.setText(coin);
            } else {
                tvCoin.setVisibility(View.GONE);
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
        // refreshUI runs only when the dialog is not already showing, so texts set while it is
        // visible are not applied until it is hidden and shown again.
        if (!isShowing()) {
            refreshUI();
            super.show();
        }
    }

    /**
     * Callbacks for the two buttons; onPositiveClick receives the trimmed, non-empty code.
     */
    public interface ViewClickListener {
        void onNegativeClick(View view);

        void onPositiveClick(View view, String code);
    }
}
