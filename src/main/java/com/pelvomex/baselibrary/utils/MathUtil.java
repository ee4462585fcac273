package com.pelvomex.baselibrary.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic on floats done in decimal, so 0.1f + 0.2f gives 0.3f rather than 0.30000001.
 * Each operand is taken as its shortest decimal text (Float.toString).
 */
public class MathUtil {

    public static float add(float a, float b) {
        return decimal(a).add(decimal(b)).floatValue();
    }

    public static float sub(float a, float b) {
        return decimal(a).subtract(decimal(b)).floatValue();
    }

    public static float sub(float a, int b) {
        return decimal(a).subtract(BigDecimal.valueOf(b)).floatValue();
    }

    public static float mul(float a, int b) {
        return decimal(a).multiply(BigDecimal.valueOf(b)).floatValue();
    }

    private static BigDecimal decimal(float value) {
        return new BigDecimal(Float.toString(value));
    }
}
