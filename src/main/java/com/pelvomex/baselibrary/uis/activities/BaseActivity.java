/*
 * Base for screens built from a layout resource. onCreate sets the content view from
 * getContentViewID, stores mContext, binds the toolbar views with the text of getTitleText, and
 * only then calls init, so subclasses can use views and mContext inside init. The toast and
 * progress-dialog operations of IOperationNet are implemented here; the dialog is created lazily,
 * dropped when hidden, and always handled on the UI thread. Helpers cover navigation, an
 * add-person reminder dialog and a lazily found no-data view.
 */
package com.pelvomex.baselibrary.uis.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.listeners.IOperationNet;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.baselibrary.views.LoadingDialog;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

public abstract class BaseActivity extends AppCompatActivity implements IOperationNet {
    public TextView titleView;
    protected TextView backView,titleRight1,titleRight2;
    public Context mContext;
    /**
     * Null whenever no dialog is held. showProgress creates it and hideProgress dismisses it and
     * sets it back to null.
     */
    protected LoadingDialog mProgressDialog;
    /**
     * Cached by getNoDataView on first use, so the view lookup runs at most once while the view is
     * found.
     */
    protected View noData;

    protected void showBackView(boolean show) {
        if (backView != null) {
            backView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * color is a color resource id resolved through ContextCompat. Below API 21 the call does
     * nothing, and it needs mContext, which is set in onCreate.
     */
    protected void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mContext, color));
        }
    }

    protected void setTitleBarBg(int bg) {
        try {
            // findView's generic return is cast to ConstraintLayout here. A view of another type
            // throws ClassCastException, which is caught, and a layout without the id gives null
            // and is skipped.
            ConstraintLayout appBarLayout = findView(R.id.app_bar_layout);
            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void hideKeyboard() {
        UIUtil.hideKeyboard(this);
    }


    protected abstract int getContentViewID();

    protected abstract void init(Bundle savedInstanceState);

    protected abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initToolbar, because every findView there searches it.
        // init runs last so subclass setup sees the finished toolbar.
        setContentView(getContentViewID());
        mContext = this;
        initToolbar(getTitleText());
        init(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // onDestroy runs on the UI thread, so the hide runnable executes at once rather than being
        // queued.
        hideProgress();
        super.onDestroy();
    }

    /**
     * 显示添加虚拟用户的Dialog
     * @param type                  0：就诊人    1：评测人
     */
    public void showAddVirtualUserDialog(Class<? extends Activity> whatActivity,int type,boolean isOnBackPressed){
        new CommonDialog(mContext)
                .setTitle("提醒")
                .setMessage("您还没有添加" + (type == 0 ? "就诊人" : "评测人"))
                .setButtonText("去添加", "取消")
                .setButtonAction(new CommonDialog.ViewClickListener() {
                    @Override
                    public void onPositiveClick(View positiveView, String msg) {
                        Intent intent = new Intent(BaseActivity.this, whatActivity);
                        intent.putExtra("type",type);
                        startActivity(intent);
                    }

                    @Override
                    public void onNegativeClick(View negativeView) {
                        if (isOnBackPressed){
                            onBackPressed();
                        }
                    }
                })
                .setCusCancelable(false)
                .create();
    }

    /**
     * Each lookup has its own try so a layout missing one toolbar view still binds the rest. A
     * missing back or title view makes the setVisibility or setText call throw, and that exception
     * is caught; a view of the wrong type throws ClassCastException, which is caught as well.
     */
    protected void initToolbar(String title) {
        try {
            backView =  findView(R.id.back_view);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    BaseActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            titleView = findView(R.id.tv_title);
            titleView.setText(title);
            titleView.getPaint().setFakeBoldText(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            titleRight1=findView(R.id.tv_title_right);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            titleRight2=findView(R.id.tv_title_right1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String hint) {
        ToastUtil.show(hint);
    }

    @Override
    public void showProgress(final String hint) {
        // Posted with runOnUiThread so the method can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BaseActivity.this.mProgressDialog == null) {
                    BaseActivity.this.mProgressDialog = new LoadingDialog(BaseActivity.this);
                    BaseActivity.this.mProgressDialog.setCancelable(true);
                    BaseActivity.this.mProgressDialog.setCanceledOnTouchOutside(false);
                }
                if (TextUtils.isEmpty(hint)) {
                    BaseActivity.this.mProgressDialog.setCustomTitle("请稍后···");
                } else {
                    BaseActivity.this.mProgressDialog.setCustomTitle(hint);
                }
                // Nothing is shown while finishing, and the isShowing check keeps a second call
                // from showing the dialog again. A repeated call only changes the hint text on the
                // dialog already shown.
                if (!BaseActivity.this.isFinishing() && !BaseActivity.this.mProgressDialog.isShowing()) {
                    BaseActivity.this.mProgressDialog.show();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // While the activity is finishing, the dialog is neither dismissed nor cleared
                // here.
                if (BaseActivity.this.mProgressDialog != null && !BaseActivity.this.isFinishing()) {
                    BaseActivity.this.mProgressDialog.dismiss();
                    BaseActivity.this.mProgressDialog = null;
                }
            }
        });
    }

    public void gotoActivity(Class<? extends Activity> activityClz, Bundle bundle) {
        Intent intent = new Intent(this, activityClz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void gotoActivity(Class<? extends Activity> activityClz, Bundle bundle, boolean isFinish) {
        gotoActivity(activityClz, bundle);
        // finish runs after startActivity, so the next screen is already requested before this one
        // closes.
        if (isFinish)
            finish();
    }

    /**
     * 获取控件，无需强转
     */
    public <T extends View> T findView(int id) {
        return findViewById(id);
    }


    protected void showNoDataView() {
        getNoDataView();
        noData.setVisibility(View.VISIBLE);
    }

    protected void hideNoDataView() {
        getNoDataView();
        noData.setVisibility(View.GONE);
    }

    /**
     * If the layout has no layout_no_data view, noData stays null and showNoDataView and
     * hideNoDataView throw NullPointerException.
     */
    protected void getNoDataView() {
        if (noData == null)
            noData = findView(R.id.layout_no_data);
    }

}
