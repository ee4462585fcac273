/*
 * A fragment base that inflates a ViewBinding chosen by reflection from the subclass's generic
 * type argument. It calls lazyLoad once per view lifetime, once the view is ready and the fragment
 * is visible. onActivityCreated marks the view ready and setUserVisibleHint records visibility;
 * both then call prepareInitData, which loads only when all three flags allow it. onDestroyView
 * drops the binding and resets the flags, so a recreated view loads again. Helpers forward
 * progress calls to a BaseActivity host and toggle a no-data layout found under the root view.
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
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.LogUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * base fragment
 */

public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    protected View mRootView;
    public VB binding;
    protected View noData;
    private static final String TAG = "RunState_";
    public Context mContext;

    protected boolean isFirst = true;
    protected boolean isVisibleToUser = true;
    protected boolean isViewInitialized;

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            Type superClass = getClass().getGenericSuperclass();
            if (superClass instanceof ParameterizedType) {
                // The type argument is read from the direct superclass's signature. For class F
                // extends BaseBindingFragment<FooBinding>, this resolves FooBinding.
                Class<VB> cls = (Class<VB>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                // Invokes the binding's static inflate(LayoutInflater, ViewGroup, boolean) with
                // attachToRoot false, so the container attaches the view itself.
                binding = (VB) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, container, false);
                mRootView = binding.getRoot();
            }
        } catch (Exception e) {
            // On any reflection failure the stack trace is printed and mRootView keeps its
            // previous value, which is null on first creation.
            e.printStackTrace();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitialized = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onCreate");
        // mContext is the host activity; requireActivity throws if the fragment is not attached.
        mContext = requireActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onActivityCreated");
        isViewInitialized = true;
        prepareInitData();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onResume");
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onDestroyView");
        // The binding is null from here until the next onCreateView, so it must not be used after
        // the view is gone.
        binding = null;
        noData = null;
        // Resetting isFirst lets lazyLoad run again for the next view.
        isFirst = true;
        isViewInitialized = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onDestroy");
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> onSaveInstanceState");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> isVisibleToUser:" + isVisibleToUser);
        prepareInitData();
    }

    private void prepareInitData() {
        // A pager page created offscreen with a false hint gets a ready view but no load; a later
        // setUserVisibleHint(true) triggers lazyLoad. isVisibleToUser starts true, so a fragment
        // that never gets a hint loads at onActivityCreated.
        if (isFirst && isViewInitialized && isVisibleToUser) {
            lazyLoad();
            isFirst = false;
            LogUtil.d(TAG, getClass().getSimpleName() + ":-------->> lazyLoad");
        }
    }

    public abstract void lazyLoad();

    protected final <T extends View> T findView(int id) {
        try {
            // If this is called before onCreateView, mRootView is null; the exception is printed
            // and rethrown.
            return mRootView.findViewById(id);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    protected void gotoActivity(Class<? extends Activity> cls, Bundle bundle) {
        // The bundle is passed as startActivity options, not as intent extras.
        mContext.startActivity(new Intent(mContext, cls), bundle);
    }

    protected void showProgress(String loading) {
        FragmentActivity activity = getActivity();
        // Hosts other than BaseActivity ignore progress calls.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showProgress(loading);
        }
    }

    protected void hideProgress() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).hideProgress();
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
        // The view is looked up once and cached until onDestroyView clears it. The layout must
        // contain layout_no_data for the show and hide calls to work.
        if (noData == null) {
            noData = mRootView.findViewById(R.id.layout_no_data);
        }
    }
}
