/*
 * Shows a web page in a WebView whose URL, title and title-bar visibility come from intent extras,
 * which start() fills in. init runs initView, initData and observeData in that order, because
 * initData configures the views that initView looks up and then loads the URL. A WebChromeClient
 * hides the loading indicator at full progress, sends file uploads through an image picker whose
 * result arrives in onActivityResult, and shows JS alerts as dialogs. Lists posted on the
 * "pass_obj" event bus key go to the page's setReportIds function, and the back key walks the page
 * history before leaving.
 */
package com.pelvomex.baselibrary.uis.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.views.AndroidLFixedWebView;

import java.util.ArrayList;

/**
 * 通用的WebView
 *
 * 需要对外部开放时，用下列字段
 * {@link #TITLE}
 * {@link #URL}
 * {@link #SHOW_TITLE}
 *
 */

public class BaseWebActivity extends BaseActivity{
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String SHOW_TITLE = "show_title";

    /**
     * Always sets SHOW_TITLE to true; a caller that wants the title bar hidden must build its own
     * intent.
     */
    public static void start(Context context, String title, String url){
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        intent.putExtra(SHOW_TITLE, true);
        context.startActivity(intent);
    }

    protected AndroidLFixedWebView webView;
    protected LinearLayout rootView;
    protected ProgressBar progressBar;
    protected ViewGroup titleLayout;
    protected String mURL;
    /**
     * Request code that links the picker launched from onShowFileChooser to its branch in
     * onActivityResult.
     */
    public static final int REQUEST_SELECT_FILE = 1111;
    /**
     * Pending upload callback from the page, held from the moment the picker opens until its
     * result is delivered, then reset to null.
     */
    private ValueCallback<Uri[]> uploadFiles;
    protected boolean showTitle;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_base_web;
    }

    @Override
    protected String getTitleText(){
        if (getIntent() != null){
            return getIntent().getStringExtra(TITLE);
        }
        return "";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        initView();
        initData();
        observeData();
    }

    /*********************************************************************
     *    view functions
     *********************************************************************/
    protected void initView(){

        progressBar = findView(R.id.progress_bar);
        webView = findView(R.id.base_web_view);
        rootView = findView(R.id.root_view);
        titleLayout = findView(R.id.app_bar_layout);

    }

    protected void initData(){

        // A missing SHOW_TITLE extra defaults to true. With no intent at all, showTitle keeps its
        // field default of false and mURL stays null, so the title bar is hidden.
        if (getIntent() != null){
            mURL = getIntent().getStringExtra(URL);
            showTitle = getIntent().getBooleanExtra(SHOW_TITLE, true);
        }
        if (!showTitle){
            titleLayout.setVisibility(View.GONE);
        }

        // The ProgressBar in the layout stays hidden; loading feedback comes from showProgress in
        // loadUrl and is closed by hideProgress when progress reaches 100.
        progressBar.setVisibility(View.GONE);

        //webview的设置
        WebSettings settings = webView.getSettings();
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled (true);
        settings.setGeolocationEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // Exposes the object returned by getJavaScriptInterface to page scripts under the name
        // android; subclasses supply that object by overriding the method.
        webView.addJavascriptInterface(getJavaScriptInterface(), "android");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);
                if (progress == 100){
                    hideProgress();
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true commits to answering filePathCallback later. The intent offers
                // one openable image, and onActivityResult passes the chosen Uri, or null, back.
                uploadFiles = filePathCallback;
                Intent mIntent = new Intent(Intent.ACTION_GET_CONTENT);
                mIntent.addCategory(Intent.CATEGORY_OPENABLE);
                mIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(mIntent, "File Chooser"), REQUEST_SELECT_FILE);
                return true;
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The dialog cannot be cancelled, so the script's alert is settled only through
                // confirm or cancel; returning true stops the default alert from showing.
                new AlertDialog.Builder(BaseWebActivity.this)
                        .setTitle("提示")
                        .setMessage(message)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                                dialog.dismiss();
                            }
                        }).setCancelable(false).create().show();
                return true;
            }
        });

        // Loads whatever URL the intent supplied, which is null when there was no intent.
        loadUrl(mURL);
    }

    protected void openFileChoose(ValueCallback<Uri> uploadMsg, String acceptType){
    }


    /*********************************************************************
     *    object functions
     *********************************************************************/
    public void loadUrl(String url){
        webView.loadUrl(url);
        showProgress("加载中...");
        LogUtil.i("BaseWebActivity", "url = "+mURL);
    }


    /*********************************************************************
     *    observe datum
     *********************************************************************/
    private void observeData(){
        // The observer is bound to this activity's lifecycle, so updates arrive only while it is
        // active and stop after destroy; objects other than ArrayList are ignored.
        LiveEventBus.get("pass_obj").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o instanceof  ArrayList){
                    StringBuilder reportIds = new StringBuilder();
                    // Example: a list holding 12 and 34 builds ",12,34"; the leading comma is
                    // dropped below, leaving "12,34".
                    for (int i = 0; i < ((ArrayList) o).size(); i++) {
                        reportIds.append(",")
                                .append(((ArrayList) o).get(i));
                    }
                    // 去掉开头的逗号，并转义后放入JS字符串
                    String ids = reportIds.length() > 0 ? reportIds.substring(1) : "";
                    // Backslashes are doubled before quotes are escaped, because the other order
                    // would double the backslash just added for a quote. Example: a'b becomes
                    // a\'b, and the call becomes setReportIds('a\'b').
                    ids = ids.replace("\\", "\\\\").replace("'", "\\'");
                    // The script's return value is ignored; the page receives all ids as one
                    // comma-separated string.
                    webView.evaluateJavascript("javascript:setReportIds('" + ids + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }
            }
        });
    }


    /*********************************************************************
     *    lifecycle
     *********************************************************************/
    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent first, so destroy runs on a view that is no
        // longer in the hierarchy.
        rootView.removeView(webView);
        webView.destroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_SELECT_FILE){
            if (resultCode == RESULT_OK) {
                // A chosen file is delivered only when both data and the callback are present, and
                // only the single Uri from getData is passed. A cancel delivers null so the page's
                // chooser can complete.
                if (data != null && uploadFiles != null) {
                    Uri result = data.getData();
                    uploadFiles.onReceiveValue(new Uri[]{result});
                    uploadFiles = null;
                }
            } else if (resultCode == RESULT_CANCELED) {
                if (uploadFiles != null) uploadFiles.onReceiveValue(null);
                uploadFiles = null;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        do {
            // Back goes to the previous page in the web history and is consumed; with no history,
            // or for any other key, the default handling applies.
            if(keyCode== KeyEvent.KEYCODE_BACK) {
                if(webView.canGoBack()) {
                    webView.goBack();//返回上一页面
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        }while(false);
        return super.onKeyDown(keyCode, event);
    }

    /*********************************************************************
     *    plugins
     *********************************************************************/
    public Object getJavaScriptInterface(){
        return null;
    }
}
