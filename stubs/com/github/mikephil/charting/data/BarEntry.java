// Stands in for MPAndroidChart (not served by Maven Central): one bar (x position, height y).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
