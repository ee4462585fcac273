/*
 * Lets a RelativeLayout switch between a centred loading spinner, a centred empty-data tip and its
 * other child views. The constructor puts both tip views first in the child list and starts in the
 * loading state. showEmptyView and showLoadView hide every child before revealing one tip, while
 * showContent reveals every other child but leaves the tips as they are.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;

/**
 * 添加加载和空数据提示
 */

public class TipsRelativeLayout extends RelativeLayout {
    private View mEmptyView;
    private ProgressBar mLoadView;
    private ImageView mImgTips;
    private TextView mTvTips;

    public TipsRelativeLayout(Context context) {
        this(context, null);
    }

    public TipsRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipsRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both views are inserted at index 0, so after addEmptyView runs the empty tip sits at
        // index 0 and the spinner at index 1, ahead of any later children and drawn beneath them.
        addLoadView();
        addEmptyView();
        showLoadView();
    }

    private void addLoadView(){
        mLoadView = new ProgressBar(getContext(),null, android.R.attr.progressBarStyleInverse);
        addView(mLoadView, 0, getCenterParams());
    }

    private void addEmptyView(){
        // Inflating with a null parent drops the root layout params from the XML, which is why
        // centred params are supplied in addView below.
        mEmptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_tips, null);
        mImgTips = (ImageView) mEmptyView.findViewById(R.id.img_tips);
        mTvTips = (TextView) mEmptyView.findViewById(R.id.tv_tips);
        addView(mEmptyView, 0, getCenterParams());
    }

    private RelativeLayout.LayoutParams getCenterParams(){
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    /**
     * 显示空数据圖
     */
    public void showEmptyView(){
        hideAll();
        mEmptyView.setVisibility(View.VISIBLE);
    }
    public void hideEmptyView(){
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * 显示加载图
     */
    public void showLoadView(){
        hideAll();
        mLoadView.setVisibility(View.VISIBLE);
    }
    public void hideLoadView(){
        mLoadView.setVisibility(View.GONE);
    }

    private void hideAll(){
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * 显示内容
     */
    public void showContent(){
        // Identity checks rather than indexes pick out the tips, so the position of other children
        // does not matter.
        for (int i = 0 ; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt == mEmptyView) {
                continue;
            }
            if (childAt == mLoadView){
                continue;
            }
            childAt.setVisibility(VISIBLE);
        }
    }
}
