/*
 * Screen extending BaseActivity that returns layout id 0 and a null title and does nothing in
 * init.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;

@Deprecated()
public class PayCoinTicketActivity extends BaseActivity {
    @Override
    protected int getContentViewID() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }
}
