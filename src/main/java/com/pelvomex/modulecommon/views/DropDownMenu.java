/*
 * A custom view that draws a vertical filter bar: a row of equal-width tabs, a thin underline
 * below it, and a container below that. The container stacks a content view, a dimming mask and a
 * popup frame. setDropDownMenu fills the tabs and the popups and must be called before any tab or
 * menu method is used, with one popup per tab. Inside tabMenuView, tabs alternate with dividers,
 * so the tab at child index i matches popup i / 2. current_tab_position holds the child index of
 * the open tab, or -1 when closed. Tab clicks go through switchMenu, while a click on the mask or
 * a call to closeMenu hides the menu again.
 */
package com.pelvomex.modulecommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.modulecommon.R;

import java.util.List;

/***
 * 父布局实现
 * 下拉筛选的View
 */
public class DropDownMenu extends LinearLayout {
    /**
     * This default, like the other colour and icon fields below, is replaced by the matching XML
     * attribute when one is present.
     */
    private int textSelectedColor = 0xff890c85;
    private int textUnselectedColor = 0xff111111;
    private int menuSelectedIcon;
    private int menuUnselectedIcon;
    private int maskColor = 0x88888888;
    private int dividerColor = 0xffcccccc;

    /**
     * Read with getDimensionPixelSize, so both the default of 14 and any attribute value are
     * pixels.
     */
    private int menuTextSize = 14;     // 字体大小 单位:px
    /**
     * The popup frame height is this fraction of the screen height. For example, 0.5 on a
     * 1920-pixel-tall screen gives 960 px.
     */
    private float menuHeighPercent = 0.5f;     //  下拉菜单和总高度百分比

    // 顶部菜单布局
    private LinearLayout tabMenuView;
    // 底部容器，包含popupMenuViews，maskView
    private FrameLayout containerView;
    // 弹出菜单父布局
    private FrameLayout popupMenuViews;
    // 遮罩
    private View maskView;

    // 当前第几个被选中
    private int current_tab_position = -1;

    public DropDownMenu(Context context) {
        this(context, null);

    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Always creates three fixed children, at index 0 the tab row, at 1 the underline and at 2 the
     * container, even before setDropDownMenu runs.
     */
    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DropDownMenu);
        int underlineColor = a.getColor(R.styleable.DropDownMenu_ddunderlineColor, 0xffcccccc);                 // tab下划线颜色
        dividerColor = a.getColor(R.styleable.DropDownMenu_dddividerColor, dividerColor);                       // tab分割线颜色

        textSelectedColor = a.getColor(R.styleable.DropDownMenu_ddtextSelectedColor, textSelectedColor);        // 选中的字体颜色
        textUnselectedColor = a.getColor(R.styleable.DropDownMenu_ddtextUnselectedColor, textUnselectedColor);  // 非选中的字颜色
        int menuBackgroundColor = a.getColor(R.styleable.DropDownMenu_ddmenuBackgroundColor, 0xffffffff);       // 默认白色，菜单背景颜色
        maskColor = a.getColor(R.styleable.DropDownMenu_ddmaskColor, maskColor);                                 // 遮罩颜色
        menuTextSize = a.getDimensionPixelSize(R.styleable.DropDownMenu_ddmenuTextSize, menuTextSize);           // tab 字体大小

        menuSelectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuSelectedIcon, menuSelectedIcon);      // tab选中图标
        menuUnselectedIcon = a.getResourceId(R.styleable.DropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon);// tab非选中图标

        menuHeighPercent = a.getFloat(R.styleable.DropDownMenu_ddmenuMenuHeightPercent, menuHeighPercent);      // 菜单总高度百分比

        // Recycled only after every attribute has been read, since the TypedArray cannot be used
        // afterwards.
        a.recycle();

        // 初始化tabMenuView并添加到tabMenuView
        tabMenuView = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(menuBackgroundColor);
        tabMenuView.setLayoutParams(params);
        tabMenuView.setGravity(Gravity.CENTER_VERTICAL);
        addView(tabMenuView, 0);

        // 为tabMenuView添加下划线(分割线)
        View underLine = new View(getContext());
        // The underline is 0.5 dp tall after rounding. At density 1 that gives 1 px, and at
        // density 3 it gives 2 px.
        underLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpTpPx(0.5f)));
        underLine.setBackgroundColor(underlineColor);
        addView(underLine, 1);

        // 初始化containerView并将其添加到DropDownMenu
        containerView = new FrameLayout(context);
        containerView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(containerView, 2);
    }

    /**
     * 初始化DropDownMenu
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Throws before any existing views are removed, so the previous menu stays intact.
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("params not match, tabTexts.size() should be equal popupViews.size()");
        }
        // Clearing both layouts and the position lets the method be called again to rebuild the
        // menu.
        tabMenuView.removeAllViews();
        containerView.removeAllViews();
        current_tab_position = -1;

        //初始化tabView
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts, i);
        }
        // The content view sits at the bottom of the stack, with the mask above it and the popup
        // frame on top.
        containerView.addView(contentView, 0);

        // 初始化遮罩
        maskView = new View(getContext());
        maskView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        maskView.setBackgroundColor(maskColor);
        maskView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                closeMenu();
            }
        });
        containerView.addView(maskView, 1);
        maskView.setVisibility(GONE);
        // Makes sure index 2 is free so the new popup frame takes that slot.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2);
        }
        // 初始化popupMenuViews
        popupMenuViews = new FrameLayout(getContext());
        // The popup frame height is fixed here from the screen height, not from the view's own
        // height.
        popupMenuViews.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) (getScreenSize(getContext()).y * menuHeighPercent)));
        popupMenuViews.setVisibility(GONE);
        containerView.addView(popupMenuViews, 2);

        // 为popupMenuViews添加子View
        for (int i = 0; i < popupViews.size(); i++) {
            // Each popup's own layout params are overwritten. Popups keep their own visibility
            // until the first switchMenu call hides all but the chosen one.
            popupViews.get(i).setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            popupMenuViews.addView(popupViews.get(i), i);
        }
    }

    /**
     * 将tab添加到tabMenuView
     */
    private void addTab(List<String> tabTexts, int i) {
        //tab
        final FrameLayout tabContainer = new FrameLayout(getContext());
        // Zero width with weight 1 makes every tab share the row width equally.
        tabContainer.setLayoutParams(new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));

        //tab 文字
        FrameLayout.LayoutParams tabTextViewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        tabTextViewParams.gravity = Gravity.CENTER;

        final TextView tabText = new TextView(getContext());
        tabText.setSingleLine();
        tabText.setEllipsize(TextUtils.TruncateAt.END);
        tabText.setGravity(Gravity.CENTER);
        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, menuTextSize);
        tabText.setLayoutParams(tabTextViewParams);
        tabText.setTextColor(textUnselectedColor);
        // The icon sits to the right of the text and is null when no icon resource was set.
        tabText.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(menuUnselectedIcon), null);
        tabText.setText(tabTexts.get(i));
        tabText.setPadding(dpTpPx(12), dpTpPx(12), dpTpPx(12), dpTpPx(12));

        // The container passes itself so that switchMenu can find the clicked tab by identity.
        tabContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                switchMenu(tabContainer);
            }
        });

        tabContainer.addView(tabText);
        tabMenuView.addView(tabContainer);

        // 为tabMenuView添加分割线
        if (i < tabTexts.size() - 1) {
            View view = new View(getContext());
            view.setLayoutParams(new LinearLayout.LayoutParams(dpTpPx(0.5f), dpTpPx(20)));
            view.setBackgroundColor(dividerColor);
            tabMenuView.addView(view);
        }
    }

    /**
     * 动态修改tab文字
     */
    public void setTabText(String text) {
        // current_tab_position is a child index, so this renames only the open tab and does
        // nothing while the menu is closed.
        if (current_tab_position != -1) {
            ((TextView) ((FrameLayout) tabMenuView.getChildAt(current_tab_position)).getChildAt(0)).setText(text);
        }
    }

    /**
     * tab是否可点击
     */
    public void setTabClickable(boolean enable) {
        // Steps by 2 so that only tab containers are touched and the dividers are skipped.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            tabMenuView.getChildAt(i).setClickable(enable);
        }
    }

    private Drawable getIconDrawable(int resId) {
        // A resource id of 0 means no icon.
        return resId == 0 ? null : getResources().getDrawable(resId);
    }

    /**
     * Takes a child index, not a tab number. The TextView is the container's only child.
     */
    private TextView getTabTextView(int i) {
        return (TextView) ((FrameLayout) tabMenuView.getChildAt(i)).getChildAt(0);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        // Resets the open tab's colour and icon, then hides the frame and the mask with the exit
        // animations. The popups inside the frame keep their own visibility.
        if (current_tab_position != -1) {
            TextView currentTabTextView = getTabTextView(current_tab_position);
            currentTabTextView.setTextColor(textUnselectedColor);
            currentTabTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(menuUnselectedIcon), null);
            popupMenuViews.setVisibility(View.GONE);
            popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_out));
            maskView.setVisibility(View.GONE);
            maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_out));
            current_tab_position = -1;
        }
    }

    /**
     * 是否正在显示
     */
    public boolean isShowing() {
        return current_tab_position != -1;
    }

    /**
     * 切换菜单
     */
    private void switchMenu(View target) {
        System.out.println(current_tab_position);
        // Clicking the open tab closes the menu. Clicking another tab while the menu is closed
        // shows the frame and the mask with the enter animations. When the menu is already open,
        // only the inner popup is swapped. For example, with 2 open, a click on 4 resets tab 2,
        // hides popup 1, shows popup 2 and sets the position to 4.
        for (int i = 0; i < tabMenuView.getChildCount(); i = i + 2) {
            TextView textView;
            if (target == tabMenuView.getChildAt(i)) {
                if (current_tab_position == i) {
                    closeMenu();
                } else {
                    if (current_tab_position == -1) {
                        popupMenuViews.setVisibility(View.VISIBLE);
                        popupMenuViews.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_menu_in));
                        maskView.setVisibility(View.VISIBLE);
                        maskView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dd_mask_in));
                    }
                    // Dividing the child index by 2 gives the popup index, because popups are
                    // stored without dividers.
                    popupMenuViews.getChildAt(i / 2).setVisibility(View.VISIBLE);
                    current_tab_position = i;
                    textView = getTabTextView(i);
                    textView.setTextColor(textSelectedColor);
                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(menuSelectedIcon), null);
                }
            } else {
                textView = getTabTextView(i);
                textView.setTextColor(textUnselectedColor);
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(menuUnselectedIcon), null);
                popupMenuViews.getChildAt(i / 2).setVisibility(View.GONE);
            }
        }
    }

    /**
     * Takes a tab number. For example, with 3 tabs (5 children) posi 2 returns the tab at index 4,
     * while posi 3 is out of range and returns null.
     */
    public TextView getTabAt(int posi) {
        // tab与分割线交替排列，第posi个tab位于posi * 2
        if (posi >= 0 && posi * 2 < tabMenuView.getChildCount()) {
            return getTabTextView(posi * 2);
        }
        return null;
    }

    /**
     * dp=>px
     */
    public int dpTpPx(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel instead of
        // truncating them.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics()) + 0.5);

    }

    /**
     * Returns the default display size in pixels. Below HONEYCOMB_MR2 it uses the older getWidth
     * and getHeight calls instead of getSize.
     */
    public Point getScreenSize(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = wm.getDefaultDisplay();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            return new Point(mDisplay.getWidth(), mDisplay.getHeight());
        }

        Point point = new Point();
        mDisplay.getSize(point);
        return point;
    }

}
