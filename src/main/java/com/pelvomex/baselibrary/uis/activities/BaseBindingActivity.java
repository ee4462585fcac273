/*
 * The same base screen as BaseActivity, but its content comes from a ViewBinding whose class is
 * read by reflection from the type argument the subclass passes to this class. onCreate inflates
 * the binding, sets its root as the content view, stores mContext, binds the toolbar and then
 * calls init with no Bundle. Progress dialog, toast, navigation, reminder dialog and no-data
 * handling work the same way: the dialog is created lazily, dropped on hide and handled on the UI
 * thread.
 */
package com.pelvomex.baselibrary.uis.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.listeners.IOperationNet;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.baselibrary.views.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity implements IOperationNet {

    public TextView titleView;
    protected TextView backView,titleRight1,titleRight2;
    public Context mContext;
    protected LoadingDialog mProgressDialog;
    protected View noData;
    /**
     * Filled only in onCreate. It stays null when the type argument cannot be resolved or
     * inflation fails.
     */
    public VB binding;

    protected void showBackView(boolean show) {
        if (backView != null) {
            backView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(mContext, color));
        }
    }

    protected void setTitleBarBg(int bg) {
        try {
            ConstraintLayout appBarLayout = findView(R.id.app_bar_layout);
            if (appBarLayout != null) {
                appBarLayout.setBackgroundResource(bg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void init();

    public abstract String getTitleText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflate the binding via the generated static inflate(LayoutInflater) of the type argument
        Type type  = getClass().getGenericSuperclass();
        // The generic superclass is a ParameterizedType only for a class that directly extends
        // BaseBindingActivity with a type argument. For example, class A extends
        // BaseBindingActivity<ActivityABinding> resolves ActivityABinding. A subclass of A sees
        // plain A here, so no binding is made and no content view is set.
        if (type instanceof ParameterizedType) {
            try {
                // A type variable in place of a concrete binding class is not a Class, so the cast
                // throws and the exception is caught.
                Class<VB> superType = (Class<VB>) (((ParameterizedType) type).getActualTypeArguments())[0];
                // Generated binding classes have a public static inflate(LayoutInflater), so
                // invoke is given null as its target.
                Method in = superType.getMethod("inflate", LayoutInflater.class);
                binding =(VB) (in.invoke(null, getLayoutInflater()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // binding must be non-null here, which requires the reflection above to have
            // succeeded.
            setContentView(binding.getRoot());
        }

        // mContext is assigned before initToolbar and init, which both may rely on it.
        mContext = this;
        initToolbar(getTitleText());
        init();
    }


    @Override
    protected void onDestroy() {
        // Runs at once on the UI thread, and dismissal still depends on the isFinishing check in
        // hideProgress.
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
                        Intent intent = new Intent(BaseBindingActivity.this, whatActivity);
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
     * Each view is looked up in its own try, so layouts that lack some toolbar views still get the
     * others bound. A missing view makes its setter call throw, which is caught, and a wrong view
     * type fails the cast, which is also caught.
     */
    protected void initToolbar(String title) {
        try {
            backView = (TextView) findView(R.id.back_view);
            backView.setVisibility(View.VISIBLE);
            backView.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    BaseBindingActivity.this.onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            titleView = (TextView) findView(R.id.tv_title);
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
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is built once and reused until hideProgress clears it. It can be
                // cancelled with the back key but not by touching outside.
                if (BaseBindingActivity.this.mProgressDialog == null) {
                    BaseBindingActivity.this.mProgressDialog = new LoadingDialog(BaseBindingActivity.this);
                    BaseBindingActivity.this.mProgressDialog.setCancelable(true);
                    BaseBindingActivity.this.mProgressDialog.setCanceledOnTouchOutside(false);
                }
                if (TextUtils.isEmpty(hint)) {
                    BaseBindingActivity.this.mProgressDialog.setCustomTitle("请稍后···");
                } else {
                    BaseBindingActivity.this.mProgressDialog.setCustomTitle(hint);
                }
                // A finishing activity gets no dialog, and a dialog already showing only has its
                // hint updated.
                if (!BaseBindingActivity.this.isFinishing() && !BaseBindingActivity.this.mProgressDialog.isShowing()) {
                    BaseBindingActivity.this.mProgressDialog.show();
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissal and clearing are skipped while the activity is finishing, so the field
                // keeps its dialog then.
                if (BaseBindingActivity.this.mProgressDialog != null && !BaseBindingActivity.this.isFinishing()) {
                    BaseBindingActivity.this.mProgressDialog.dismiss();
                    BaseBindingActivity.this.mProgressDialog = null;
                }
            }
        });
    }

    public void gotoActivity(Class<? extends Activity> pActivityClass, @Nullable Bundle pExtras) {
        final Intent intent = new Intent(this, pActivityClass);
        if (null != pExtras) {
            intent.putExtras(pExtras);
        }
        startActivity(intent);
    }

    /**
     * The next activity is started before this one finishes when finish is true.
     */
    public void gotoActivity(Class<? extends Activity> pActivityClass, @Nullable Bundle pExtras, boolean finish) {
        gotoActivity(pActivityClass, pExtras);
        if (finish) {
            finish();
        }
    }

    /**
     * 获取控件，无需强转
     */
    public <T extends View> T findView(int viewId) {
        return findViewById(viewId);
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
     * Looked up once and then cached. A layout without layout_no_data leaves noData null, and
     * showNoDataView and hideNoDataView then throw.
     */
    protected void getNoDataView() {
        if (noData == null)
            noData = findView(R.id.layout_no_data);
    }

}
