/*
 * Builds a settings-style row by inflating a fixed layout into this FrameLayout and setting it up
 * from XML attributes. init reads the left, right and arrow images, the left image size, the red
 * dot, divider and arrow flags, and three texts with their sizes, then applies them to the child
 * views. Public methods later change images, visibility and texts. Images loaded from a URL go
 * through GlideUtil with the application context.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.baselibrary.utils.ScreenUtil;

public class MenuItem extends FrameLayout {

    private ImageView ivLeft, ivRight, ivArrow;
    private TextView tvLeft, tvMiddle, tvRight;
    private View redDot, divider;

    public MenuItem(Context context) {
        // Both shorter constructors chain into the three-argument one, so init runs exactly once.
        this(context, null);
    }

    public MenuItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs){
        // With this as the root, the inflated children are attached here and the returned view is
        // this, so the lookups below search those children.
        View view = inflate(context, R.layout.layout_menu_item, this);
        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvMiddle = (TextView) view.findViewById(R.id.tv_middle);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        redDot = view.findViewById(R.id.view_red_dot);
        divider = view.findViewById(R.id.divider);
        ivLeft = (ImageView) view.findViewById(R.id.iv_left);
        ivRight = (ImageView) view.findViewById(R.id.iv_right);
        ivArrow = (ImageView) view.findViewById(R.id.iv_arrow_right);
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.MenuItem);
        // A resource id of 0 means the attribute is absent, which the checks below treat as
        // "hide".
        int leftImgId = arr.getResourceId(R.styleable.MenuItem_mi_left_img, 0);
        // 0 when absent, which keeps the layout's own size for the left image.
        int leftImgWH = arr.getDimensionPixelSize(R.styleable.MenuItem_mi_left_img_size, 0);
        int rightImgId = arr.getResourceId(R.styleable.MenuItem_mi_right_img, 0);
        int rightArrow = arr.getResourceId(R.styleable.MenuItem_mi_right_arrow, 0);
        boolean showRedDot = arr.getBoolean(R.styleable.MenuItem_mi_show_red_dot, false);
        // The arrow and divider default to shown and the red dot to hidden.
        boolean showRightArrow = arr.getBoolean(R.styleable.MenuItem_mi_right_arrow_show, true);
        boolean showDivider = arr.getBoolean(R.styleable.MenuItem_mi_divider_show, true);
        String leftText = arr.getString(R.styleable.MenuItem_mi_left_text);
        // 16sp in pixels for the current display, e.g. 32 px at a scaled density of 2.0. The cast
        // truncates any fraction.
        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics());
        int leftTextSize = arr.getDimensionPixelSize(R.styleable.MenuItem_mi_left_text_size, defaultTextSize);
        String middleText = arr.getString(R.styleable.MenuItem_mi_middle_text);
        int middleTextSize = arr.getDimensionPixelSize(R.styleable.MenuItem_mi_middle_text_size, defaultTextSize);
        String rightText = arr.getString(R.styleable.MenuItem_mi_right_text);
        int rightTextSize = arr.getDimensionPixelSize(R.styleable.MenuItem_mi_right_text_size, defaultTextSize);
        // Every value is read before recycling, because the TypedArray must not be used after
        // recycle().
        arr.recycle();

        // The single size sets both width and height, so the left image is square.
        if (leftImgWH > 0) {
            ViewGroup.LayoutParams layoutParams = ivLeft.getLayoutParams();
            layoutParams.width = leftImgWH;
            layoutParams.height = leftImgWH;
            ivLeft.setLayoutParams(layoutParams);
        }
        if (leftImgId > 0) {
            ivLeft.setVisibility(View.VISIBLE);
            ivLeft.setImageResource(leftImgId);
        } else {
            ivLeft.setVisibility(View.GONE);
        }

        if (rightImgId > 0) {
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(rightImgId);
        } else {
            ivRight.setVisibility(View.GONE);
        }

        // This visibility is overridden by showRightArrow below, so with the default flag of true
        // the arrow shows even when no arrow resource is set.
        if (rightArrow > 0) {
            ivArrow.setVisibility(View.VISIBLE);
            ivArrow.setImageResource(rightArrow);
        } else {
            ivArrow.setVisibility(View.GONE);
        }

        showDot(showRedDot);
        showRightArrow(showRightArrow);
        showDivider(showDivider);
        // The sizes are already pixels from getDimensionPixelSize, so PX units stop them from
        // being scaled a second time.
        tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        // A missing text attribute yields null, which TextView shows as empty.
        tvLeft.setText(leftText);
        tvMiddle.setTextSize(TypedValue.COMPLEX_UNIT_PX, middleTextSize);
        tvMiddle.setText(middleText);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        tvRight.setText(rightText);
    }

    public String getRightText() {
        if (tvRight == null) {
            return "";
        }
        // Returns the trimmed text, so leading and trailing spaces are dropped.
        return tvRight.getText().toString().trim();
    }

    /**
     * Shows the view before the load, so it is visible even while the image loads.
     */
    public void setLeftImage(String url) {
        ivLeft.setVisibility(View.VISIBLE);
        GlideUtil.loadUrl(BaseApp.getAppContext(), url, ivLeft);
    }

    public void setRightImage(String url, int radius) {
        ivRight.setVisibility(View.VISIBLE);
        GlideUtil.loadCircleUrl(BaseApp.getAppContext(), url, ivRight, radius);
    }

    public void showDot(boolean show) {
        redDot.setVisibility(show ? VISIBLE : GONE);
    }

    public void showRightArrow(boolean show) {
        ivArrow.setVisibility(show ? VISIBLE : GONE);
    }

    public void showDivider(boolean show) {
        divider.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Null or empty text is ignored, so these setters cannot clear a label and the earlier text
     * stays.
     */
    public void setLeftText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvLeft.setText(text);
        }
    }

    public void setMiddleText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvMiddle.setText(text);
        }
    }

    public void setRightText(String text) {
        if (!TextUtils.isEmpty(text)) {
            tvRight.setText(text);
        }
    }
}
