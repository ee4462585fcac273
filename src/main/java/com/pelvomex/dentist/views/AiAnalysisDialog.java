/*
 * Modal dialog that shows a title, a mark action and a 60-second countdown driven by a main-thread
 * Handler. showLoading shows the dialog as non-cancelable and starts the count. hideLoading
 * dismisses it and sends the reset message. Message 0 draws the current value, 1 is the per-second
 * tick, and -1 clears the text, restores 60 and drops any pending ticks.
 */
package com.pelvomex.dentist.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.pelvomex.dentist.R;

public class AiAnalysisDialog extends Dialog {

    private String message;
    private TextView tv_msg;
    private TextView tvCount;
    private Handler mHandler;
    /**
     * Seconds left; the -1 message restores it to 60, so each showing starts from 60.
     */
    private int count = 60;//单位秒
    private TextView tvMark;

    public AiAnalysisDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    public AiAnalysisDialog(Context context, String mesage) {
        super(context,R. style.loadingDialog);
        this.message = mesage;
        init();
    }

    protected AiAnalysisDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_ai_analysis);

        tv_msg = findViewById(R.id.tv_msg);
        tvCount = findViewById(R.id.tv_count);
        tvMark = findViewById(R.id.tv_mark);

        // The String constructor sets message before calling init; the other constructors leave it
        // null, so the label falls back to this default.
        if (message == null) {
            message = "手动标记";
        }
        tvMark.setText(message);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0:
                        updateCount();
                        mHandler.sendEmptyMessageDelayed(1, 1000);
                        break;
                    case 1:
                        // From 60 the ticks show 59, 58 … 0. The tick after 0 makes count -1 and
                        // queues the reset, which runs after this call returns and clears the
                        // text.
                        count--;
                        if (count >= 0) {

                            mHandler.sendEmptyMessageDelayed(1, 1000);
                        } else
                            mHandler.sendEmptyMessage(-1);
                        updateCount();
                        break;
                    case -1:
                        tvCount.setText("");
                        count = 60;
                        // Removes every queued tick, so no countdown keeps running after a reset.
                        mHandler.removeCallbacksAndMessages(null);
                        break;
                }
            }
        };
    }

    public void setActionMessage(String msg) {
        this.message = msg;
        if (tvMark != null) {
            tvMark.setText(msg);
        }
    }


    private void updateCount() {
        tvCount.setText(String.valueOf(count));
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }


    public void setCustomTitle(String title) {
        if (tv_msg != null) {
            tv_msg.setText(title);
        }
    }


    public void setMarkListener(View.OnClickListener listener) {
        // tvMark exists once the constructor has run init.
        tvMark.setOnClickListener(listener);
    }


    public void showLoading() {
        // The guard stops a second call from starting a parallel tick chain.
        if (!isShowing()) {
            setCancelable(false);
            show();
            mHandler.sendEmptyMessage(0);
        }
    }


    public void hideLoading() {
        // The dialog becomes cancelable again even when it is not showing; the reset is sent only
        // when it was showing.
        setCancelable(true);
        if (isShowing()) {
            dismiss();
            mHandler.sendEmptyMessage(-1);
        }
    }

    public void setBackgroundAlpha(float alpha) {
        // Sets the alpha of the whole dialog window, from 0 for transparent to 1 for opaque.
        WindowManager.LayoutParams si = this.getWindow().getAttributes();
        si.alpha = alpha;
        this.getWindow().setAttributes(si);
    }
}
