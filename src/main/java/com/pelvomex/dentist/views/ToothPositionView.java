/*
 * Draws a tooth position chart. A horizontal and a vertical line cross at (center_x, center_y),
 * and each ToothCode in data is written as text in one quadrant chosen by its acre. Acres 1 and 5
 * go upper left, 2 and 6 upper right, 3 and 7 lower right, and 4 and 8 lower left. onMeasure fixes
 * the width and height and, through initPosition, the center; onDraw writes the text first and the
 * lines after. While drawing, drawText records in left_offsetX and right_offsetX how far the text
 * runs past each edge. onTouchEvent uses those values to let a horizontal drag shift center_x
 * until the hidden text comes into view.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.entity.ToothCode;

import java.util.ArrayList;

public class ToothPositionView extends View {


    /**
     * Raise for superscript text (6dp); it also counts in the height measured when no exact height
     * is given.
     */
    private int topOffset = 0;
    /**
     * Right-aligned paints draw text that grows leftward from a cursor; the _su variants are 12dp
     * for raised marks.
     */
    private Paint rightPaint;
    private Paint leftPaint;
    private Paint pathPaint;
    private ArrayList<ToothCode> data = new ArrayList<>();
    private Paint rightPaint_su;
    private Paint leftPaint_su;
    /**
     * X of the vertical line and anchor for all text; drags move it.
     */
    private float center_x;
    private float center_y;
    private int dx;
    /**
     * Touch x of the previous event, used to compute each move step.
     */
    private int lastX;
    /**
     * Always zero or negative: how far text runs past the left edge, plus any rightward room added
     * after a leftward drag.
     */
    private float left_offsetX = 0;
    /**
     * Always zero or positive: the right-edge counterpart of left_offsetX.
     */
    private float right_offsetX = 0;
    private float width = 0f;
    /**
     * Center x set at measure time, used to let a drag return to it.
     */
    private float original_center_x;
    /**
     * Smallest move step, in pixels, that shifts the center.
     */
    private int offset = 5;

    public ToothPositionView(Context context) {
        super(context);
        init();
        LogUtil.d(" ToothPositionView(Context context)");
    }

    public ToothPositionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        LogUtil.d("Context context, @Nullable AttributeSet attrs");
    }

    public ToothPositionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        LogUtil.d("Context context, @Nullable AttributeSet attrs, int defStyleAttr");
    }

    public ToothPositionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        LogUtil.d("Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes");
    }

    /**
     * All paints share one color; main text is 16dp and raised marks are 12dp.
     */
    public void init() {
        rightPaint = new TextPaint();
        rightPaint.setAntiAlias(true);
        rightPaint.setTextSize(dip2px(16f));
        rightPaint.setColor(Color.parseColor("#74ADFF"));
        rightPaint.setTextAlign(Paint.Align.RIGHT);
        rightPaint_su = new TextPaint();
        rightPaint_su.setAntiAlias(true);
        rightPaint_su.setTextSize(dip2px(12f));
        rightPaint_su.setColor(Color.parseColor("#74ADFF"));
        rightPaint_su.setTextAlign(Paint.Align.RIGHT);
        leftPaint = new TextPaint();
        leftPaint.setAntiAlias(true);
        leftPaint.setTextSize(dip2px(16f));
        leftPaint.setColor(Color.parseColor("#74ADFF"));
        leftPaint.setTextAlign(Paint.Align.LEFT);
        leftPaint_su = new TextPaint();
        leftPaint_su.setAntiAlias(true);
        leftPaint_su.setTextSize(dip2px(12f));
        leftPaint_su.setColor(Color.parseColor("#74ADFF"));
        leftPaint_su.setTextAlign(Paint.Align.LEFT);

        topOffset = dip2px(6f);


        pathPaint = new Paint();
        pathPaint.setStyle(Paint.Style.FILL);
        pathPaint.setColor(Color.parseColor("#74ADFF"));
        pathPaint.setAntiAlias(true);
        pathPaint.setStrokeWidth(dip2px(1f));

    }

    /**
     * Null is ignored; the given list itself is kept and a redraw is requested, which works from
     * any thread.
     */
    public void setData(ArrayList<ToothCode> data) {
        if (data != null) {
            this.data = data;
            postInvalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Text is drawn before the lines, so the lines paint over any overlap.
        drawText(canvas);
        drawLine(canvas);
    }

    /**
     * Appends five sample codes covering acres 1 to 4.
     */
    private void testData() {
        ToothCode toothCode = new ToothCode(1, 1, "1", true, true, "P,N");
        data.add(toothCode);
        toothCode = new ToothCode(1, 2, "2", false, false, null);
        data.add(toothCode);
        toothCode = new ToothCode(2, 1, "1", true, true, "L,M");
        data.add(toothCode);
        toothCode = new ToothCode(3, 1, "1", true, true, "P");
        data.add(toothCode);
        toothCode = new ToothCode(4, 1, "1", true, true, "O,D");
        data.add(toothCode);

    }

    private void drawText(Canvas canvas) {

        // Four cursors start 8dp either side of the vertical line, and codes in the same quadrant
        // continue from where the previous one stopped.
        float rightStartX = center_x - dip2px(8f);
        float rightStartX_bottom = center_x - dip2px(8f);
        float leftStartX = center_x + dip2px(8f);
        float leftStartX_bottom = center_x + dip2px(8f);

        // The top baseline sits above the horizontal line by the descent plus 3dp, and the bottom
        // baseline sits below it by the ascent plus 3dp, so glyphs clear the line.
        float offset = Math.abs(rightPaint.descent()) + dip2px(3f);
        float top_center_y = center_y - offset;
        float bottom_center_y = center_y + Math.abs(leftPaint.ascent()) + dip2px(3f);
        for (ToothCode toothCode : data) {
            LogUtil.d("循环了一次tooth");
            String type = toothCode.getShowValue();

            // Left quadrants draw right to left and right quadrants left to right, so both read
            // "(", raised S if left, value, raised S if right, ")", then other. For example, value
            // "1" with both flags and other "P,N" reads "(S1S)P,N".
            switch (toothCode.getAcre()) {
                case 5:
                case 1:
                    if (toothCode.getOther() != null && !toothCode.getOther().isEmpty()) {
                        canvas.drawText(toothCode.getOther(), rightStartX, top_center_y - topOffset, rightPaint_su);
                        rightStartX = rightStartX - rightPaint_su.measureText(toothCode.getOther());
                    }

                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText(")", rightStartX, top_center_y, rightPaint);
                        rightStartX = rightStartX - rightPaint.measureText(")");
                    }
                    if (toothCode.isRight()) {
                        canvas.drawText("S", rightStartX, top_center_y - topOffset, rightPaint_su);
                        rightStartX = rightStartX - rightPaint_su.measureText("S");
                    }
                    canvas.drawText(type, rightStartX, top_center_y, rightPaint);
                    rightStartX = rightStartX - rightPaint.measureText(type);
                    if (toothCode.isLeft()) {
                        canvas.drawText("S", rightStartX, top_center_y - topOffset, rightPaint_su);
                        rightStartX = rightStartX - rightPaint_su.measureText("S");
                    }
                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText("(", rightStartX, top_center_y, rightPaint);
                        rightStartX = rightStartX - rightPaint.measureText("(");
                    }
                    break;
                case 6:
                case 2:
                    if (toothCode.isLeft() || toothCode.isRight()) {
                        canvas.drawText("(", leftStartX, top_center_y, leftPaint);
                        leftStartX = leftStartX + leftPaint.measureText("(");
                    }
                    if (toothCode.isLeft()) {
                        canvas.drawText("S", leftStartX, top_center_y - topOffset, leftPaint_su);
                        leftStartX = leftStartX + leftPaint_su.measureText("S");
                    }
                    canvas.drawText(type, leftStartX, top_center_y, leftPaint);
                    leftStartX = leftStartX + leftPaint.measureText(type);
                    if (toothCode.isRight()) {
                        canvas.drawText("S", leftStartX, top_center_y - topOffset, leftPaint_su);
                        leftStartX = leftStartX + leftPaint_su.measureText("S");
                    }
                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText(")", leftStartX, top_center_y, leftPaint);
                        leftStartX = leftStartX + leftPaint.measureText(")");
                    }
                    if (toothCode.getOther() != null && !toothCode.getOther().isEmpty()) {
                        canvas.drawText(toothCode.getOther(), leftStartX, top_center_y - topOffset, leftPaint_su);
                        leftStartX = leftStartX + leftPaint_su.measureText(toothCode.getOther());
                    }
                    break;
                case 7:
                case 3:
                    if (toothCode.isLeft() || toothCode.isRight()) {
                        canvas.drawText("(", leftStartX_bottom, bottom_center_y, leftPaint);
                        leftStartX_bottom = leftStartX_bottom + leftPaint.measureText("(");
                    }
                    if (toothCode.isLeft()) {
                        canvas.drawText("S", leftStartX_bottom, bottom_center_y - topOffset, leftPaint_su);
                        leftStartX_bottom = leftStartX_bottom + leftPaint_su.measureText("S");
                    }
                    canvas.drawText(type, leftStartX_bottom, bottom_center_y, leftPaint);
                    leftStartX_bottom = leftStartX_bottom + leftPaint.measureText(type);
                    if (toothCode.isRight()) {
                        canvas.drawText("S", leftStartX_bottom, bottom_center_y - topOffset, leftPaint_su);
                        leftStartX_bottom = leftStartX_bottom + leftPaint_su.measureText("S");
                    }
                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText(")", leftStartX_bottom, bottom_center_y, leftPaint);
                        leftStartX_bottom = leftStartX_bottom + leftPaint.measureText(")");
                    }
                    if (toothCode.getOther() != null && !toothCode.getOther().isEmpty()) {
                        canvas.drawText(toothCode.getOther(), leftStartX_bottom, bottom_center_y - topOffset, leftPaint_su);
                        leftStartX_bottom = leftStartX_bottom + leftPaint_su.measureText(toothCode.getOther());
                    }
                    break;
                case 8:
                case 4:
                    if (toothCode.getOther() != null && !toothCode.getOther().isEmpty()) {
                        canvas.drawText(toothCode.getOther(), rightStartX_bottom, bottom_center_y - topOffset, rightPaint_su);
                        rightStartX_bottom = rightStartX_bottom - rightPaint_su.measureText(toothCode.getOther());
                    }
                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText(")", rightStartX_bottom, bottom_center_y, rightPaint);
                        rightStartX_bottom = rightStartX_bottom - rightPaint.measureText(")");
                    }
                    if (toothCode.isRight()) {
                        canvas.drawText("S", rightStartX_bottom, bottom_center_y - topOffset, rightPaint_su);
                        rightStartX_bottom = rightStartX_bottom - rightPaint_su.measureText("S");
                    }
                    canvas.drawText(type, rightStartX_bottom, bottom_center_y, rightPaint);
                    rightStartX_bottom = rightStartX_bottom - rightPaint.measureText(type);
                    if (toothCode.isLeft()) {
                        canvas.drawText("S", rightStartX_bottom, bottom_center_y - topOffset, rightPaint_su);
                        rightStartX_bottom = rightStartX_bottom - rightPaint_su.measureText("S");
                    }
                    if (toothCode.isRight() || toothCode.isLeft()) {
                        canvas.drawText("(", rightStartX_bottom, bottom_center_y, rightPaint);
                        rightStartX_bottom = rightStartX_bottom - rightPaint.measureText("(");
                    }
                    break;
                // Acres outside 1 to 8 are skipped without drawing.
                default:
                    break;
            }
        }
        // How far the drawn text overflows each edge; bounds the horizontal drag in onTouchEvent
        left_offsetX = Math.min(0f, Math.min(rightStartX_bottom, rightStartX));
        right_offsetX = Math.max(width, Math.max(leftStartX_bottom, leftStartX)) - width;

        // When the center has been dragged left of its measured position, that distance is added
        // to the leftward overflow, and right_offsetX mirrors this. For example, original 540 and
        // center 500 subtract 40 more from left_offsetX.
        if (original_center_x > center_x) {
            left_offsetX -= original_center_x - center_x;
        }
        if (original_center_x < center_x) {
            right_offsetX += center_x - original_center_x;
        }


    }

    private void drawLine(Canvas canvas) {
        // The horizontal line spans the measured width; the vertical one runs from 0 to twice
        // center_y.
        canvas.drawLine(0, center_y, width, center_y, pathPaint);
        canvas.drawLine(center_x, 0, center_x, center_y * 2, pathPaint);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Every pass calls initPosition, so any re-measure puts center_x back in the middle. An exact
     * height is kept; otherwise the height is twice (ascent + descent + topOffset + 4dp) plus
     * padding. For example, 40, 10, 16 and 11 give 154 plus padding.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        this.width = width;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {

            initPosition(width, height);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            float measureHeight = (Math.abs(leftPaint.ascent()) + Math.abs(leftPaint.descent()) + topOffset + dip2px(4f)) * 2;
            measureHeight = measureHeight + getPaddingBottom() + getPaddingTop();
            int measureHeight_ = (int) (measureHeight);
            initPosition(width, measureHeight_);

            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(measureHeight_, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag to the right is limited by the left overflow and a drag to the left by
                // the right overflow. Steps under offset are ignored unless the remaining overflow
                // is itself under offset. With left_offsetX -30: dx 12 moves 12, dx 3 is ignored
                // and dx 40 moves exactly 30.
                dx = x - lastX;
                if (dx != 0) {
                    LogUtil.d("dx的值：" + dx);
                    if (dx > 0 && dx < -left_offsetX) {
                        if (dx >= offset) {
                            center_x += dx;
                            invalidate();
                        } else if (-left_offsetX < offset) {
                            center_x += -left_offsetX;
                            invalidate();
                        }
                    } else if (dx >= -left_offsetX && -left_offsetX > 0) {
                        center_x += -left_offsetX;
                        invalidate();
                    } else if (dx < 0 && dx > -right_offsetX) {
                        if (dx <= -offset) {
                            center_x += dx;
                            invalidate();
                        } else if (-right_offsetX > -offset) {
                            center_x += -right_offsetX;
                            invalidate();
                        }
                    } else if (dx <= -right_offsetX && -right_offsetX < 0) {
                        center_x += -right_offsetX;
                        invalidate();
                    }

                }
                // Updated even when a step is ignored, so small moves are dropped rather than
                // added up.
                lastX = x;
                break;
        }

        // Reporting DOWN as handled makes the view receive the following MOVE events.
        return super.onTouchEvent(event) || event.getAction() == MotionEvent.ACTION_DOWN;
    }


    private void initPosition(int width, int height) {

        LogUtil.d("当前高宽：" + width + "----------" + height);

        // Integer halves center the lines in the padded area. For example, height 200 with padding
        // 10 on top and 20 below gives y 170 and center_y 95.
        int y = height - getPaddingBottom() - getPaddingTop();
        center_x = width / 2;
        original_center_x = center_x;
        center_y = y / 2 + getPaddingTop();

    }

    /**
     * Scales by the context's density and rounds half up.
     */
    private int dip2px(Float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
