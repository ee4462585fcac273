/*
 * Lets the user pick exactly one tooth position from 52 check boxes and returns the chosen box's
 * label. The constructor sets the layout and sizes the window. onCreate runs initView, which
 * collects the boxes into btnList and gives each the same listener. That listener keeps checkedId
 * pointing at the one checked box and unchecks the rest. The OK button reads checkedId: with no
 * selection it shows a prompt and stays open. With a selection it passes the label from
 * getDescribe to the callback and dismisses.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:选择牙齿位置的dialog
 */
public class ChooseToothLocDialog extends Dialog implements View.OnClickListener {
    /**
     * Replaces the callback given to the constructor. With a null callback, OK still dismisses
     * after a valid choice but reports nothing.
     */
    public void setCallback(ChooseToothLocCallback callback) {
        this.callback = callback;
    }

    /**
     * 选中牙位后的回调接口
     */
    public interface ChooseToothLocCallback {
        void onChooseToothLoc(String toothLoc);
    }

    private ChooseToothLocCallback callback;

    /**
     * All 52 boxes, filled by initView in layout-group order. The exclusive-selection loop and
     * getDescribe both scan it.
     */
    private List<CheckBox> btnList;
    /**
     * Resource id of the checked box, or 0 when none is checked. onClick treats 0 as no selection,
     * and generated view ids are nonzero.
     */
    private int checkedId;

