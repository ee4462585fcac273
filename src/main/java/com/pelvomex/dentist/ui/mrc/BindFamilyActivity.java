/*
 * Activity subclass whose base-class hooks give a zero layout id, a null title and an empty init,
 * so it sets up nothing itself.
 */
package com.pelvomex.dentist.ui.mrc;

import android.os.Bundle;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;

public class BindFamilyActivity extends BaseActivity {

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
