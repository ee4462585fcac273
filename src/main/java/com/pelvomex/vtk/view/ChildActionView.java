/*
 * Overlays a slice view with a title and four buttons, forwarding each setter to one view of the
 * inflated binding and keeping no other state. The rotate buttons take touch listeners, leaving
 * press-and-hold handling to the caller, while capture and zoom take click listeners.
 */
package com.pelvomex.vtk.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.pelvomex.vtk.databinding.LayoutChildActionBinding;
import com.pelvomex.vtk.listener.ZoomClickListener;

/**
 * 叠在切面视图上的标题和操作按钮：action1左转，action2右转，action3截图，action4放大/缩小。
 * 截图按钮开始时隐藏，放大且可编辑时才显示。
 */
public class ChildActionView extends FrameLayout {

    private final LayoutChildActionBinding binding;

    public ChildActionView(Context context) {
        super(context);
        // attachToParent is true, so the layout's views become children of this FrameLayout.
        binding = LayoutChildActionBinding.inflate(LayoutInflater.from(context), this, true);
        // GONE rather than INVISIBLE, so it takes no space until setCaptureVisibility shows it.
        binding.action3.setVisibility(View.GONE);
    }

    /**
     * @param color 标题颜色，如"#FF1E74F1"
     */
    public void setTitle(String title, String color) {
        binding.title.setText(title);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        binding.title.setTextColor(Color.parseColor(color));
    }

    public void setLeftRotateTouchListener(View.OnTouchListener listener) {
        binding.action1.setOnTouchListener(listener);
    }

    public void setRightRotateTouchListener(View.OnTouchListener listener) {
        binding.action2.setOnTouchListener(listener);
    }

    public void setCaptureListener(View.OnClickListener listener) {
        binding.action3.setOnClickListener(listener);
    }

    public void setZoomClickListener(ZoomClickListener listener) {
        binding.action4.setOnClickListener(listener);
    }

    public void setLeftRotateVisibility(int visibility) {
        binding.action1.setVisibility(visibility);
    }

    public void setRightRotateVisibility(int visibility) {
        binding.action2.setVisibility(visibility);
    }

    public void setCaptureVisibility(int visibility) {
        binding.action3.setVisibility(visibility);
    }

    public void setZoomText(String text) {
        binding.action4.setText(text);
    }

    /**
     * 与点击放大/缩小按钮相同
     */
    public void clickZoom() {
        // performClick runs the listener given to setZoomClickListener, so a caller gets the same
        // zoom change as a tap.
        binding.action4.performClick();
    }
}
