/*
 * Shows an HTML fragment of proposal text inside a WebView and lets links in that page open a
 * product detail screen. setProposalData keeps the markup in a field and in the arguments bundle.
 * lazyLoad runs loadHttpData, which wraps the markup in a page that carries a viewport tag, an
 * image-fitting style and a showGoods script. That script calls back through the "connect" bridge
 * into JavascriptImgInterface. initView must run before loading, since it sets up mWebView.
 */
package com.pelvomex.dentist.ui.etooth;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelvomex.baselibrary.uis.fragments.BaseFragment;
import com.pelvomex.dentist.R;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

public class ImportantCureFragment extends BaseFragment {
    private WebView mWebView;

    private String proposalData;

    public void setProposalData(String proposalData) {
        this.proposalData = proposalData;
        // The bundle copy lets loadHttpData recover the markup when the field is null; newInstance
        // always attaches a bundle, so this branch normally runs.
        if (getArguments() != null) {
            getArguments().putString("proposalData", proposalData);
        }
    }

    @Override
    public void initView(View v) {
        mWebView = (WebView) v.findViewById(R.id.web_view);
        configWebView();
    }

    @Override
    public void lazyLoad() {
        loadHttpData();
    }

    public static ImportantCureFragment newInstance() {
        ImportantCureFragment fragment = new ImportantCureFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void loadHttpData() {
        // The field wins, and the bundle only fills it when it is null; if both are null,
        // StringBuilder appends the text "null" as the page body.
        if (proposalData == null && getArguments() != null) {
            proposalData = getArguments().getString("proposalData");
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<html><head>")
                .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">")
                .append("<style>img{max-width: 100%; width:auto; height:auto;}</style>")
                .append("<script> function showGoods(goodsId){window.connect.openProductDetail(goodsId);} </script>")
                .append("</head>")
                .append("<body>")
                .append(proposalData)
                .append("</body>")
                .append("</html>");
        // The page is loaded from the built string with no base URL, so only resources referenced
        // by absolute URLs can load.
        mWebView.loadDataWithBaseURL(null, stringBuilder.toString(), "text/html", "utf-8", null);
    }

    private void configWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The bridge name "connect" must match window.connect in the script that loadHttpData
        // writes, or showGoods calls reach nothing.
        mWebView.addJavascriptInterface(new JavascriptImgInterface(), "connect");
        mWebView.setWebViewClient(new DentistWebClient());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_web_view;
    }

    class JavascriptImgInterface {
        @JavascriptInterface
        public void openProductDetail(String goodsId) {
            if (TextUtils.isEmpty(goodsId)) {
                return;
            }
            ProductDetailActivity.Companion.start(mContext, goodsId);
        }
    }

    /**
     * Hides the WebView while a page loads and shows it again once loading finishes, so no
     * half-rendered page is seen.
     */
    public class DentistWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            webView.setVisibility(View.INVISIBLE);
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            webView.setVisibility(View.VISIBLE);
            webView.loadUrl("javascript:showGoods(goodsId)");
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning true after loading the URL here keeps every link navigation inside this
            // WebView rather than handing it to another app.
            webView.loadUrl(url);
            return true;
        }
    }
}
