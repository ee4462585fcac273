/*
 * A fragment base that inflates getLayoutResId, passes the root to initView, and calls lazyLoad
 * once per view lifetime when the view is ready and the fragment is visible. onActivityCreated and
 * setUserVisibleHint both update their flag and then call prepareInitData, which loads only when
 * isFirst, view-ready and visible all hold. onDestroyView resets isFirst and the ready flag, so a
 * recreated view loads again. Progress calls are forwarded to a BaseActivity or
 * BaseBindingActivity host. A no-data layout under the root can be shown or hidden, and each
 * lifecycle step is logged with the class name.
 */
package com.pelvomex.baselibrary.uis.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.baselibrary.utils.LogUtil;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

/**
 * base fragment
 */

public abstract class BaseFragment extends Fragment {
    protected View mRootView;
    protected View noData;
    protected static final String TAG = "RunState_";
    protected boolean isFirst = true;
    protected boolean isVisibleToUser = true;
    private boolean isViewInitialized;
    public Context mContext;

    protected void hideKeyboard() {
        // requireActivity throws if the fragment is detached, so this must run while attached.
        UIUtil.hideKeyboard(requireActivity());
    }

    protected String className() {
        return getClass().getSimpleName();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, className() + ":-------->> onCreate");
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, className() + ":-------->> onCreateView");
        // attachToRoot is false. initView runs before onViewCreated, so subclasses wire their
        // views from the root passed in.
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        initView(mRootView);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, className() + ":-------->> onActivityCreated");
        // This is the only place the ready flag becomes true.
        isViewInitialized = true;
        prepareInitData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, className() + ":-------->> onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d(TAG, className() + ":-------->> onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, className() + ":-------->> onDestroyView");
        // Resetting isFirst means the next view gets its own lazyLoad.
        isFirst = true;
        isViewInitialized = false;
        noData = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, className() + ":-------->> onDestroy");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d(TAG, className() + ":-------->> onSaveInstanceState");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        LogUtil.d(TAG, className() + ":-------->> isVisibleToUser:" + isVisibleToUser);
        prepareInitData();
    }

    private void prepareInitData() {
        // A fragment that never receives a visibility hint keeps isVisibleToUser true and loads at
        // onActivityCreated. A pager page given false waits until a true hint arrives.
        if (isFirst && isViewInitialized && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
            LogUtil.d(TAG, className() + ":-------->> lazyLoad");
        }
    }

    public abstract int getLayoutResId();

    public abstract void initView(View mRootView);

    public abstract void lazyLoad();

    protected final <T extends View> T findView(int id) {
        try {
            return mRootView.findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
            // A null root before onCreateView gives an exception that is printed and rethrown.
            throw e;
        }
    }

    protected void gotoActivity(Class<? extends Activity> cls, Bundle bundle) {
        // The bundle is passed as startActivity options, not as intent extras.
        mContext.startActivity(new Intent(mContext, cls), bundle);
    }

    public void showProgress(String loading) {
        FragmentActivity activity = getActivity();
        // BaseActivity is checked first, then BaseBindingActivity. Any other host ignores the
        // call.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress(loading);
        } else if (activity instanceof BaseBindingActivity) {
            ((BaseBindingActivity) activity).showProgress(loading);
        }
    }

    protected void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
        } else if (activity instanceof BaseBindingActivity) {
            ((BaseBindingActivity) activity).hideProgress();
        }
    }

    protected void showNoDataView() {
        getNoDataView();
        noData.setVisibility(View.VISIBLE);
    }

    protected void hideNoDataView() {
        getNoDataView();
        noData.setVisibility(View.GONE);
    }

    private void getNoDataView() {
        // Cached until onDestroyView. The layout must contain layout_no_data, or the following
        // setVisibility call has no view.
        if (noData == null) {
            noData = mRootView.findViewById(R.id.layout_no_data);
        }
    }
}
