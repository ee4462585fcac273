/*
 * Shows a dialog of 20 tappable tooth images tagged 51 to 85 and lets the user select at most one,
 * in the same way as DialogToothPositionAdults. onCreate looks up the views, builds the
 * index-aligned lists of views, default drawables and selected drawables, tags the views and
 * attaches the handlers. A tooth tap toggles that tooth, resets all others, and updates checkedPos
 * and the confirm text. Confirm reports checkedPos to the listener and dismisses; the switch link
 * calls changeToothMode(false).
 */
package com.pelvomex.dentist.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.listeners.ChooseToothPositionListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 牙位图弹窗：儿童
 */
public class DialogToothPositionChild extends Dialog {
    /**
     * Each view's tag, set in setViewTags, repeats the digits of its field name.
     */
    private ImageView iv51, iv52, iv53, iv54, iv55;
    private ImageView iv61, iv62, iv63, iv64, iv65;
    private ImageView iv71, iv72, iv73, iv74, iv75;
    private ImageView iv81, iv82, iv83, iv84, iv85;
    private TextView btnConfirm, switchToAdult;

    /**
     * Position i in buttons, normalStatus and checkedStatus always refers to the same tooth; the
     * three lists must keep the same order and length.
     */
    private List<ImageView> buttons;
    private List<Integer> normalStatus;
    private List<Integer> checkedStatus;
    /**
     * Holds "" when no tooth is selected, and that empty string is what confirm reports.
     */
    private String checkedPos = "";

    /**
     * When unset, taps on the switch link and on confirm are ignored, and the dialog stays open.
     */
    private ChooseToothPositionListener mListener;

