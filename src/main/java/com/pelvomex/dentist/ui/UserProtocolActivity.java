/*
 * Rules menu with four protocol entries: init looks up the four views, labels the first with the
 * current_name resource and registers this activity as their click listener. onClick ignores rapid
 * repeat taps, maps the clicked id to a title and a URL constant from Const, and opens
 * WebViewActivity with them.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;
import android.view.View;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.beans.Const;

@Deprecated
public class UserProtocolActivity extends BaseActivity implements View.OnClickListener {
    MenuItem protocolView1;
    View protocolView2;
    View protocolView3;
    View protocolView4;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_protocol;
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.current_name) + "平台规则";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        protocolView1 = (MenuItem) findView(R.id.protocol_1);
        protocolView2 = findView(R.id.protocol_2);
        protocolView3 = findView(R.id.protocol_3);
        protocolView4 = findView(R.id.protocol_4);
        protocolView1.setLeftText(
                String.format("《%s平台服务协议》", getString(R.string.current_name)));
        protocolView1.setOnClickListener(this);
        protocolView2.setOnClickListener(this);
        protocolView3.setOnClickListener(this);
        protocolView4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (NoDoubleClickUtils.isDoubleClick())
            return;
        // The switch only chooses title and url, and a single WebViewActivity.start call after it
        // uses them for every case.
        String title = "";
        String url = "";
        switch (v.getId()) {
            case R.id.protocol_1:
                // The page title has no brackets, unlike the menu label built in init.
                title = getString(R.string.current_name) + "平台服务协议";
                url = Const.MAIN_PROTOCOL_URL;
                break;
            case R.id.protocol_2:
                title = "用户注册协议";
                url = Const.USER_REGISTER_PROTOCOL_URL;
                break;
            case R.id.protocol_3:
                title = "隐私声明";
                url = Const.USER_PRIVACY_PROTOCOL_URL;
                break;
            case R.id.protocol_4:
                title = "购买协议";
                url = Const.SHOPPING_PROTOCOL_URL;
                break;
            default:

        }
        WebViewActivity.start(this, title, url);
    }
}
