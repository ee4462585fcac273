/*
 * Draws a horizontal battery icon as a stroked rounded body, a filled level bar whose width
 * follows a 0–100 value, and a small cap on the right. Sizes and colours come from XML attributes,
 * with dp and sp defaults, when the view is constructed. onMeasure fixes the view size to body
 * plus cap by body height, onLayout stores the padded drawing area in mBounds, and onDraw places
 * every shape relative to that area. onDraw therefore relies on onLayout having run first, and
 * setPower feeds new values into the next draw pass.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.R;

/**
 * 电池绘制类
 */
public class BatteryView extends View {

    /**
     * Tag for the debug traces written during layout and drawing.
     */
    private static final String TAG = BatteryView.class.getSimpleName();

    //电池上下左右限制
    private Rect mBounds;
    // 电池底部边框的宽度
    private int batteryBorderWidth;
    // 电池的高度
    private int batteryHeight;
    // 电池的宽度
    private int batteryWidth;
    // 电池帽的宽度
    private int batteryCapWidth;
    // 电池帽的高度
    private int batteryCapHeight;
    // 电池边框颜色
    private int batteryBorderColor = 0xff444444;
    // 电池底部矩形圆角
    private int batteryBorderRadius;
    // 电池帽圆角
    private int batteryCapRadius;
    // 电池间隙
    private int batteryGap;
    // 电池颜色
    private int batteryColor = 0xFF00FF00;//default is green
    // 电池在电量低于20%时的颜色
    private int batteryColorLow = 0xFFFF0000;//default is red
    // 文字颜色
    private int batteryTextColor;
    // 文字尺寸
    private int batteryTextSize;
    // 电池的方向
    private int batteryOrientation;
    // 画笔
    private Paint paintBattery;
    private TextPaint paintText;

    private Rect textBounds;
    // 底部矩阵
    private RectF rectBattery;
    // 底部矩阵内的矩阵
    private RectF rectPower;
    // 电池帽的矩阵
    private RectF rectBatteryCap;
    // 电池当前电量
    private int batteryValue = 45;

    //初始化所有的属性、画笔
    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before the paints and rects are created; the rects are then reused by
     * onDraw on every frame instead of being allocated per draw.
     */
    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(context, attrs);

