/*
 * Shows a centered dialog that holds a QR code built from the patient code bean and the signed-in
 * user. The constructor keeps the bean. When the dialog is created, it sets the layout and calls
 * initView. initView writes the bean's fields and the user's objectId into a JSON object, then
 * shows the bitmap that QRCodeGenerator returns for that object's text.
 */
package com.pelvomex.dentist.ui.consultcenter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.consultcenter.PatientCodeBean;
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientCodeDialog extends Dialog {
    /**
     * Set only in the constructor and may be null. When null, no keys are written and an empty
     * JSON object, "{}", is encoded.
     */
    private PatientCodeBean codeBean;

    public PatientCodeDialog(Context context, PatientCodeBean bean) {
        super(context);
        codeBean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adults_code);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        initView();

    }


    private void initView() {
        ImageView imageView = findViewById(R.id.iv_code);

        // One value serves as both width and height, so the image is square.
        int codeSize = ScreenUtil.dp2px(260.0F);
        JSONObject codeString = new JSONObject();
        try {
            if (codeBean != null) {
                codeString.put("type", codeBean.type);
                codeString.put("objectId", codeBean.objectId);
                codeString.put("userId", OwnApplication.getInstance().getUser_2().getObjectId());
                codeString.put("patientId", codeBean.patientId);
                codeString.put("virtualUserId", codeBean.virtualUserId);
                codeString.put("nickName", codeBean.nickName);
            }
        } catch (JSONException e) {
            // If a put fails partway, the keys already added stay in the object, and the partial
            // object is still encoded below.
            e.printStackTrace();
        }
        Bitmap codeBitmap = QRCodeGenerator.createQRImage(codeString.toString(), codeSize, codeSize);
        imageView.setImageBitmap(codeBitmap);
    }

}
