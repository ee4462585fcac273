/*
 * Opens ShareDialog on a bare AppCompatActivity after the same ToastUtils and ShareSDKConfig
 * initialisation the application does. It then taps the "微信好友" entry, found by walking the
 * dialog's view tree. Next it pumps the main looper until the callback's onFail has stored a
 * message. With no WeChat client installed, the dialog must be closed and the same message must
 * appear in both the callback and the latest toast.
 */
package com.pelvomex.library.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.pelvomex.library.init.ShareSDKConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The share sheet as a detail screen opens it: sharing to WeChat goes to ShareSDK, which finds no
 * WeChat here, so the user is told and the caller hears the failure.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDialogTest {

    @Test
    public void shareToWechatReportsMissingClient() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the application's start does.
        ToastUtils.init(activity.getApplication());
        ShareSDKConfig.init(activity.getApplication(), 1, 2);
        ShareInfo info = new ShareInfo(activity).setTitle("诊所").setDesc("详情")
                .setUrl("https://h5.example/hospitalDetail/7").setMiniProgramPath("pages/index?id=7");
        String[] failure = new String[1];
        // Only onFail records anything; success and cancel are left empty because a stored message
        // is the sole signal the loop below waits for.
        ShareDialog dialog = new ShareDialog(activity, info, true).setShareCallback(new IShareCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(int code, String message) {
                failure[0] = message;
            }

            @Override
            public void onCancel(int code) {
            }
        });
        dialog.show();

        // The entry is found by its label text rather than an id, anywhere inside the dialog's
        // window.
        TextView wechat = findText(dialog.getWindow().getDecorView(), "微信好友");
        wechat.performClick();
        // The failure can arrive after work queued on the main looper, so the loop sleeps, idles
        // that looper and checks again until a message is stored or 5 seconds pass.
        long deadline = System.currentTimeMillis() + 5000;
        while (failure[0] == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertFalse(dialog.isShowing());
        assertEquals("请先安装微信客户端", failure[0]);
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string;
     * contentEquals compares any CharSequence, including styled text. It returns null when nothing
     * matches, so the performClick above would then throw.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
