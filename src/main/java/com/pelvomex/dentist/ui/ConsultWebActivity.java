/*
 * Web screen for consultation pages that exposes ConsultWebActivityInterface, built with this
 * activity for both arguments, to the page's JavaScript and receives payment results through
 * PayStatusCallBack.
 */
package com.pelvomex.dentist.ui;

import android.content.Context;
import android.content.Intent;

import com.pelvomex.baselibrary.uis.activities.BaseWebActivity;
import com.pelvomex.moduleshop.util.PayStatusCallBack;

import java.util.List;

public class ConsultWebActivity extends BaseWebActivity implements PayStatusCallBack {

    /**
     * Packs the page title, URL and isH5 flag, the last under the "show_title" key, into intent
     * extras.
     */
    public static void start(Context context, String title, String url, boolean isH5) {

        Intent intent = new Intent(context, ConsultWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("show_title", isH5);
        context.startActivity(intent);
    }


    @Override
    public Object getJavaScriptInterface() {
        return new ConsultWebActivityInterface(this, this);
    }

    @Override
    public void paySuccess(List<String> resultList) {
        // On success the page's payCallBack function is called; resultList is not passed on.
        webView.loadUrl("javascript:payCallBack()");
    }
}