    public ChooseToothLocDialog(Context context,ChooseToothLocCallback callback) {
        // The layout is set here in the constructor, so the views already exist when onCreate
        // calls initView on first show.
        super(context, R.style.CenterFloatDialog);

        this.callback=callback;

        setContentView(R.layout.dialog_tooth_location_check);
        // getWindow() may return null, so the sizing is guarded. The window spans the full width,
        // wraps its height and is centered.
        if (getWindow() != null) {
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Looks up four groups of 13 boxes plus the OK button, then gives every box one listener that
     * keeps at most one checked.
     */
    private void initView() {
        CheckBox btn11 = (CheckBox) findViewById(R.id.btn_11);
        CheckBox btn12 = (CheckBox) findViewById(R.id.btn_12);
        CheckBox btn13 = (CheckBox) findViewById(R.id.btn_13);
        CheckBox btn14 = (CheckBox) findViewById(R.id.btn_14);
        CheckBox btn15 = (CheckBox) findViewById(R.id.btn_15);
        CheckBox btn16 = (CheckBox) findViewById(R.id.btn_16);
        CheckBox btn17 = (CheckBox) findViewById(R.id.btn_17);
        CheckBox btn18 = (CheckBox) findViewById(R.id.btn_18);
        CheckBox btn51 = (CheckBox) findViewById(R.id.btn_51);
        CheckBox btn52 = (CheckBox) findViewById(R.id.btn_52);
        CheckBox btn53 = (CheckBox) findViewById(R.id.btn_53);
        CheckBox btn54 = (CheckBox) findViewById(R.id.btn_54);
        CheckBox btn55 = (CheckBox) findViewById(R.id.btn_55);

        CheckBox btn21 = (CheckBox) findViewById(R.id.btn_21);
        CheckBox btn22 = (CheckBox) findViewById(R.id.btn_22);
        CheckBox btn23 = (CheckBox) findViewById(R.id.btn_23);
        CheckBox btn24 = (CheckBox) findViewById(R.id.btn_24);
        CheckBox btn25 = (CheckBox) findViewById(R.id.btn_25);
        CheckBox btn26 = (CheckBox) findViewById(R.id.btn_26);
        CheckBox btn27 = (CheckBox) findViewById(R.id.btn_27);
        CheckBox btn28 = (CheckBox) findViewById(R.id.btn_28);
        CheckBox btn61 = (CheckBox) findViewById(R.id.btn_61);
        CheckBox btn62 = (CheckBox) findViewById(R.id.btn_62);
        CheckBox btn63 = (CheckBox) findViewById(R.id.btn_63);
        CheckBox btn64 = (CheckBox) findViewById(R.id.btn_64);
        CheckBox btn65 = (CheckBox) findViewById(R.id.btn_65);

        CheckBox btn31 = (CheckBox) findViewById(R.id.btn_31);
        CheckBox btn32 = (CheckBox) findViewById(R.id.btn_32);
        CheckBox btn33 = (CheckBox) findViewById(R.id.btn_33);
        CheckBox btn34 = (CheckBox) findViewById(R.id.btn_34);
        CheckBox btn35 = (CheckBox) findViewById(R.id.btn_35);
        CheckBox btn36 = (CheckBox) findViewById(R.id.btn_36);
        CheckBox btn37 = (CheckBox) findViewById(R.id.btn_37);
        CheckBox btn38 = (CheckBox) findViewById(R.id.btn_38);
        CheckBox btn71 = (CheckBox) findViewById(R.id.btn_71);
        CheckBox btn72 = (CheckBox) findViewById(R.id.btn_72);
        CheckBox btn73 = (CheckBox) findViewById(R.id.btn_73);
        CheckBox btn74 = (CheckBox) findViewById(R.id.btn_74);
        CheckBox btn75 = (CheckBox) findViewById(R.id.btn_75);

        CheckBox btn41 = (CheckBox) findViewById(R.id.btn_41);
        CheckBox btn42 = (CheckBox) findViewById(R.id.btn_42);
        CheckBox btn43 = (CheckBox) findViewById(R.id.btn_43);
        CheckBox btn44 = (CheckBox) findViewById(R.id.btn_44);
        CheckBox btn45 = (CheckBox) findViewById(R.id.btn_45);
        CheckBox btn46 = (CheckBox) findViewById(R.id.btn_46);
        CheckBox btn47 = (CheckBox) findViewById(R.id.btn_47);
        CheckBox btn48 = (CheckBox) findViewById(R.id.btn_48);
        CheckBox btn81 = (CheckBox) findViewById(R.id.btn_81);
        CheckBox btn82 = (CheckBox) findViewById(R.id.btn_82);
        CheckBox btn83 = (CheckBox) findViewById(R.id.btn_83);
        CheckBox btn84 = (CheckBox) findViewById(R.id.btn_84);
        CheckBox btn85 = (CheckBox) findViewById(R.id.btn_85);

        TextView btnOk = (TextView) findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(this);

        // The order here is only the scan order. Because at most one box is checked, getDescribe's
        // result does not depend on it.
        btnList = new ArrayList<>();
        btnList.add(btn11);
        btnList.add(btn12);
        btnList.add(btn13);
        btnList.add(btn14);
        btnList.add(btn15);
        btnList.add(btn16);
        btnList.add(btn17);
        btnList.add(btn18);
        btnList.add(btn51);
        btnList.add(btn52);
        btnList.add(btn53);
        btnList.add(btn54);
        btnList.add(btn55);

        btnList.add(btn21);
        btnList.add(btn22);
        btnList.add(btn23);
        btnList.add(btn24);
        btnList.add(btn25);
        btnList.add(btn26);
        btnList.add(btn27);
        btnList.add(btn28);
        btnList.add(btn61);
        btnList.add(btn62);
        btnList.add(btn63);
        btnList.add(btn64);
        btnList.add(btn65);

        btnList.add(btn31);
        btnList.add(btn32);
        btnList.add(btn33);
        btnList.add(btn34);
        btnList.add(btn35);
        btnList.add(btn36);
        btnList.add(btn37);
        btnList.add(btn38);
        btnList.add(btn71);
        btnList.add(btn72);
        btnList.add(btn73);
        btnList.add(btn74);
        btnList.add(btn75);

        btnList.add(btn41);
        btnList.add(btn42);
        btnList.add(btn43);
        btnList.add(btn44);
        btnList.add(btn45);
        btnList.add(btn46);
        btnList.add(btn47);
        btnList.add(btn48);
        btnList.add(btn81);
        btnList.add(btn82);
        btnList.add(btn83);
        btnList.add(btn84);
        btnList.add(btn85);

        for (CheckBox btn : btnList) {
            btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // checkedId is set before the others are unchecked. Their false callbacks
                    // therefore carry an id different from checkedId and leave it alone. Example:
                    // with box 11 checked, tapping 21 sets checkedId to 21's id. Unchecking 11
                    // then fires its listener with false; 11's id differs, so nothing is cleared.
                    if (b) {
                        checkedId = compoundButton.getId();
                        resetOtherCheckStatus(checkedId);
                    } else if (compoundButton.getId() == checkedId) {
                        checkedId = 0;
                    }
                }
            });
        }

    }

    /**
     * 重置其他按钮的选中状态
     */
    private void resetOtherCheckStatus(int checkedId) {
        // setChecked(false) on an already unchecked box fires no listener, so only the previously
        // checked box produces a callback.
        for (CheckBox btn : btnList) {
            if (btn.getId() != checkedId) {
                btn.setChecked(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_ok){
            // Without a selection the dialog stays open and a prompt is shown.
            if(checkedId==0){
                ToastUtil.show("请选择牙齿位置");
                return;
            }

            if(callback!=null){
                String describe = getDescribe();
                callback.onChooseToothLoc(describe);
                LogUtil.i("ChooseToothLocDialog:","onClick(): describe = "+describe);

            }
            // Dismisses after a valid selection whether or not a callback is set.
            dismiss();
        }
    }

    /**
     * 获取选中按钮的文字描述
     */
    private String getDescribe(){
        // checkedId is only ever set from a box in btnList, so a nonzero id finds its box here.
        for(CheckBox btn : btnList){
            if(btn.getId()==checkedId){
                return btn.getText().toString();
            }
        }
        return null;
    }
}
