/*
 * Builds a confirm dialog with an optional title, message, checkbox and up to two buttons,
 * configured through chained setters that only store values. The stored values reach the views in
 * refreshUI, which show runs after forcing creation. Setters called while the dialog is already
 * showing have no effect until it is shown again. Button taps report the checkbox state to a
 * ViewClickListener and then dismiss the dialog.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelvomex.dentist.R;

public class AlertIpmtcDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle, tvMessage;
    private CheckBox checkBox;
    private TextView btnNegative, btnPositive;
    private View dividerV;

    /**
     * Applied only to the message text; setMessage(String) keeps the previous value.
     */
    private int gravity = Gravity.LEFT;
    private String title, message, checkboxText, positiveStr, negativeStr;
    private ViewClickListener listener;

    public AlertIpmtcDialog(Context context) {
        super(context, R.style.CommonDialogTheme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ipmtc_alert);
        tvTitle = findViewById(R.id.tv_title);
        tvMessage = findViewById(R.id.tv_message);
        checkBox = findViewById(R.id.ck_box);
        btnNegative = findViewById(R.id.btn_negative);
        btnPositive = findViewById(R.id.btn_positive);
        dividerV = findViewById(R.id.divider2);

        btnNegative.setOnClickListener(this);
        btnPositive.setOnClickListener(this);
        // The window gets a transparent background behind the layout, is centred, is 75% of the
        // screen width and is as tall as its content. For example, a 1080-pixel-wide display gives
        // 810 pixels.
        setBackground();
    }

    private void setBackground() {
        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.width = (int) (displayMetrics.widthPixels * 0.75);

            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        // The dialog closes only when a listener is set; without one, both buttons do nothing.
        if (v.getId() == R.id.btn_negative) {
            if (null != listener) {
                listener.onNegativeClick(v, checkBox.isChecked());
                dismiss();
            }
        } else if (v.getId() == R.id.btn_positive) {
            if (null != listener) {
                // The second argument is always null here.
                listener.onPositiveClick(v, null, checkBox.isChecked());
                dismiss();
            }
        }
    }

    public AlertIpmtcDialog setTitle(String title){
        this.title = title;
        return this;
    }

    public AlertIpmtcDialog setMessage(String message){
        this.message = message;
        return this;
    }

    public AlertIpmtcDialog setMessage(String message, int gravity){
        this.message = message;
        this.gravity = gravity;
        return this;
    }

    public AlertIpmtcDialog setCheckboxText(String text){
        this.checkboxText = text;
        return this;
    }

    public AlertIpmtcDialog setButtonText(String positive, String negative){
        this.positiveStr = positive;
        this.negativeStr = negative;
        return this;
    }

    public AlertIpmtcDialog setButtonAction(ViewClickListener listener){
        this.listener = listener;
        return this;
    }

    @Override
    public void create() {
        // Touching outside never closes the dialog. Unlike plain Dialog.create, this override also
        // shows the dialog at once.
        this.setCanceledOnTouchOutside(false);
        super.create();
        show();
    }

    private void refreshUI(){
        // Each view is null-checked because the views only exist after onCreate has found them.
        if(tvTitle != null){
            if(!TextUtils.isEmpty(title)){
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }

        if(tvMessage != null){
            if(!TextUtils.isEmpty(message)){
                tvMessage.setVisibility(View.VISIBLE);
                tvMessage.setText(message);
                tvMessage.setGravity(gravity);
            } else {
                tvMessage.setVisibility(View.GONE);
            }
        }

        if (checkBox != null){
            // An empty checkbox text keeps the text from the layout, and the checkbox stays
            // visible either way.
            if (!TextUtils.isEmpty(checkboxText)){
                checkBox.setText(checkboxText);
            }
        }

        if (btnPositive != null){
            if(!TextUtils.isEmpty(positiveStr)){
                btnPositive.setVisibility(View.VISIBLE);
                btnPositive.setText(positiveStr);
            } else {
                btnPositive.setVisibility(View.GONE);
                // The single divider is hidden as soon as either button text is empty, so a
                // one-button dialog shows no separator.
                dividerV.setVisibility(View.GONE);
            }
        }

        if (btnNegative != null){
            if(!TextUtils.isEmpty(negativeStr)){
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
        // The guard stops a second show call from reapplying state while the dialog is visible.
        // super.create triggers onCreate on first use, so the views exist before refreshUI fills
        // them.
        if(!isShowing()) {
            super.create();
            refreshUI();
            super.show();
        }
    }



    /**
     * Both callbacks receive the checkbox state at the moment of the tap as tick.
     */
    public interface ViewClickListener {
        void onPositiveClick(View view, String username, boolean tick);
        void onNegativeClick(View view, boolean tick);
    }

}
