/*
 * Deprecated screen for orders signed for and awaiting payment. It supplies layout id 0, a null
 * title and an empty init, and ignores the order numbers passed to paySuccess.
 */
package com.pelvomex.dentist.ui.usercenter;

import android.os.Bundle;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.moduleshop.util.PayStatusCallBack;

import java.util.List;

/**
 * <p> 已签收等待支付
 */
@Deprecated
public class SignPayListActivity extends BaseActivity implements PayStatusCallBack {
    @Override
    protected int getContentViewID() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void init(final Bundle savedInstanceState) {

    }

    @Override
    public void paySuccess(final List<String> successOrderNoList) {

    }
}
