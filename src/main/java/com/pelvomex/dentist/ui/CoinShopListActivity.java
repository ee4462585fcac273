/*
 * Placeholder screen with a zero layout id, a null title and an empty init, so it shows nothing of
 * its own.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;

@Deprecated
public class CoinShopListActivity extends BaseActivity {


    @Override
    protected int getContentViewID() {
        return 0;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void init(@Nullable Bundle bundle) {
    }

}