    public DialogToothPositionChild(Context context) {
        super(context, R.style.ShareDialog);
        // Set in the constructor so the views exist by the time onCreate calls findViewById.
        setContentView(R.layout.view_tooth_position_child);
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    public void setListener(ChooseToothPositionListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iv51 = (ImageView) findViewById(R.id.iv51);
        iv52 = (ImageView) findViewById(R.id.iv52);
        iv53 = (ImageView) findViewById(R.id.iv53);
        iv54 = (ImageView) findViewById(R.id.iv54);
        iv55 = (ImageView) findViewById(R.id.iv55);
        iv61 = (ImageView) findViewById(R.id.iv61);
        iv62 = (ImageView) findViewById(R.id.iv62);
        iv63 = (ImageView) findViewById(R.id.iv63);
        iv64 = (ImageView) findViewById(R.id.iv64);
        iv65 = (ImageView) findViewById(R.id.iv65);
        iv71 = (ImageView) findViewById(R.id.iv71);
        iv72 = (ImageView) findViewById(R.id.iv72);
        iv73 = (ImageView) findViewById(R.id.iv73);
        iv74 = (ImageView) findViewById(R.id.iv74);
        iv75 = (ImageView) findViewById(R.id.iv75);
        iv81 = (ImageView) findViewById(R.id.iv81);
        iv82 = (ImageView) findViewById(R.id.iv82);
        iv83 = (ImageView) findViewById(R.id.iv83);
        iv84 = (ImageView) findViewById(R.id.iv84);
        iv85 = (ImageView) findViewById(R.id.iv85);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        switchToAdult = (TextView) findViewById(R.id.switch_to_adult);
        buttons = new ArrayList<>();
        normalStatus = new ArrayList<>();
        checkedStatus = new ArrayList<>();
        buttons.addAll(Arrays.asList(iv51, iv52, iv53, iv54, iv55, iv61, iv62, iv63, iv64, iv65,
                iv71, iv72, iv73, iv74, iv75, iv81, iv82, iv83, iv84, iv85));
        normalStatus.addAll(Arrays.asList(R.drawable.icon_51_default, R.drawable.icon_52_default, R.drawable.icon_53_default,
                R.drawable.icon_54_default, R.drawable.icon_55_default, R.drawable.icon_61_default,
                R.drawable.icon_62_default, R.drawable.icon_63_default, R.drawable.icon_64_default,
                R.drawable.icon_65_default, R.drawable.icon_71_default, R.drawable.icon_72_default,
                R.drawable.icon_73_default, R.drawable.icon_74_default, R.drawable.icon_75_default,
                R.drawable.icon_81_default, R.drawable.icon_82_default, R.drawable.icon_83_default,
                R.drawable.icon_84_default, R.drawable.icon_85_default));
        checkedStatus.addAll(Arrays.asList(R.drawable.icon_51_selected, R.drawable.icon_52_selected,
                R.drawable.icon_53_selected, R.drawable.icon_54_selected, R.drawable.icon_55_selected,
                R.drawable.icon_61_selected, R.drawable.icon_62_selected, R.drawable.icon_63_selected,
                R.drawable.icon_64_selected, R.drawable.icon_65_selected, R.drawable.icon_71_selected,
                R.drawable.icon_72_selected, R.drawable.icon_73_selected, R.drawable.icon_74_selected,
                R.drawable.icon_75_selected, R.drawable.icon_81_selected, R.drawable.icon_82_selected,
                R.drawable.icon_83_selected, R.drawable.icon_84_selected, R.drawable.icon_85_selected));

        // setViewTags needs the views looked up above; setClickListener needs the three lists
        // already filled.
        setViewTags();
        setClickListener();
    }

    private void setClickListener() {
        // A length mismatch skips every tooth handler but still wires the switch and confirm
        // buttons below.
        if (buttons.size() == normalStatus.size() && buttons.size() == checkedStatus.size()) {
            for (int i = 0; i < buttons.size(); i++) {
                ImageView btn = buttons.get(i);
                btn.setSelected(false);
                // Effectively final copy of i for the lambda.
                int position = i;
                btn.setOnClickListener(v -> {
                    // Toggles using the view's own selected flag and swaps in the matching
                    // drawable from the list at this tooth's index.
                    if (btn.isSelected()) {
                        btn.setImageResource(normalStatus.get(position));
                        btn.setSelected(false);
                    } else {
                        btn.setImageResource(checkedStatus.get(position));
                        btn.setSelected(true);
                    }
                    // Example: tapping iv63 while nothing is selected sets checkedPos to "63" and
                    // shows it after the button label; tapping it again clears checkedPos and the
                    // suffix.
                    if (btn.isSelected()) {
                        checkedPos = btn.getTag().toString();
                        btnConfirm.setText("确认牙位：" + checkedPos);
                    } else {
                        checkedPos = "";
                        btnConfirm.setText("确认牙位");
                    }
                    // Deselects and redraws every other tooth, so selecting iv72 while iv63 is
                    // selected leaves only iv72 selected.
                    resetOthers(position);
                });
            }
        }
        switchToAdult.setOnClickListener(view -> {
            if (null != mListener) {
                // Unlike the adult dialog, which sends true, this sends false; this handler does
                // not dismiss the dialog.
                mListener.changeToothMode(false);
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (null != mListener) {
                // The dialog closes only after the listener has been called, and the call happens
                // even when nothing is selected.
                mListener.checkedToothPosition(checkedPos);
                dismiss();
            }
        });
    }

    /**
     * Skips the tooth at position and puts every other tooth back to its default drawable,
     * unselected.
     */
    private void resetOthers(int position) {
        if (buttons.size() == normalStatus.size()) {
            for (int i = 0; i < buttons.size(); i++) {
                ImageView btn = buttons.get(i);
                if (i != position) {
                    btn.setImageResource(normalStatus.get(i));
                    btn.setSelected(false);
                }
            }
        }
    }

    /**
     * The tag strings are the tooth values reported through checkedPos.
     */
    private void setViewTags() {
        iv51.setTag("51");
        iv52.setTag("52");
        iv53.setTag("53");
        iv54.setTag("54");
        iv55.setTag("55");
        iv61.setTag("61");
        iv62.setTag("62");
        iv63.setTag("63");
        iv64.setTag("64");
        iv65.setTag("65");
        iv71.setTag("71");
        iv72.setTag("72");
        iv73.setTag("73");
        iv74.setTag("74");
        iv75.setTag("75");
        iv81.setTag("81");
        iv82.setTag("82");
        iv83.setTag("83");
        iv84.setTag("84");
        iv85.setTag("85");
    }
}
