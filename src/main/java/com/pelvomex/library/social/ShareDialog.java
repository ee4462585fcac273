/*
 * Builds a bottom sheet in code: a title, one row of equal-width platform buttons and a cancel
 * row. Tapping a platform dismisses the dialog, fills ShareParams from ShareInfo and hands them to
 * ShareSDK. The listener's results are posted to the main looper, where a toast is shown and the
 * optional IShareCallback hears the outcome.
 */
package com.pelvomex.library.social;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.library.init.ShareSDKConfig;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 底部分享面板：分享到微信好友(有小程序路径时分享小程序，否则分享网页)，可选朋友圈(网页)。
 * 分享交给ShareSDK，结果提示并回调IShareCallback。
 */
public class ShareDialog extends Dialog {

    /**
     * Matched against the throwable's toString, which includes its class name, to tell a missing
     * WeChat app apart from other errors.
     */
    private static final String WECHAT_CLIENT_MISSING = "WechatClientNotExistException";

    private final ShareInfo shareInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read when each result arrives, so a callback set after share still hears the result; when it
     * is null, only toasts appear, and nothing appears for a cancel.
     */
    private IShareCallback shareCallback;

    /**
     * @param showWechatMoments 是否提供朋友圈
     */
    public ShareDialog(Activity activity, ShareInfo shareInfo, boolean showWechatMoments) {
        super(activity, R.style.ShareDialog);
        this.shareInfo = shareInfo;

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView title = createItem("分享到");
        title.setTextColor(Color.GRAY);
        content.addView(title);

        LinearLayout platforms = new LinearLayout(activity);
        platforms.setOrientation(LinearLayout.HORIZONTAL);
        TextView wechat = createItem("微信好友");
        wechat.setOnClickListener(v -> share(Wechat.NAME));
        // Width 0 with weight 1 splits the row evenly between the shown platforms.
        platforms.addView(wechat, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (showWechatMoments) {
            TextView moments = createItem("朋友圈");
            moments.setOnClickListener(v -> share(WechatMoments.NAME));
            platforms.addView(moments, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        content.addView(platforms);

        TextView cancel = createItem("取消");
        cancel.setBackgroundColor(0xFFF5F5F5);
        cancel.setOnClickListener(v -> {
            // A cancel from the panel never reaches ShareSDK; it reports Platform.ACTION_SHARE as
            // the code.
            dismiss();
            if (shareCallback != null) {
                shareCallback.onCancel(Platform.ACTION_SHARE);
            }
        });
        content.addView(cancel);

        setContentView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // getWindow can return null, so it is checked; bottom gravity with a MATCH_PARENT width
        // pins the sheet across the screen's bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public ShareDialog setShareCallback(IShareCallback callback) {
        shareCallback = callback;
        return this;
    }

    private TextView createItem(String text) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.BLACK);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER);
        // 16dp converted to pixels for the screen density, e.g. 48px at density 3, truncated by
        // the int cast.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getContext().getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        return item;
    }

    private void share(String platformName) {
        // The dialog closes before sharing starts, so it is gone whatever the result.
        dismiss();
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(shareInfo.title);
        params.setText(shareInfo.desc);
        params.setUrl(shareInfo.url);
        // A null or empty coverUrl falls back to the in-memory defaultBitmap.
        if (!TextUtils.isEmpty(shareInfo.coverUrl)) {
            params.setImageUrl(shareInfo.coverUrl);
        } else {
            params.setImageData(shareInfo.defaultBitmap);
        }
        // A mini program goes only to WeChat friends and only when a path is set; Moments always
        // gets a web page, and url is set in both cases.
        if (Wechat.NAME.equals(platformName) && !TextUtils.isEmpty(shareInfo.miniProgramPath)) {
            params.setShareType(Platform.SHARE_WXMINIPROGRAM);
            // User name and type come from ShareSDKConfig.init, so they are null and 0 if init has
            // not run.
            params.setWxUserName(ShareSDKConfig.getMiniProgramUserName());
            params.setWxPath(shareInfo.miniProgramPath);
            params.setWxMiniProgramType(ShareSDKConfig.getMiniProgramType());
        } else {
            params.setShareType(Platform.SHARE_WEBPAGE);
        }

        Platform platform = ShareSDK.getPlatform(platformName);
        // ShareSDK answers on its own thread; results are handled on the main thread.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                mainHandler.post(() -> {
                    ToastUtil.show("分享成功");
                    if (shareCallback != null) {
                        shareCallback.onSuccess();
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, Throwable t) {
                // Computed before posting; a throwable whose toString contains
                // WechatClientNotExistException gets the install prompt, and anything else,
                // including null, gets the generic failure text.
                String message = t != null && t.toString().contains(WECHAT_CLIENT_MISSING)
                        ? "请先安装微信客户端" : "分享失败";
                mainHandler.post(() -> {
                    ToastUtil.show(message);
                    if (shareCallback != null) {
                        // The action code from ShareSDK is passed along with the same text the
                        // toast shows.
                        shareCallback.onFail(action, message);
                    }
                });
            }

            @Override
            public void onCancel(Platform p, int action) {
                // Cancels from ShareSDK show no toast, only the callback.
                mainHandler.post(() -> {
                    if (shareCallback != null) {
                        shareCallback.onCancel(action);
                    }
                });
            }
        });
        platform.share(params);
    }
}
