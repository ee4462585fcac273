/*
 * Screen holding one text field that is prefilled from the launching intent; on confirm it passes
 * the field's current text back to the caller as a result and closes.
 */
package com.pelvomex.dentist.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.dentist.R;

/**
 * 接收 "title" 作为输入框提示语
 * "value" 作为初始值
 * 结果通过 onActivityResult 回调 返回 "value" 的值
 */
public class InputValueActivity extends BaseActivity {
    EditText inputValue;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_input_value;
    }

    @Override
    protected String getTitleText() {
        return "";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Binding must run before the intent values are applied, because inputValue stays null
        // until ButterKnife.bind sets it.
        ButterKnife.bind(this);
        inputValue.setHint(getIntent().getStringExtra("title"));
        inputValue.setText(getIntent().getStringExtra("value"));
        // The title bar copies the hint, so a missing title extra leaves both the hint and the
        // title empty.
        titleView.setText(inputValue.getHint());
    }

    public void onClick() {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("value", inputValue.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
