/*
 * Shows a QR code encoding a JSON object with the objectId of the application's getUser_2 user, a
 * fixed type, the stored clinic code and a virtualUserId from the intent. init binds the view,
 * marks the window secure, then builds and draws the code.
 */
package com.pelvomex.dentist.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class QRCodeActivity extends BaseActivity {

    ImageView imageView;


    @Override
    protected int getContentViewID() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected String getTitleText() {
        return "诊疗二维码";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // FLAG_SECURE blocks screenshots and screen recording of this window while the code is
        // shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        initData();
    }


    private void initData() {

        JSONObject jsonObject = new JSONObject();
        try {
            // The string concatenation stores objectId as JSON text, whereas virtualUserId below
            // goes in as a long, defaulting to 0 when the extra is absent.
            jsonObject.put("objectId", "" + OwnApplication.getInstance().getUser_2().getObjectId());
            jsonObject.put("type", "3");
            jsonObject.put("clinicCode", SpUtil.getHospitalCode());
            if (getIntent() != null)
                jsonObject.put("virtualUserId", getIntent().getLongExtra("virtualUserId", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Width and height are both 180 dp converted to pixels, so the generated bitmap is square.
        int size = ScreenUtil.dp2px(180);
        Bitmap bmp = QRCodeGenerator.createQRImage(jsonObject.toString(), size, size);
        imageView.setImageBitmap(bmp);

    }
}
