/*
 * Wraps an MPAndroidChart BarChart. The constructor sets the look once: no description, legend or
 * right axis, grey text, a light grid, a y axis starting at zero, no scaling, and dragging
 * enabled. Each show method then loads one batch of data. It installs an x formatter that maps a
 * bar index to the label at that position in xValues, builds BarEntry objects at x = index, sets
 * the left-axis maximum from the largest value, and limits the view to xCount bars so that wider
 * data is reached by dragging. The bar colour is a static field, so setBarColor affects every
 * instance's later show calls.
 */
package com.pelvomex.modulecommon.utils;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BarChartManager {

    /**
     * The axis fields are taken from the chart in the constructor before initBarChart runs,
     * because initBarChart configures them.
     */
    private BarChart barChart;
    private YAxis yLeft, yRight;
    private XAxis xAxis;

    private static final int textColor = Color.GRAY;
    private static final int lineColor = Color.LTGRAY;
    /**
     * Static and mutable: the show methods read it when building data sets, so a change made
     * through setBarColor applies to the next show call of every instance.
     */
    public static int BAR_COLOR_FRONT = Color.parseColor("#1C8CF1");
    public final static int BAR_COLOR_BACK = Color.parseColor("#F5F5FA");

    private static final int textSize = 10;

    /**
     * xCount is read on every show call as the fixed number of visible bars; yCount is read only
     * in initBarChart, during construction.
     */
    private int xCount = 5;
    private int yCount = 5;

    public BarChartManager(BarChart barChart) {
        this.barChart = barChart;
        yLeft = barChart.getAxisLeft();
        yRight = barChart.getAxisRight();
        xAxis = barChart.getXAxis();
        initBarChart();
    }


    private void initBarChart() {
        barChart.setNoDataText("暂无统计数据");
        barChart.setNoDataTextColor(textColor);
        barChart.setBackgroundColor(Color.WHITE);

        barChart.getDescription().setEnabled(false);

        // Scaling is off on both axes while dragging stays on, so with setVisibleXRange the chart
        // shows a fixed-width window that the user scrolls sideways.
        barChart.setScaleYEnabled(false);
        barChart.setScaleXEnabled(false);

        barChart.setDragEnabled(true);
        barChart.setPinchZoom(false);
        //设置网格背景是否显示
        barChart.setDrawGridBackground(false);
        //显示的柱形是否带阴影效果
        barChart.setDrawBarShadow(false);
        //设置边框border是否绘制
        barChart.setDrawBorders(false);
        //是否需要使用barData.setBarWidth()设置的数值
        barChart.setFitBars(true);
        //设置动画效果
        barChart.animateY(500, Easing.Linear);
        barChart.animateX(500, Easing.Linear);
        //获取图例
        Legend mLegend = barChart.getLegend();
        //设置图例显示的形状
        mLegend.setForm(Legend.LegendForm.SQUARE);
        //设置图例的形状大小
        mLegend.setFormSize(10);
        //设置Form和Text文本(相邻的文本|TEXT的DX值)之间的间距
        mLegend.setFormToTextSpace(4f);
        //设置图例显示上的文字大小
        mLegend.setTextSize(textSize);
        //设置图例显示上的文字颜色
        mLegend.setTextColor(textColor);
        //设置图例显示的方向
        mLegend.setDirection(Legend.LegendDirection.LEFT_TO_RIGHT);
        //设置图例显示的轴心位置
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //设置图例显示在最下面
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        // The legend settings above take effect only if the legend is enabled again.
        mLegend.setEnabled(false);

        //右侧Y轴
        yRight.setEnabled(false);

        // The y labels are forced to exactly yCount evenly spaced values from 0 to the maximum
        // that the show methods set, which is why those methods round the maximum up.
        yLeft = barChart.getAxisLeft();
        yLeft.setDrawAxisLine(false);
        //设置y最小的值
        yLeft.setAxisMinimum(0f);
        //设置显示个数
        yLeft.setLabelCount(yCount, true);
        yLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        //不显示0线
        yLeft.setDrawZeroLine(false);
        yLeft.setDrawGridLines(true);
        //设置网格线的颜色
        yLeft.setGridColor(lineColor);
        //网格线宽
        yLeft.setGridLineWidth(0.5f);
        //y坐标轴颜色
        yLeft.setAxisLineColor(lineColor);
        yLeft.setAxisLineWidth(0.5f);
        //y轴字体颜色
        yLeft.setTextColor(textColor);
        yLeft.setTextSize(textSize);

        //设置X轴的最小间隔
        xAxis.setGranularity(1f);
        //设置字体大小
        xAxis.setTextSize(textSize);
        //设置字体颜色
        xAxis.setTextColor(textColor);
        //设置轴线的颜色
        xAxis.setAxisLineColor(lineColor);
        //只显示几个
        xAxis.setLabelCount(xCount, true);
        //设置轴线的宽
        xAxis.setAxisLineWidth(0.5f);
        //是否绘制轴线
        xAxis.setDrawAxisLine(true);
        //设置X轴的数值是否显示
        xAxis.setDrawLabels(true);
        //设置是否显示网格
        xAxis.setDrawGridLines(false);
        //标签不居中于刻度之间
        xAxis.setCenterAxisLabels(false);
        //设置X轴的最小间隔
        xAxis.setGranularity(1f);
        xAxis.setXOffset(0.0f);
        //设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    }

    /**
     * Takes effect at the next show call, through setVisibleXRange.
     */
    public void setXMaxBarNum(int xMaxByNum) {
        this.xCount = xMaxByNum;
    }

    public void setYMaxBarNum(int yMaxByNum) {
        this.yCount = yMaxByNum;
    }

    /**
     * Color.parseColor throws IllegalArgumentException for strings it cannot parse; the new value
     * goes into the static field shared by all instances.
     */
    public void setBarColor(String color) {
        BAR_COLOR_FRONT = Color.parseColor(color);
    }

    public void showBar(final List<String> xValues, List<Integer> values) {
        // Replaces the forced xCount label count from initBarChart with one label per category,
        // not forced.
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis passes float positions; truncating to int and checking bounds gives
                // each bar its category name and an empty label for positions outside xValues.
                int index = (int) value;
                if (index >= 0 && index <= xValues.size() - 1) {
                    return xValues.get(index);
                } else {
                    return "";
                }
            }
        });

        barChart.animateX(500);
        List<BarEntry> entries = new ArrayList<>();
        int max = 0;
        // values and xValues pair up by index; values beyond the end of xValues still get bars,
        // but with empty labels.
        for (int i = 0; i < values.size(); i++) {
            int value = values.get(i);
            entries.add(new BarEntry(i, value));
            max = Math.max(max, value);
        }
        int flag = 0;
        // Rounds the largest value up to a whole hundred: 250 gives 2, plus 1 for the remainder
        // 50, so 300; exactly 200 stays 200; all-zero values give 0.
        int yMax = max / 100;
        if (max % 100 > 0) {
            flag = 1;
        }
        yMax += flag;
        yMax *= 100;
        yLeft.setAxisMaximum(yMax);

        BarDataSet dataSet = new BarDataSet(entries, "报表");
        dataSet.setColor(BAR_COLOR_FRONT);
        dataSet.setValueTextColor(textColor);
        dataSet.setValueTextSize(8f);
        dataSet.setHighLightAlpha(10);
        // Value labels above the bars are shown as integers.
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return String.valueOf((int)entry.getY());
            }
        });
        BarData mBarData = new BarData(dataSet);
        // Bars take half of the spacing of one between entries; setFitBars(true) from initBarChart
        // keeps the first and last bars fully inside the chart.
        mBarData.setBarWidth(0.5f);
        barChart.setData(mBarData);
        // Called after setData, so the window of exactly xCount x units applies to the new data;
        // any further bars are reached by dragging.
        barChart.setVisibleXRange(xCount,xCount);
    }

    public void showBar(final List<String> xValues, List<Integer> values, final String yUnitText) {
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index >= 0 && index <= xValues.size() - 1) {
                    return xValues.get(index);
                } else {
                    return "";
                }
            }
        });
        barChart.animateX(500);
        List<BarEntry> entries = new ArrayList<>();
        int max = 0;
        for (int i = 0; i < values.size(); i++) {
            int value = values.get(i);
            entries.add(new BarEntry(i, value));
            max = Math.max(max, value);
        }
        int flag = 0;
        // Rounds up to a multiple of four so that the five forced y labels (the default yCount)
        // fall on whole numbers: max 10 gives 10 / 4 = 2, plus 1 for the remainder 2, so 3 * 4 =
        // 12 and labels 0, 3, 6, 9, 12.
        int yMax = max / 4;
        if (max % 4 > 0) {
            flag = 1;
        }
        yMax += flag;
        yMax *= 4;
        yLeft.setAxisMaximum(yMax);
        // Truncates axis labels to int. This formatter stays on yLeft for later calls of the
        // two-argument showBar, which never sets a y formatter.
        yLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return ""+(int)value;
            }
        });

        BarDataSet dataSet = new BarDataSet(entries, "报表");
        dataSet.setColor(BAR_COLOR_FRONT);
        dataSet.setValueTextColor(textColor);
        dataSet.setValueTextSize(8f);
        dataSet.setHighLightAlpha(10);
        dataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Each bar label is the integer value followed by yUnitText, so 12 with "h" shows
                // "12h".
                return (int) entry.getY() + yUnitText;
            }
        });
        BarData mBarData = new BarData(dataSet);
        mBarData.setBarWidth(0.5f);
        barChart.setData(mBarData);
        barChart.setVisibleXRange(xCount,xCount);
    }

    public void showPileBar(final List<String> xValues, LinkedHashMap<String, List<Integer>> values, List<Integer> colors) {
        xAxis.setLabelCount(xValues.size());
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index = (int) value;
                if (index >= 0 && index <= xValues.size() - 1) {
                    return xValues.get(index);
                } else {
                    return "";
                }
            }
        });

        // Zooms horizontally by label count: up to 8 labels stays at 1x, 9 to 16 gives 1.5x, 17 to
        // 24 gives 2x, and more gives 3x, so 20 labels get 2x. refresh applies the matrix to the
        // viewport without invalidating the view.
        Matrix m = new Matrix();
        if (xValues.size() <= 8) {
            m.postScale(1f, 1f);// 两个参数分别是x,y轴的缩放比例
        } else if (xValues.size() <= 16) {
            m.postScale(1.5f, 1f);// 两个参数分别是x,y轴的缩放比例
        } else if (xValues.size() <= 24) {
            m.postScale(2f, 1f);// 两个参数分别是x,y轴的缩放比例
        } else {
            m.postScale(3f, 1f);// 两个参数分别是x,y轴的缩放比例
        }
        barChart.getViewPortHandler().refresh(m, barChart, false);
        barChart.animateX(500);
        int max = 0;
        List<IBarDataSet> sets = new ArrayList<>();
        int num = 0;
        // Iterates in LinkedHashMap insertion order; each key labels one data set, and the num-th
        // set takes colors.get(num), so colors needs at least as many entries as values has keys.
        Set<Map.Entry<String, List<Integer>>> entrySet = values.entrySet();
        for (Map.Entry<String, List<Integer>> v : entrySet) {
            String key = v.getKey();
            List<Integer> value = v.getValue();
            List<BarEntry> entries = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                int val = value.get(i);
                // Every set places its i-th value at x = i, and no grouping or offset is applied
                // here, so the sets share the same x positions.
                entries.add(new BarEntry(i, val));
                max = Math.max(val, max);
            }

            BarDataSet dataSet = new BarDataSet(entries, key);
            dataSet.setColor(colors.get(num));
            dataSet.setHighLightAlpha(10);
            dataSet.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return String.valueOf((int)entry.getY());
                }
            });
            sets.add(dataSet);
            num++;
        }
        // The axis maximum is the largest single value across all sets, unrounded and not summed
        // per position.
        yLeft.setAxisMaximum(max);
        // No bar width is set here, unlike in showBar.
        BarData mBarData = new BarData(sets);
        barChart.setData(mBarData);
        barChart.setVisibleXRange(xCount,xCount);
    }
}
