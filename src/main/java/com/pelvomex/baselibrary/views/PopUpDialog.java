/*
 * Dialog styled by BaseDialog whose window is pinned to the bottom at full width with a slide
 * animation; this window setup runs whenever content is set through the View overload.
 */
package com.pelvomex.baselibrary.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.dorrerio.androidframe.baselibrary.R;

/**
 * Dialog that sits at the bottom of the screen across its full width and slides up when shown.
 */
public class PopUpDialog extends Dialog {

    public PopUpDialog(Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void setContentView(View view) {
        // The window attributes are applied after the content view is set; only this View overload
        // does so, so content set by layout id or with params gets the default placement.
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.dialog_show_anim);
        }
    }
}
