/*
 * Displays one health article. It reads objectId from the launching Intent, fetches the detail,
 * wraps the HTML content in a page with a mobile viewport and an image-fitting style, and renders
 * it in a WebView. start builds the Intent that init reads. mDetail stays null until the request
 * succeeds, so the share button and the title fall back to defaults before then. DentistWebClient
 * hides the WebView and shows progress while a page loads, then sets the title from mDetail once
 * loading finishes.
 */
package com.pelvomex.dentist.ui.etooth;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.etooth.EToothDetail;
import com.pelvomex.dentist.nets.EToothApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.library.social.ShareDialog;
import com.pelvomex.library.social.ShareInfo;

public class EToothDetailActivity extends BaseActivity {
    private WebView mWebView;
    private TextView tvTitle;

    /**
     * Null until getDetail's request succeeds; the share and title code check for null before
     * using it.
     */
    private EToothDetail mDetail;

    public static void start(Context context, long objectId) {
        Intent intent = new Intent(context, EToothDetailActivity.class);
        intent.putExtra("objectId", objectId);
        context.startActivity(intent);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // A missing extra gives 0, and that value is still sent to getDetail.
        long objectId = getIntent().getLongExtra("objectId", 0);

        mWebView = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);

        // The share tap builds ShareInfo from whatever mDetail holds at that moment. A tap before
        // the detail arrives therefore shares a null URL, a null mini-program path and an empty
        // cover URL.
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_black_title_bar, 0);
        titleRight1.setOnClickListener(v -> {
            ShareInfo shareInfo = new ShareInfo(mContext);
            shareInfo.setTitle(getShowTitle())
                    .setDesc("点击查看")
                    .setUrl(mDetail != null ? mDetail.h5Url : null)
                    .setMiniProgramPath(mDetail != null ? mDetail.miniProgramPath : null)
                    .setCoverUrl(mDetail != null ? mDetail.mainImage.getOssUrl() : "");
            ShareDialog dialog = new ShareDialog(this, shareInfo, true);
            dialog.show();
        });

        // Settings and the client are applied before any content is loaded, so DentistWebClient
        // already handles the first page that loadPage starts.
        configWebView();

        getDetail(objectId);
    }

    private void getDetail(long objectId) {
        showProgress(null);
        EToothApi.getDetail(objectId).subscribe(new BaseSubscriber<EToothDetail>() {
            @Override
            public void onNext(EToothDetail data) {
                // Progress is hidden before loadPage, because onPageStarted shows its own loading
                // progress for the page.
                hideProgress();

                mDetail = data;
                loadPage(mDetail.content);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure only the spinner is cleared; the page stays blank and mDetail stays
                // null.
                hideProgress();
            }
        });
    }

    private void configWebView() {
        WebSettings webSetting = mWebView.getSettings();
        // File access is turned off, while JavaScript, DOM storage and database storage are turned
        // on for the article content.
        webSetting.setAllowFileAccess(false);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);

        webSetting.setDomStorageEnabled(true);
        webSetting.setGeolocationEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode lets the viewport meta tag that loadPage adds
        // set the page width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setSupportZoom(false);
        webSetting.setDefaultTextEncodingName("UTF-8");
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebView.setWebViewClient(new DentistWebClient());
    }

    private void loadPage(String richText) {
        LogUtil.d("EToothDetailActivity:", "loadPage(): richText = " + richText);
        // Wraps the fragment in a full HTML document. The viewport meta fixes the width to the
        // device and turns off user scaling. The img style shrinks large images to the screen
        // width while keeping their aspect ratio.
        String fixRichText = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>" + richText + "</body></html>";
        // Uses no base URL and no history URL, and loads the content as UTF-8 HTML.
        mWebView.loadDataWithBaseURL(null, fixRichText, "text/html", "utf-8", null);
    }

    /**
     * Shared by the share dialog and by onPageFinished, so both show the same title.
     */
    private String getShowTitle() {
        if (mDetail == null)  return "一生e齿";
        else  return mDetail.title;
    }

    public class DentistWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            tvTitle.setText("加载中..");
            showProgress("加载中..");
            // The WebView stays invisible until onPageFinished, so a half-rendered page is never
            // shown.
            view.setVisibility(View.INVISIBLE);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            tvTitle.setText(getShowTitle());
            view.setVisibility(View.VISIBLE);
            hideProgress();
        }

        @SuppressWarnings("deprecation")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where init never ran, so mWebView was never found.
        if (mWebView != null) {
            mWebView.destroy();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_etooth_detail;
    }

    @Override
    protected String getTitleText() {
        return "一生e齿";
    }
}