        paintBattery = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintText = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mBounds = new Rect();
        textBounds = new Rect();
        rectBattery = new RectF();
        rectPower = new RectF();
        rectBatteryCap = new RectF();
    }

    /**
     * Clamps the value to 0..100, so -5 becomes 0 and 130 becomes 100; postInvalidate schedules
     * onDraw on the UI thread, so this may be called from a background thread.
     */
    public void setPower(int progrss) {
        if (progrss < 0) progrss = 0;
        batteryValue = progrss > 100 ? 100 : progrss;
        postInvalidate();
    }

    /**
     * Uses the system display density, not the view's context; adding 0.5 before truncating rounds
     * to the nearest pixel, e.g. 22dp at density 2.75 gives 60.5 + 0.5 = 61 px.
     */
    private static int dp2px(float value) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Same rounding as dp2px but with scaledDensity, which also follows the user's font-size
     * setting.
     */
    private static int sp2px(float value) {
        final float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (value * scaledDensity + 0.5f);
    }

    //将电池的属性值从xml中进行初始化
    private void initAttrs(Context context, AttributeSet attrs) {
        // Each value is read by its position in the styleable array, and the dp or sp fallback
        // applies when the attribute is absent from XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BatteryView);
        batteryWidth = typedArray.getDimensionPixelSize(13, dp2px(22));
        batteryHeight = typedArray.getDimensionPixelSize(7, dp2px(12));
        batteryCapWidth = typedArray.getDimensionPixelSize(5, dp2px(4));
        batteryCapHeight = typedArray.getDimensionPixelSize(3, dp2px(8));
        batteryBorderRadius = typedArray.getDimensionPixelSize(1, dp2px(3));
        batteryCapRadius = typedArray.getDimensionPixelSize(4, dp2px(2));
        batteryBorderColor = typedArray.getColor(0, 0xff444444);
        batteryBorderWidth = typedArray.getDimensionPixelSize(2, dp2px(1));
        batteryGap = typedArray.getDimensionPixelSize(6, dp2px(1));
        batteryColor = typedArray.getColor(9, 0xFF00FF00);
        batteryColorLow = typedArray.getColor(10, 0xFFFF0000);
        batteryTextColor = typedArray.getColor(11, 0xFFFFFFFF);
        batteryTextSize = typedArray.getDimensionPixelSize(12, sp2px(12));
        batteryOrientation = typedArray.getInt(8, 2);

        // The TypedArray is returned to the system pool here and must not be read afterwards.
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Replaces the size super just set, ignoring the parent's measure specs: at density 2 the
        // defaults give (44 + 8) = 52 px wide by 24 px tall.
        setMeasuredDimension(batteryWidth + batteryCapWidth, batteryHeight);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();

        LogUtil.d(TAG, "onLayout(): width = " + width + ",height = " + height
                + ",paddingLeft = " + paddingLeft + ",paddingTop = " + paddingTop
                + ",paddingRight = " + paddingRight + ",paddingBottom = " + paddingBottom);

        //避免上下左右与padding重叠
        mBounds.set(
                getPaddingLeft(),
                getPaddingTop(),
                width - getPaddingRight(),
                height - getPaddingBottom());

        LogUtil.d(TAG, "onLayout(): mBounds = " + mBounds.toString());
    }

    //绘制电池：底部矩形->底部矩形内的矩形->电池帽
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底部矩形
        paintBattery.setStrokeCap(Paint.Cap.ROUND);
        paintBattery.setStyle(Paint.Style.STROKE);
        paintBattery.setStrokeWidth(batteryBorderWidth);
        int battery_l = mBounds.left;
        // Centres the body vertically in mBounds, e.g. top 0, height 30 and body height 24 give a
        // body top of 0 + 15 - 12 = 3.
        int battery_t = (int) (mBounds.top + mBounds.height() / 2.0f - batteryHeight / 2.0f);
        rectBattery.set(battery_l, battery_t, battery_l + batteryWidth, battery_t + batteryHeight);

        paintBattery.setColor(batteryBorderColor);
        canvas.drawRoundRect(rectBattery, batteryBorderRadius, batteryBorderRadius, paintBattery);

        LogUtil.d(TAG, "rectBattery: " + rectBattery.toString());

        //绘制底部矩形内的矩形（电量）
        int power_l = battery_l + batteryBorderWidth + batteryGap;
        // The level bar is inset from the body by border width plus gap on every side.
        int power_t = (int) rectBattery.top + batteryBorderWidth + batteryGap;
        int powerWidth = (int) rectBattery.right - (int) rectBattery.left - batteryBorderWidth * 2 - batteryGap * 2;
        int power_b = (int) rectBattery.bottom - batteryBorderWidth - batteryGap;

        // Bar width is proportional to the value: with body 44, border 2 and gap 2, powerWidth is
        // 44 - 4 - 4 = 36, so 45% gives (int) 16.2 = 16 px past power_l.
        int power_r = (int) (powerWidth / 100f * batteryValue) + power_l;

        paintBattery.setStyle(Paint.Style.FILL);
        // The low colour applies up to and including 20, so 20 draws in the low colour and 21 in
        // the normal colour.
        int color = batteryValue <= 20 ? batteryColorLow : batteryColor;
        paintBattery.setColor(color);
        rectPower.set(power_l, power_t, power_r, power_b);
        canvas.drawRoundRect(rectPower, batteryBorderRadius, batteryBorderRadius, paintBattery);
        LogUtil.d(TAG, "rectPower: " + rectPower.toString());

        //绘制电池帽
        int cap_l = (int) rectBattery.right;
        int cap_r = cap_l + batteryCapWidth;
        int cap_t = (int) (rectBattery.top + rectBattery.height() / 2.0f - batteryCapHeight / 2.0f);
        int cap_b = cap_t + batteryCapHeight;

        rectBatteryCap.set(cap_l, cap_t, cap_r, cap_b);
        LogUtil.d(TAG, "rectBatteryCap: " + rectBatteryCap.toString());

        paintBattery.setColor(batteryBorderColor);
        canvas.drawRoundRect(rectBatteryCap, batteryCapRadius, batteryCapRadius, paintBattery);
        // These two small squares, half the cap radius on each side, cover the rounding at the
        // cap's top-left and bottom-left corners, so the cap meets the body square while its right
        // side stays rounded.
        canvas.drawRect(rectBatteryCap.left, rectBatteryCap.top, rectBatteryCap.left + batteryCapRadius / 2f, rectBatteryCap.top + batteryCapRadius / 2f, paintBattery);
        canvas.drawRect(rectBatteryCap.left, rectBatteryCap.bottom - batteryCapRadius / 2f, rectBatteryCap.left + batteryCapRadius / 2f, rectBatteryCap.bottom, paintBattery);

    }
}
