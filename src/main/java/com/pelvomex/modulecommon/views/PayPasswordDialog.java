/*
 * Dialog that collects a payment password in a GridPasswordView. Its window width is three
 * quarters of the screen. When a full six-character entry is made, it passes the password and the
 * type string stored by show(String) to PayPasswordInterface, then closes itself. Every time it is
 * shown, the entry is cleared and a click on the password view is scheduled 200 ms later.
 */
package com.pelvomex.modulecommon.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import com.jungly.gridpasswordview.GridPasswordView;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.modulecommon.R;

public class PayPasswordDialog extends Dialog {
    private Context mContext;

    public PayPasswordDialog(Context context) {
        super(context, R.style.CustomDialog);
        mContext=context;
        setContentView(R.layout.input_pass_word_layout);
        Window dialogWindow = this.getWindow();
        // With a screen width of 1080 pixels, the dialog is 1080 * 3 / 4 = 810 pixels wide; the
        // height follows the content.
        dialogWindow.setLayout((ScreenUtil.getScreenWidth(mContext) * 3) / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
    GridPasswordView pswView;
    private void initView() {

        pswView= (GridPasswordView) findViewById(R.id.pswView);

        pswView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                // The callback runs only when a listener is set and the entry is exactly six
                // characters long; otherwise the dialog stays open.
                if (null != payPasswordInterface && pswView.getPassWord().length() == 6) {
                    payPasswordInterface.onConfirmPay(pswView.getPassWord(),type);
                    PayPasswordDialog.this.dismiss();
                }
            }
        });
        pswView.clearPassword();
        // Waits 200 ms before clicking the password view.
        pswView.postDelayed(new Runnable() {
            @Override
            public void run() {
                pswView.performClick();
            }
        }, 200);

    }


    private PayPasswordInterface payPasswordInterface;

    public PayPasswordInterface getPayPasswordInterface() {
        return payPasswordInterface;
    }

    public void setPayPasswordInterface(PayPasswordInterface payPasswordInterface) {
        this.payPasswordInterface = payPasswordInterface;
    }

    public interface PayPasswordInterface {
        void onConfirmPay(String password,String type);
    }

    public void clearPassWord(){
        if(pswView!=null){
            pswView.clearPassword();
        }
    }
    /**
     * Set only by show(String); a plain show() keeps the previous value, which is null if
     * show(String) was never called.
     */
    private String type;

    public void show(String type) {
        this.type = type;
        show();
    }
    @Override
    public void show() {
        super.show();
        // Clears any earlier entry so the dialog opens empty, then schedules the same delayed
        // click that initView uses.
        if(pswView!=null){
            pswView.clearPassword();
            pswView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    pswView.performClick();
                }
            }, 200);
        }
    }
}
