/*
 * Shows a QR code that encodes the given QRCodeBean as JSON, in a dialog centred on the screen.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.QRCodeBean;
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator;

public class ConsultCodeDialog extends Dialog {

    private QRCodeBean codeBean;

    public ConsultCodeDialog(Context context, QRCodeBean codeBean) {
        super(context);
        this.codeBean = codeBean;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adults_code);
        Window window = getWindow();
        if (window != null)window.setGravity(Gravity.CENTER);
        initView();
    }

    private void initView() {
        ImageView ivCode = findViewById(R.id.iv_code);
        TextView tvCode = findViewById(R.id.tv_code);
        if (codeBean != null) {
            // The square side is 260 dp converted to pixels, for example 780 pixels at a density
            // of 3. With a null bean, the image view keeps whatever the layout sets.
            int length = ScreenUtil.dp2px(260.0F);
            ivCode.setImageBitmap(QRCodeGenerator.createQRImage(new Gson().toJson(codeBean), length, length));
        }
    }
}
