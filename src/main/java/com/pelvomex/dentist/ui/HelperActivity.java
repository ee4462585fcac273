/*
 * A help menu screen: each of three help entries opens StaticPageActivity with a page key and a
 * title chosen from the id of the clicked view.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.dentist.R;

public class HelperActivity extends BaseActivity {

    public void onClick(View v) {

        int id = v.getId();
        Intent intent = new Intent(this, StaticPageActivity.class);
        // An id not listed here still starts StaticPageActivity, but with no key or title extras.
        switch (id){
            case R.id.magic_ster_helper:
                intent.putExtra("key", "RHMG_AIUV");
                intent.putExtra("title", "智能消毒器绑定流程");
                break;
            case R.id.tooth_brush_helper:
                intent.putExtra("key", "RHMG_AITB");
                intent.putExtra("title", "智能牙刷绑定流程");
                break;
            case R.id.magic_mirror_helper:
                intent.putExtra("key", "RHMG_AIMIRO");
                intent.putExtra("title", "智能牙窥镜绑定流程");
                break;
        }
        startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_helper;
    }

    @Override
    protected String getTitleText() {
        return "使用帮助";
    }

    /**
     * Nothing to set up; the screen only responds through onClick.
     */
    @Override
    protected void init(Bundle state) {

    }

}
