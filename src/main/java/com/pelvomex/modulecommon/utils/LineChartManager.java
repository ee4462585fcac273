/*
 * Wraps one MPAndroidChart LineChart and draws a single integer series against fixed reference
 * lines. The constructor caches the chart's axes and applies all static styling once. After that,
 * each showLine call rebuilds the x-axis label formatter, the y-axis range and the data set. X
 * positions are list indices, so xValues and dataList are paired by position. Scaling is switched
 * off, so only five x units show at once and the user drags horizontally to scroll.
 */
package com.pelvomex.modulecommon.utils;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class LineChartManager {
    /**
     * Public so callers can match it; used here for the line, its point circles and value text.
     */
    public static final int colorPrimary = Color.parseColor("#5B8FF9");

    private static final int textColor = 0xff888888;
    private static final int textSize = 10;
    private static final int lineColor = 0xffcccccc;
    private LineChart lineChart;
    /**
     * The axes are fetched once in the constructor, and initLineChart and showLine both change
     * these same objects.
     */
    private YAxis yLeft;
    private YAxis yRight;
    private XAxis xAxis;

    /**
     * Styling is applied right away, so the chart shows the grey no-data text until showLine
     * supplies data.
     */
    public LineChartManager(LineChart lineChart) {
        this.lineChart = lineChart;
        this.yLeft = lineChart.getAxisLeft();
        this.yRight = lineChart.getAxisRight();
        this.xAxis = lineChart.getXAxis();
        initLineChart();
    }

    private void initLineChart() {
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(textColor);
        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.getDescription().setEnabled(false);
        // Zoom is off but horizontal drag stays on, which makes the five-unit window set in
        // showLine scrollable.
        lineChart.setScaleEnabled(false);
        lineChart.setDragXEnabled(true);
        lineChart.setPinchZoom(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.animateY(500, Easing.Linear);
        lineChart.animateX(500, Easing.Linear);
        //图例设置
        Legend l = lineChart.getLegend();
        l.setForm(Legend.LegendForm.SQUARE);//图示的形状
        l.setFormSize(10f);//图示的大小
        l.setFormToTextSpace(4f);//图示和文字的间隙
        l.setTextSize(textSize);//文字大小
        l.setTextColor(textColor);//文字颜色
        l.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);//方向
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);//水平对齐
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);//垂直对齐
        l.setEnabled(false);

        yRight.setEnabled(false);
        yLeft = lineChart.getAxisLeft();
        yLeft.setLabelCount(5, true);
        yLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLeft.setDrawGridLines(false);
        yLeft.setGridColor(lineColor);
        yLeft.setGridLineWidth(0.5f);
        yLeft.setTextColor(textColor);
        yLeft.setTextSize(textSize);
        yLeft.setDrawAxisLine(false);

        // Four horizontal reference lines sit on the left axis at 30, 50, 150 and 250, each
        // labelled and coloured to match; they differ only in value and colour.
        LimitLine hll1 = new LimitLine(30f, "30%");
        hll1.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        hll1.setLineWidth(0.5f);
        hll1.setLineColor(Color.parseColor("#90C422"));
        hll1.setTextColor(Color.parseColor("#90C422"));
        hll1.setTextSize(6);
        hll1.setXOffset(0f);
        hll1.setTextStyle(Paint.Style.FILL);
        yLeft.addLimitLine(hll1);

        LimitLine hll2 = new LimitLine(50f, "50%");
        hll2.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        hll2.setLineWidth(0.5f);
        hll2.setLineColor(Color.parseColor("#F7DE00"));
        hll2.setTextColor(Color.parseColor("#F7DE00"));
        hll2.setTextSize(6);
        hll2.setXOffset(0f);
        hll2.setTextStyle(Paint.Style.FILL);
        yLeft.addLimitLine(hll2);

        LimitLine hll3 = new LimitLine(150f, "150%");
        hll3.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        hll3.setLineWidth(0.5f);
        hll3.setLineColor(Color.parseColor("#F94848"));
        hll3.setTextColor(Color.parseColor("#F94848"));
        hll3.setTextSize(6);
        hll3.setXOffset(0f);
        hll3.setTextStyle(Paint.Style.FILL);
        yLeft.addLimitLine(hll3);

        LimitLine hll4 = new LimitLine(250f, "250%");
        hll4.setLabelPosition(LimitLine.LimitLabelPosition.LEFT_TOP);
        hll4.setLineWidth(0.5f);
        hll4.setLineColor(Color.parseColor("#9D1212"));
        hll4.setTextColor(Color.parseColor("#9D1212"));
        hll4.setTextSize(6);
        hll4.setXOffset(0f);
        hll4.setTextStyle(Paint.Style.FILL);
        yLeft.addLimitLine(hll4);

        // Draws the reference lines under the series so the data line is never covered by them.
        yLeft.setDrawLimitLinesBehindData(true);

        // Granularity 1 keeps x labels on whole numbers, so the index cast in showLine's formatter
        // never prints one entry's label twice (0.5 would otherwise also show index 0's label).
        xAxis.setGranularity(1f);
        xAxis.setTextSize(textSize);
        xAxis.setTextColor(textColor);
        xAxis.setAxisLineColor(lineColor);
        xAxis.setLabelCount(5, false);
        // Starts the x axis at index 0, where the first entry sits.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Each call replaces the chart's data, so only one line is ever shown.
     */
    public void showLine(final List<String> xValues, List<Integer> dataList, String name) {
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is truncated to an index, and anything outside xValues, such as
                // entries beyond the label list, gets an empty label instead of throwing.
                int index = (int) value;
                if (index < 0 || index > xValues.size() - 1) {
                    return "";
                }
                return xValues.get(index);
            }
        });
        lineChart.animateX(500);
        // maxVal starts at 0, so an empty or all-negative list leaves it at 0 and the axis top
        // falls back to the 250 line.
        int maxVal = 0;
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            int val = dataList.get(i);
            entries.add(new Entry(i, val));
            maxVal = Math.max(maxVal, val);
        }
        yLeft.setAxisMinimum(0f);
        // Keeps the highest reference line in view with 10 units of headroom: a peak of 180 gives
        // a top of 260, and a peak of 300 gives 310.
        yLeft.setAxisMaximum(Math.max(maxVal, 250) + 10);
        yLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int n = (int) value;
                return n + "%";
            }
        });
        yLeft.setDrawLabels(false);

        // The label is empty because the legend is disabled in initLineChart.
        LineDataSet lineDataSet = new LineDataSet(entries, "");
        //折线样式
        lineDataSet.setColor(colorPrimary);//折线颜色
        lineDataSet.setLineWidth(2f);//折线宽度
        lineDataSet.setCircleColor(colorPrimary);//坐标点圆点颜色
        lineDataSet.setCircleRadius(3f);//坐标点圆点半径
        lineDataSet.setDrawCircleHole(false);//坐标点中心空心
        lineDataSet.setDrawFilled(false);//面积填充
        lineDataSet.setValueTextColor(colorPrimary);//坐标点文字颜色
        lineDataSet.setMode(LineDataSet.Mode.LINEAR); // 坐标点之间以直线连接
        LineData xLineData = new LineData(lineDataSet);
        // Point values and tap highlighting are turned off for the whole data object, not just
        // this set.
        xLineData.setDrawValues(false);
        xLineData.setHighlightEnabled(false);
        lineChart.setData(xLineData);

        // Must come after setData, because the visible range is computed from the x-axis range
        // that setData recalculates; it fixes the window at five index units.
        lineChart.setVisibleXRange(5f, 5f);
    }

}
