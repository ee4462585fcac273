/*
 * Wraps one inflated RecyclerView row and caches its child views by id, so repeated binding does
 * not search the view tree again. newInstance inflates a layout into a holder, and getView fills
 * the id cache on each first lookup. setText and setTextColor both go through getView and act only
 * when the found view is a TextView, so an id that is missing or not a TextView is silently
 * ignored.
 */
package com.pelvomex.baselibrary.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Desc:通用的ViewHolder
 */

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private View mItemView;
    /**
     * Maps each view id to the child found under the row; it also stores null for ids that were
     * not found.
     */
    private SparseArray<View> mViews;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.mItemView = itemView;
        mViews = new SparseArray<>();
    }

    /**
     * 直接返回一个根据上下文和布局文件生成的实体类对象
     */
    public static BaseViewHolder newInstance(Context context, @LayoutRes int layoutId, ViewGroup parent) {
        // attachToRoot is false so the parent only supplies layout params and RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }


    /**
     * 根据id返回控件View(这里如果没有该View返回的为空)
     */
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        // A cached null counts as a miss, so an absent id repeats findViewById on every call.
        if (null == view) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong subtype fails with ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    /**
     * 设置Text
     */
    public void setText(@IdRes int viewId, String s) {
        View view = getView(viewId);
        if (null != view && view instanceof TextView) {
            ((TextView) view).setText(s);
        }
    }

    /**
     * 设置字体颜色
     */
    public void setTextColor(@IdRes int viewId, @ColorRes int textColor) {
        // textColor is a color resource id, not a color value; it is resolved through the view's
        // own Context.
        View view = getView(viewId);
        if (null != view && view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), textColor));
        }
    }
}
