/*
 * Shows a dialog of 32 tappable tooth images, lets the user select at most one, and reports that
 * tooth's two-digit tag through ChooseToothPositionListener. The constructor sets the layout and
 * window size. onCreate looks up the views, fills three index-aligned lists (views, default
 * drawables, selected drawables), tags each view and wires the clicks. A tooth click toggles that
 * tooth, clears every other tooth, and keeps checkedPos and the confirm button text in step.
 * Confirm hands checkedPos to the listener and closes the dialog, while the switch link asks the
 * listener to change mode.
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
 * 牙位图弹窗：成人
 */
public class DialogToothPositionAdults extends Dialog {

    /**
     * One field per tooth view; setViewTags gives each view the tag matching its digits.
     */
    private ImageView iv11, iv12, iv13, iv14, iv15, iv16, iv17, iv18;
    private ImageView iv21, iv22, iv23, iv24, iv25, iv26, iv27, iv28;
    private ImageView iv31, iv32, iv33, iv34, iv35, iv36, iv37, iv38;
    private ImageView iv41, iv42, iv43, iv44, iv45, iv46, iv47, iv48;
    private TextView btnConfirm, switchToChild;

    /**
     * Index-aligned with normalStatus and checkedStatus: entry i of each list belongs to the same
     * tooth, so reordering one list alone shows the wrong images.
     */
    private List<ImageView> buttons;
    private List<Integer> normalStatus;
    private List<Integer> checkedStatus;
    /**
     * Tag of the currently selected tooth, or "" when none is selected; confirm passes it to the
     * listener unchanged.
     */
    private String checkedPos = "";

    /**
     * While this is null, neither the switch link nor the confirm button does anything, and
     * confirm does not close the dialog.
     */
    private ChooseToothPositionListener mListener;

    public DialogToothPositionAdults(Context context) {
        super(context, R.style.ShareDialog);
        // The content view is set here, and the findViewById calls in onCreate rely on it already
        // being in place.
        setContentView(R.layout.view_tooth_position_adults);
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
        iv11 = (ImageView) findViewById(R.id.iv11);
        iv12 = (ImageView) findViewById(R.id.iv12);
        iv13 = (ImageView) findViewById(R.id.iv13);
        iv14 = (ImageView) findViewById(R.id.iv14);
        iv15 = (ImageView) findViewById(R.id.iv15);
        iv16 = (ImageView) findViewById(R.id.iv16);
        iv17 = (ImageView) findViewById(R.id.iv17);
        iv18 = (ImageView) findViewById(R.id.iv18);
        iv21 = (ImageView) findViewById(R.id.iv21);
        iv22 = (ImageView) findViewById(R.id.iv22);
        iv23 = (ImageView) findViewById(R.id.iv23);
        iv24 = (ImageView) findViewById(R.id.iv24);
        iv25 = (ImageView) findViewById(R.id.iv25);
        iv26 = (ImageView) findViewById(R.id.iv26);
        iv27 = (ImageView) findViewById(R.id.iv27);
        iv28 = (ImageView) findViewById(R.id.iv28);
        iv31 = (ImageView) findViewById(R.id.iv31);
        iv32 = (ImageView) findViewById(R.id.iv32);
        iv33 = (ImageView) findViewById(R.id.iv33);
        iv34 = (ImageView) findViewById(R.id.iv34);
        iv35 = (ImageView) findViewById(R.id.iv35);
        iv36 = (ImageView) findViewById(R.id.iv36);
        iv37 = (ImageView) findViewById(R.id.iv37);
        iv38 = (ImageView) findViewById(R.id.iv38);
        iv41 = (ImageView) findViewById(R.id.iv41);
        iv42 = (ImageView) findViewById(R.id.iv42);
        iv43 = (ImageView) findViewById(R.id.iv43);
        iv44 = (ImageView) findViewById(R.id.iv44);
        iv45 = (ImageView) findViewById(R.id.iv45);
        iv46 = (ImageView) findViewById(R.id.iv46);
        iv47 = (ImageView) findViewById(R.id.iv47);
        iv48 = (ImageView) findViewById(R.id.iv48);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);
        switchToChild = (TextView) findViewById(R.id.switch_to_child);
        // The lists are filled before setClickListener runs, because it compares their sizes and
        // reads them inside each click handler.
        buttons = new ArrayList<>();
        normalStatus = new ArrayList<>();
        checkedStatus = new ArrayList<>();
        buttons.addAll(Arrays.asList(iv11, iv12, iv13, iv14, iv15, iv16, iv17, iv18, iv21, iv22, iv23, iv24, iv25, iv26,
                iv27, iv28, iv31, iv32, iv33, iv34, iv35, iv36, iv37, iv38, iv41, iv42, iv43, iv44, iv45, iv46, iv47, iv48));
        normalStatus.addAll(Arrays.asList(R.drawable.icon_11_default, R.drawable.icon_12_default,
                R.drawable.icon_13_default, R.drawable.icon_14_default, R.drawable.icon_15_default,
                R.drawable.icon_16_default, R.drawable.icon_17_default, R.drawable.icon_18_default,
                R.drawable.icon_21_default, R.drawable.icon_22_default, R.drawable.icon_23_default,
                R.drawable.icon_24_default, R.drawable.icon_25_default, R.drawable.icon_26_default,
                R.drawable.icon_27_default, R.drawable.icon_28_default, R.drawable.icon_31_default,
                R.drawable.icon_32_default, R.drawable.icon_33_default, R.drawable.icon_34_default,
                R.drawable.icon_35_default, R.drawable.icon_36_default, R.drawable.icon_37_default,
                R.drawable.icon_38_default, R.drawable.icon_41_default, R.drawable.icon_42_default,
                R.drawable.icon_43_default, R.drawable.icon_44_default, R.drawable.icon_45_default,
                R.drawable.icon_46_default, R.drawable.icon_47_default, R.drawable.icon_48_default));
        checkedStatus.addAll(Arrays.asList(R.drawable.icon_11_selected, R.drawable.icon_12_selected,
                R.drawable.icon_13_selected, R.drawable.icon_14_selected, R.drawable.icon_15_selected,
                R.drawable.icon_16_selected, R.drawable.icon_17_selected, R.drawable.icon_18_selected,
                R.drawable.icon_21_selected, R.drawable.icon_22_selected, R.drawable.icon_23_selected,
                R.drawable.icon_24_selected, R.drawable.icon_25_selected, R.drawable.icon_26_selected,
                R.drawable.icon_27_selected, R.drawable.icon_28_selected, R.drawable.icon_31_selected,
                R.drawable.icon_32_selected, R.drawable.icon_33_selected, R.drawable.icon_34_selected,
                R.drawable.icon_35_selected, R.drawable.icon_36_selected, R.drawable.icon_37_selected,
                R.drawable.icon_38_selected, R.drawable.icon_41_selected, R.drawable.icon_42_selected,
                R.drawable.icon_43_selected, R.drawable.icon_44_selected, R.drawable.icon_45_selected,
                R.drawable.icon_46_selected, R.drawable.icon_47_selected, R.drawable.icon_48_selected));

