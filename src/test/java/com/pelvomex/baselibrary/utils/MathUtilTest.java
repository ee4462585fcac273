/*
 * Checks MathUtil's float helpers by the exact text of their results.
 */
package com.pelvomex.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Cart and order totals: price x quantity plus postage, minus coupons and e-coins, in exact cents.
 */
public class MathUtilTest {

    @Test
    public void cartTotalIsExact() {
        // Two items at 19.9 with 0.1 postage each, then a 0.3 coupon.
        float price = MathUtil.add(MathUtil.mul(19.9f, 2), MathUtil.mul(0.1f, 2));
        // Comparing String.valueOf output makes any stray binary digit fail the test, for example
        // a result printed as 40.000004 instead of 40.0.
        assertEquals("40.0", String.valueOf(price));
        assertEquals("39.7", String.valueOf(MathUtil.sub(price, 0.3f)));
        assertEquals("0.3", String.valueOf(MathUtil.add(0.1f, 0.2f)));
        assertEquals("15.5", String.valueOf(MathUtil.sub(20.5f, 5)));
    }
}
