// Stands in for MPAndroidChart (not served by Maven Central): a line chart - each LineDataSet drawn as
// straight lines through its entries in the set's colour and width, optionally filled below, with a
// circle (and hole) at each entry and the value texts when enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        List<LineDataSet> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            LineDataSet set = sets.get(i);
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) continue;
            Path line = new Path();
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * mPhaseY);
                if (j == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always closes down to the left axis minimum, unlike the library's
                // default fill formatter, which stops at zero when the set has values both above
                // and below zero.
                float bottom = yToPixel(mAxisLeft.mAxisMinimum);
                fill.lineTo(xToPixel(set.getEntryForIndex(count - 1).getX()), bottom);
                fill.lineTo(xToPixel(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, mPaint);
            float radius = dp(set.getCircleRadius());
            // A circle is drawn at every entry of every set, unlike the library, which draws
            // circles only while the set's draw-circles setting is on (it is on by default).
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                float x = xToPixel(e.getX());
                float y = yToPixel(e.getY() * mPhaseY);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), mPaint);
                }
                if (mData.isDrawValuesEnabled() && set.isDrawValuesEnabled()) {
                    mTextPaint.setStyle(Paint.Style.FILL);
                    mTextPaint.setColor(set.getValueTextColor());
                    mTextPaint.setTextSize(dp(set.getValueTextSize()));
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                    canvas.drawText(text, x, y - radius - dp(2f), mTextPaint);
                }
            }
        }
    }
}