        // Tags can only be set once the views have been looked up; the click handlers read them
        // only when a tooth is tapped.
        setViewTags();
        setClickListener();
    }

    private void setClickListener() {
        // If the lists differ in length, no tooth gets a handler, but the switch and confirm
        // handlers below are still set.
        if (buttons.size() == normalStatus.size() && buttons.size() == checkedStatus.size()) {
            for (int i = 0; i < buttons.size(); i++) {
                ImageView btn = buttons.get(i);
                btn.setSelected(false);
                // Copy of the loop index that the lambda can capture; it picks this tooth's
                // entries in normalStatus and checkedStatus.
                int position = i;
                btn.setOnClickListener(v -> {
                    // The view's selected flag holds the toggle state: tapping a selected tooth
                    // restores its default image, and tapping an unselected one shows its selected
                    // image.
                    if (btn.isSelected()) {
                        btn.setImageResource(normalStatus.get(position));
                        btn.setSelected(false);
                    } else {
                        btn.setImageResource(checkedStatus.get(position));
                        btn.setSelected(true);
                    }
                    // Runs after the toggle, so it sees the new state. Example: with nothing
                    // selected, tapping iv14 (index 3) sets checkedPos to "14" and appends it to
                    // the button text; tapping iv14 again sets checkedPos to "" and restores the
                    // plain text.
                    if (btn.isSelected()) {
                        checkedPos = btn.getTag().toString();
                        btnConfirm.setText("确认牙位：" + checkedPos);
                    } else {
                        checkedPos = "";
                        btnConfirm.setText("确认牙位");
                    }
                    // Keeps at most one tooth selected. Example: with iv14 selected, tapping iv21
                    // (index 8) selects iv21, and this call returns iv14 to its default image.
                    resetOthers(position);
                });
            }
        }
        switchToChild.setOnClickListener(view -> {
            if (null != mListener) {
                // This handler does not dismiss the dialog.
                mListener.changeToothMode(true);
            }
        });
        btnConfirm.setOnClickListener(v -> {
            if (null != mListener) {
                // Sends checkedPos even when it is "", then closes the dialog.
                mListener.checkedToothPosition(checkedPos);
                dismiss();
            }
        });
    }

    /**
     * Only normalStatus is read here, so only its length is checked against buttons.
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
     * These strings become checkedPos on selection and are the exact values the listener receives.
     */
    private void setViewTags() {
        iv11.setTag("11");
        iv12.setTag("12");
        iv13.setTag("13");
        iv14.setTag("14");
        iv15.setTag("15");
        iv16.setTag("16");
        iv17.setTag("17");
        iv18.setTag("18");
        iv21.setTag("21");
        iv22.setTag("22");
        iv23.setTag("23");
        iv24.setTag("24");
        iv25.setTag("25");
        iv26.setTag("26");
        iv27.setTag("27");
        iv28.setTag("28");
        iv31.setTag("31");
        iv32.setTag("32");
        iv33.setTag("33");
        iv34.setTag("34");
        iv35.setTag("35");
        iv36.setTag("36");
        iv37.setTag("37");
        iv38.setTag("38");
        iv41.setTag("41");
        iv42.setTag("42");
        iv43.setTag("43");
        iv44.setTag("44");
        iv45.setTag("45");
        iv46.setTag("46");
        iv47.setTag("47");
        iv48.setTag("48");
    }
}
