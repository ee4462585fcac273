// Stands in for MPAndroidChart (not served by Maven Central): the common part of BarChart and LineChart -
// a View that works out the axis ranges from the data (or the values set), lays out the labels, and
// draws grid lines, limit lines, the data (by the subclass), axes, legend and description on its Canvas.
// Shows the "no data" text until data is set; animateX/animateY grow the data in; when fewer x units
// are visible than the data spans (setVisibleXRange, zoom from the ViewPortHandler) it scrolls by
// dragging.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();

    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragXEnabled = true;
    private boolean mDragYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;
    private float mVisibleXRangeMinimum = 0f;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;

    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    /** Content area (inside the labels) and the visible x window, worked out on each draw. */
    protected final RectF mContentRect = new RectF();
    protected float mViewXMin;
    protected float mVisibleXRange = 1f;
    /** How far (x units) the window is scrolled from the axis minimum. */
    private float mXScroll = 0f;
    private float mMaxXScroll = 0f;
    private float mLastTouchX;

    protected final float mDensity;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        this(context, null);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDensity = context.getResources().getDisplayMetrics().density;
        // Right-axis grid lines start off here, unlike MPAndroidChart, where both y axes draw grid
        // lines by default.
        mAxisRight.setDrawGridLines(false);
    }

    public void setData(T data) {
        mData = data;
        mXScroll = 0f;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * The scale, pinch-zoom and y-drag flags are only stored, and no touch gesture zooms this
     * chart; MPAndroidChart zooms on pinch and double tap when they are on.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragXEnabled = enabled;
        mDragYEnabled = enabled;
    }

    public void setDragXEnabled(boolean enabled) {
        mDragXEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** The x window shows at least minXRange and at most maxXRange x units. */
    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void animateX(int durationMillis) {
        animateX(durationMillis, Easing.Linear);
    }

    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimatorX != null) mAnimatorX.cancel();
        mAnimatorX = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorX.setDuration(durationMillis);
        mAnimatorX.setInterpolator(easing);
        mAnimatorX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseX = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimatorX.start();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        if (mAnimatorY != null) mAnimatorY.cancel();
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setDuration(durationMillis);
        mAnimatorY.setInterpolator(easing);
        mAnimatorY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimatorY.start();
    }

    /** The x span the axis takes from the data (bar charts widen it by half a bar). */
    protected void calcMinMax() {
        // Both y axes get the combined y range of all sets, while MPAndroidChart gives each axis
        // the range of only the sets that depend on it.
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** Draws the data sets inside mContentRect (clipped to it). */
    protected abstract void drawData(Canvas canvas);

    protected float xToPixel(float x) {
        return mContentRect.left + (x - mViewXMin) / mVisibleXRange * mContentRect.width();
    }

    /**
     * Every y value is placed by the left axis's range, whatever axis its set depends on;
     * MPAndroidChart maps each set by its own axis, so right-axis data drawn here lines up with
     * the left scale.
     */
    protected float yToPixel(float y) {
        float range = mAxisLeft.mAxisMaximum - mAxisLeft.mAxisMinimum;
        return mContentRect.bottom - (y - mAxisLeft.mAxisMinimum) / range * mContentRect.height();
    }

    protected float dp(float value) {
        return value * mDensity;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mTextPaint.setColor(mNoDataTextColor);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calcMinMax();
        calculateOffsets();

        float dataRange = mXAxis.mAxisMaximum - mXAxis.mAxisMinimum;
        float visible = dataRange / mViewPortHandler.getScaleX();
        visible = Math.min(visible, mVisibleXRangeMaximum);
        visible = Math.max(visible, mVisibleXRangeMinimum);
        mVisibleXRange = visible > 0f ? visible : 1f;
        mMaxXScroll = Math.max(0f, dataRange - mVisibleXRange);
        mXScroll = Math.max(0f, Math.min(mXScroll, mMaxXScroll));
        mViewXMin = mXAxis.mAxisMinimum + mXScroll;

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContentRect, mPaint);
        }
        drawYAxisGrid(canvas, mAxisLeft);
        drawYAxisGrid(canvas, mAxisRight);
        drawXAxisGrid(canvas);
        if (mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft);
        if (mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight);

        int save = canvas.save();
        // Only left and right are clipped, so bars and their value text can spill above or below
        // the content rect; MPAndroidChart clips the bars to the whole content rect.
        canvas.clipRect(mContentRect.left, 0, mContentRect.right, getHeight());
        drawData(canvas);
        canvas.restoreToCount(save);

        if (!mAxisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisLeft);
        if (!mAxisRight.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas, mAxisRight);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft);
        drawYAxis(canvas, mAxisRight);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(dp(1f));
            canvas.drawRect(mContentRect, mPaint);
        }
        drawLegend(canvas);
        drawDescription(canvas);
    }

    private void calculateOffsets() {
        // The minimum padding on each side is 10dp here, where MPAndroidChart uses 15dp by
        // default.
        float min = dp(10f);
        float left = min, right = min, top = min, bottom = min;
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (axis.isEnabled() && axis.isDrawLabelsEnabled()
                    && axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                mTextPaint.setTextSize(dp(axis.getTextSize()));
                float width = 0f;
                for (float value : computeLabels(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
                    width = Math.max(width, mTextPaint.measureText(axis.getFormattedLabel(value)));
                }
                if (axis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    left += width + dp(axis.getXOffset());
                } else {
                    right += width + dp(axis.getXOffset());
                }
            }
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
            float height = mTextPaint.getFontSpacing() + dp(mXAxis.getYOffset());
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += height;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += height;
        }
        if (mLegend.isEnabled()) {
            float height = legendHeight() + dp(mLegend.getYOffset());
            if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                top += height;
            } else if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
                bottom += height;
            }
        }
        mContentRect.set(left, top, Math.max(left + 1f, getWidth() - right), Math.max(top + 1f, getHeight() - bottom));
    }

    /** Label positions: forced - exactly the label count, evenly from min to max; else round steps. */
    protected float[] computeLabels(AxisBase axis, float min, float max) {
        int labelCount = axis.getLabelCount();
        float range = Math.abs(max - min);
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range)) {
            return new float[0];
        }
        if (axis.isForceLabelsEnabled()) {
            float step = range / (labelCount - 1);
            float[] labels = new float[labelCount];
            for (int i = 0; i < labelCount; i++) labels[i] = min + i * step;
            return labels;
        }
        // MPAndroidChart starts the unforced step from range / labelCount, this stub from range /
        // (labelCount - 1); e.g. range 100 with 5 labels gives 25, rounded to 30 (labels 0, 30,
        // 60, 90), where the library gets 20 (0, 20, ... 100).
        double rawInterval = range / (labelCount - 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double interval = Math.round(rawInterval / magnitude) * magnitude;
        if (interval <= 0) interval = magnitude;
        if (axis.getGranularity() > 0f && interval < axis.getGranularity()) interval = axis.getGranularity();
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        int n = (int) Math.max(0, Math.round((last - first) / interval) + 1);
        float[] labels = new float[Math.min(n, 1000)];
        for (int i = 0; i < labels.length; i++) labels[i] = (float) (first + i * interval);
        return labels;
    }

    private void drawYAxisGrid(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            mPaint.setColor(axis.getGridColor());
            mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
            for (float value : computeLabels(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
                float y = yToPixel(value);
                canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && axis.mAxisMinimum <= 0f && axis.mAxisMaximum >= 0f) {
            mPaint.setColor(axis.getZeroLineColor());
            mPaint.setStrokeWidth(dp(1f));
            float y = yToPixel(0f);
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
        }
    }

    private void drawXAxisGrid(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getGridColor());
        mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
        for (float value : computeLabels(mXAxis, mViewXMin, mViewXMin + mVisibleXRange)) {
            float x = xToPixel(value);
            canvas.drawLine(x, mContentRect.top, x, mContentRect.bottom, mPaint);
        }
    }

    private void drawLimitLines(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            float y = yToPixel(line.getLimit());
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(line.getLineColor());
            mPaint.setStrokeWidth(dp(line.getLineWidth()));
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mPaint);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) continue;
            mTextPaint.setStyle(line.getTextStyle());
            mTextPaint.setColor(line.getTextColor());
            mTextPaint.setTextSize(dp(line.getTextSize()));
            float lineOffset = dp(line.getLineWidth()) + dp(line.getYOffset());
            float xOffset = dp(line.getXOffset());
            boolean left = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean topSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                    || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
            mTextPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = left ? mContentRect.left + xOffset : mContentRect.right - xOffset;
            float textY = topSide ? y - lineOffset : y + lineOffset + mTextPaint.getTextSize();
            canvas.drawText(label, x, textY, mTextPaint);
            mTextPaint.setStyle(Paint.Style.FILL);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!mXAxis.isEnabled()) return;
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        boolean bottom = pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED
                || pos == XAxis.XAxisPosition.BOTTOM_INSIDE;
        boolean top = pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED
                || pos == XAxis.XAxisPosition.TOP_INSIDE;
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            if (bottom) canvas.drawLine(mContentRect.left, mContentRect.bottom, mContentRect.right, mContentRect.bottom, mPaint);
            if (top) canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.right, mContentRect.top, mPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float offset = dp(mXAxis.getYOffset());
        float[] labels = computeLabels(mXAxis, mViewXMin, mViewXMin + mVisibleXRange);
        float shift = 0f;
        if (mXAxis.isCenterAxisLabelsEnabled() && labels.length > 1) shift = (labels[1] - labels[0]) / 2f;
        for (float value : labels) {
            float x = xToPixel(value + shift);
            if (x < mContentRect.left - 1f || x > mContentRect.right + 1f) continue;
            String text = mXAxis.getFormattedLabel(value);
            if (bottom) {
                float y = pos == XAxis.XAxisPosition.BOTTOM_INSIDE ? mContentRect.bottom - offset
                        : mContentRect.bottom + offset + mTextPaint.getTextSize();
                canvas.drawText(text, x, y, mTextPaint);
            }
            if (top) {
                float y = pos == XAxis.XAxisPosition.TOP_INSIDE ? mContentRect.top + offset + mTextPaint.getTextSize()
                        : mContentRect.top - offset;
                canvas.drawText(text, x, y, mTextPaint);
            }
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) return;
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = left ? mContentRect.left : mContentRect.right;
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(lineX, mContentRect.top, lineX, mContentRect.bottom, mPaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xOffset = dp(axis.getXOffset());
        float x;
        if (left == outside) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            x = lineX - xOffset;
        } else {
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            x = lineX + xOffset;
        }
        float centre = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (float value : computeLabels(axis, axis.mAxisMinimum, axis.mAxisMaximum)) {
            float y = axis == mAxisLeft ? yToPixel(value) : mContentRect.bottom
                    - (value - axis.mAxisMinimum) / (axis.mAxisMaximum - axis.mAxisMinimum) * mContentRect.height();
            canvas.drawText(axis.getFormattedLabel(value), x, y + centre, mTextPaint);
        }
    }

    private float legendHeight() {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        return Math.max(dp(mLegend.getFormSize()), mTextPaint.getFontSpacing());
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float formSize = dp(mLegend.getFormSize());
        float formToText = dp(mLegend.getFormToTextSpace());
        float entrySpace = dp(6f);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float total = 0f;
        for (IDataSet<? extends Entry> set : sets) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            total += formSize + formToText + mTextPaint.measureText(label) + entrySpace;
        }
        float xOffset = dp(mLegend.getXOffset());
        float x;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - xOffset - total;
                break;
            default:
                x = xOffset;
        }
        float height = legendHeight();
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = dp(mLegend.getYOffset());
                break;
            case CENTER:
                top = (getHeight() - height) / 2f;
                break;
            default:
                top = getHeight() - dp(mLegend.getYOffset()) - height;
        }
        float centreY = top + height / 2f;
        float textCentre = -(mTextPaint.ascent() + mTextPaint.descent()) / 2f;
        for (int n = 0; n < sets.size(); n++) {
            IDataSet<? extends Entry> set = sets.get(mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT
                    ? sets.size() - 1 - n : n);
            String label = set.getLabel() == null ? "" : set.getLabel();
            if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                switch (mLegend.getForm()) {
                    case CIRCLE:
                    case DEFAULT:
                        canvas.drawCircle(x + formSize / 2f, centreY, formSize / 2f, mPaint);
                        break;
                    case LINE:
                        mPaint.setStrokeWidth(dp(3f));
                        canvas.drawLine(x, centreY, x + formSize, centreY, mPaint);
                        break;
                    default:
                        canvas.drawRect(x, centreY - formSize / 2f, x + formSize, centreY + formSize / 2f, mPaint);
                }
            }
            x += formSize + formToText;
            canvas.drawText(label, x, centreY + textCentre, mTextPaint);
            x += mTextPaint.measureText(label) + entrySpace;
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) return;
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(10f) - dp(mDescription.getXOffset()),
                getHeight() - dp(10f) - dp(mDescription.getYOffset()), mTextPaint);
    }

    /** Drags the x window when more data lies outside it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps highlight nothing and a drag stops when the finger lifts, whereas MPAndroidChart
        // highlights the touched value and lets drags decelerate after release by default.
        if (mData == null || !mDragXEnabled || mMaxXScroll <= 0f) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                mLastTouchX = event.getX();
                mXScroll -= dx / mContentRect.width() * mVisibleXRange;
                mXScroll = Math.max(0f, Math.min(mXScroll, mMaxXScroll));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return true;
        }
    }
}
