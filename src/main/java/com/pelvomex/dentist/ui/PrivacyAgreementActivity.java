/*
 * Menu of agreement and help entries: init finds the eight item views and registers this activity
 * as their shared click listener, and onClick dispatches on the clicked view's id. The first four
 * items open WebViewActivity with a title and a URL constant from Const, while the last four start
 * StaticPageActivity with key and title extras, which it uses to fetch and display its page.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.beans.Const;

public class PrivacyAgreementActivity extends BaseActivity implements View.OnClickListener {
    @Override
    protected int getContentViewID() {
        return R.layout.activity_privacy_agreement;
    }

    @Override
    protected String getTitleText() {
        return "协议及帮助";
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        MenuItem item1 = (MenuItem) findView(R.id.item1);
        item1.setOnClickListener(this);
        // The label prefix comes from the current_name string resource, so it changes along with
        // that resource.
        item1.setLeftText(getString(R.string.current_name) + "台服务协议");

        View item2 = findView(R.id.item2);
        item2.setOnClickListener(this);
        View item3 = findView(R.id.item3);
        item3.setOnClickListener(this);
        View item4 = findView(R.id.item4);
        item4.setOnClickListener(this);
        View item5 = findView(R.id.item5);
        item5.setOnClickListener(this);
        View item6 = findView(R.id.item6);
        item6.setOnClickListener(this);
        View item7 = findView(R.id.item7);
        item7.setOnClickListener(this);
        View item8 = findView(R.id.item8);
        item8.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // One intent is built up front, but only the StaticPageActivity cases fill and start it;
        // the WebViewActivity cases leave it unused.
        Intent intent = new Intent(this, StaticPageActivity.class);
        // An id outside item1 to item8 matches no case, so such a click does nothing.
        switch (v.getId()) {
            case R.id.item1:
                WebViewActivity.start(this, getString(R.string.current_name) + "台服务协议", Const.MAIN_PROTOCOL_URL);
                break;
            case R.id.item2:
                WebViewActivity.start(this, "用户注册协议", Const.USER_REGISTER_PROTOCOL_URL);
                break;
            case R.id.item3:
                WebViewActivity.start(this, "隐私声明", Const.USER_PRIVACY_PROTOCOL_URL);
                break;
            case R.id.item4:
                WebViewActivity.start(this, "购买协议", Const.SHOPPING_PROTOCOL_URL);
                break;
            // The key extra selects which page StaticPageActivity requests from
            // getSystemHelpModule, and the title extra becomes its title bar text.
            case R.id.item5:
                intent.putExtra("key", "RHMG_AITB");
                intent.putExtra("title", "智能牙刷绑定流程");
                startActivity(intent);
                break;
            case R.id.item6:
                intent.putExtra("key", "RHMG_AIMIRO");
                intent.putExtra("title", "智能牙窥镜绑定流程");
                startActivity(intent);
                break;
            case R.id.item7:
                intent.putExtra("key", "RHMG_AIUV");
                intent.putExtra("title", "智能消毒器绑定流程");
                startActivity(intent);
                break;
            case R.id.item8:
                intent.putExtra("key", "ABOUT_US");
                intent.putExtra("title", "关于我们");
                startActivity(intent);
                break;
        }
    }
}
