// Stands in for MPAndroidChart (not served by Maven Central): what a chart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    String getLabel();

    int getColor();

    int getValueTextColor();

    /** dp */
    float getValueTextSize();

    boolean isDrawValuesEnabled();

    /** The formatter set, or one that prints the value. */
    IValueFormatter getValueFormatter();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();
}
