/*
 * Shows a help page fetched by key: init binds the views, reads the key extra and calls loadData,
 * which requests getSystemHelpModule through RxScheduler.io_main. On success the page is stored,
 * the progress bar hidden and its content loaded into the WebView as HTML; errors are only logged.
 */
package com.pelvomex.dentist.ui;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.StaticPage;
import com.pelvomex.dentist.nets.AppApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;

@Deprecated
public class StaticPageActivity extends BaseActivity {

    WebView showWeb;
    TextView showText;
    ProgressBar progressBar;

    private String key;
    private StaticPage page;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_static_page;
    }

    @Override
    protected String getTitleText() {
        // The title comes from the launching intent's title extra, as set by the agreements menu.
        return getIntent().getStringExtra("title");
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        key = getIntent().getStringExtra("key");
        loadData();
    }

    private void loadData() {
        AppApi.getService().getSystemHelpModule(key)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<StaticPage>() {
                    @Override
                    protected void onError(ApiException e) {
                        LogUtil.i("Dream", e.toString());
                    }

                    @Override
                    public void onNext(StaticPage staticPage) {
                        // page is stored before initData because showHtml reads the content from
                        // the field, not from the argument.
                        page = staticPage;
                        initData(staticPage);
                    }
                });
    }

    private void initData(StaticPage staticPage) {
        // On an error this never runs, so the views keep whatever visibility the layout gives
        // them.
        progressBar.setVisibility(View.GONE);
        showWeb.setVisibility(View.VISIBLE);
        showHtml();
    }

    private void showTextView() {
        showText.setText(page.getContent());
    }

    private void showHtml() {
        // With null base and history URLs the content is loaded as a standalone HTML document
        // decoded as UTF-8.
        showWeb.loadDataWithBaseURL(null, page.getContent(), "text/html", "utf-8", null);
    }
}
