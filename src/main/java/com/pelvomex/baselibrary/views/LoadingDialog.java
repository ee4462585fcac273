/*
 * Shows a loading indicator: a Dialog with a fixed layout whose message text can be changed.
 * showLoading and hideLoading wrap show and dismiss, skip the call when the dialog is already in
 * that state, and set the dialog window's alpha. The nested Builder creates an instance with the
 * default loading style and an optional message.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrerio.androidframe.baselibrary.R;

public class LoadingDialog extends Dialog {
    private TextView tv_msg;

    public LoadingDialog(Context context) {
        // Applies the loadingDialog style.
        this(context, R.style.loadingDialog);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_loading);
        tv_msg = (TextView) this.findViewById(R.id.tv_msg);
        // Resize mode lets the window shrink when the soft keyboard appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    }

    /**
     * 设置等待框提示文字
     */
    public void setCustomTitle(String message) {
        if (tv_msg != null)
            tv_msg.setText(message);
    }

    /**
     * 显示等待框
     */
    public void showLoading() {
        // Only shows when not already showing, so repeated calls do not stack; the 0.8 alpha makes
        // this dialog's own window partly transparent.
        if (!this.isShowing()) {
            this.setCancelable(true);
            setBackgroundAlpha((float) 0.8);
            this.show();
        }
    }

    /**
     * 隐藏等待框
     */
    public void hideLoading() {
        // Cancelable is set to true either way; alpha is restored to 1.0 before dismissing.
        this.setCancelable(true);
        if (this.isShowing()) {
            setBackgroundAlpha((float) 1.0);
            this.dismiss();
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        if (this.getWindow() == null){ //防止此错误java.lang.NullPointerException: Attempt to invoke virtual method 'android.view.WindowManager$LayoutParams android.view.Window.getAttributes()' on a null object reference
            return;
        }
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        if(lp == null){  //防止此错误java.lang.NullPointerException: Attempt to write to field 'float android.view.WindowManager$LayoutParams.alpha' on a null object reference
            return;
        }
        // The alpha is set on this dialog's window attributes, so it fades the dialog, not the
        // activity behind it.
        lp.alpha = bgAlpha;
        this.getWindow().setAttributes(lp);
    }

    public static class Builder {
        private String message;
        private Context mContext;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog loadingDialog = new LoadingDialog(mContext);
            // A null or empty message keeps the layout's default text.
            if (!TextUtils.isEmpty(message)) {
                loadingDialog.setCustomTitle(message);
            }
            return loadingDialog;
        }
    }
}
