/*
 * Shows a modal tip before a mouth or face photo is taken, made of a picture chosen by position
 * and a sentence built from the caller's text. The OK button stores under the key
 * "show_mouth_image_tip" whether the tip should appear again, then closes the dialog. The window
 * is sized in the constructor, and the views are wired in onCreate, which runs when the dialog is
 * first shown.
 */
package com.pelvomex.dentist.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;

@Deprecated
public class MouthImageTipsDialog extends Dialog {

    /**
     * Caption from the caller; onCreate drops its last character before using it.
     */
    private String tipText;
    /**
     * Index from 0 to 7 that selects the illustration; any other value falls back to the first
     * drawable.
     */
    private int pos;

    public MouthImageTipsDialog(@NonNull Context context, String text, int position) {
        super(context, R.style.ShareDialog);

        tipText = text;
        pos = position;

        setContentView(R.layout.dialog_mouth_image_tip);

        Window win = getWindow();
        if (win != null) {
            // The MATCH_PARENT width set here is overridden by the 80% setLayout call below; only
            // the centered gravity from this pair stays in effect.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            win.setGravity(Gravity.CENTER);

            DisplayMetrics metrics = new DisplayMetrics();
            win.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            win.setLayout((int) (metrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setCancelable(false);
        setCanceledOnTouchOutside(false);

        ImageView imageTip = findViewById(R.id.image_tip);
        TextView textTip = findViewById(R.id.text_tip);
        CheckBox checkBox = findViewById(R.id.check_box);
        TextView btn = findViewById(R.id.btnOk);

        imageTip.setImageResource(getImgIdByPos(pos));
        String text = tipText;
        // The caption's last character is cut off before it goes into the sentence, so a
        // five-character caption contributes its first four. The text must be at least one
        // character long, because substring(0, -1) throws.
        String textT = "请在光源良好情况下对" + text.substring(0, text.length() - 1) + "进行拍照";
        textTip.setText(textT);
        btn.setOnClickListener(v -> {
            // save to SharedPreference
            SpUtil.saveKeyValue("show_mouth_image_tip", !checkBox.isChecked());
            dismiss();
        });
    }

    /**
     * Maps a position to a drawable. For example, 3 gives ic_mouth_left, while 9 or -1 keep the
     * default ic_mouth_front.
     */
    private int getImgIdByPos(int pos) {
        int id = R.drawable.ic_mouth_front;
        switch (pos) {
            case 0:
                id = R.drawable.ic_mouth_front;
                break;
            case 1:
                id = R.drawable.ic_mouth_top;
                break;
            case 2:
                id = R.drawable.ic_mouth_bottom;
                break;
            case 3:
                id = R.drawable.ic_mouth_left;
                break;
            case 4:
                id = R.drawable.ic_mouth_right;
                break;
            case 5:
                id = R.drawable.ic_face_front;
                break;
            case 6:
                id = R.drawable.ic_face_smell;
                break;
            case 7:
                id = R.drawable.ic_face_side;
                break;
            default:
                break;
        }
        return id;
    }
}
