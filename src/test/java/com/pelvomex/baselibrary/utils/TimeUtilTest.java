/*
 * Formats one fixed instant with each TimeUtil helper and compares the exact strings, then checks
 * the countdown format.
 */
package com.pelvomex.baselibrary.utils;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The forms requests send (dashes) and the forms screens show (dots, Chinese).
 */
public class TimeUtilTest {
    private TimeZone saved;
    private long time;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        // The default zone is pinned so the wall-clock fields do not depend on the machine, and
        // tearDown restores it for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        Calendar c = Calendar.getInstance();
        // clear zeroes every field, milliseconds included, so the instant falls exactly on second
        // 9.
        c.clear();
        c.set(2024, Calendar.MARCH, 5, 14, 30, 9);
        time = c.getTimeInMillis();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void requestForms() {
        assertEquals("2024-03-05", TimeUtil.getYMD(time));
        assertEquals("2024-03-05 14:30", TimeUtil.getYMDHM(time));
        assertEquals("2024-03-05 14:30:09", TimeUtil.getYMDHMS(time));
        assertEquals("2024-03", TimeUtil.getYM(time));
    }

    @Test
    public void displayForms() {
        assertEquals("2024.03.05", TimeUtil.getYMD3(time));
        assertEquals("2024.03.05 14:30", TimeUtil.getYMDHM3(time));
        assertEquals("2024年03月", TimeUtil.getYM2(time));
        assertEquals("星期二", TimeUtil.getWeek(time));
        assertEquals("14:30:09", TimeUtil.getHMS(time));
    }

    @Test
    public void countdownCountsHoursPastADay() {
        // 90,061,000 ms is 90,061 s, which is 25 h, 1 min and 1 s, so hours keep counting past 24;
        // a negative span shows as zero.
        assertEquals("25:01:01", TimeUtil.getCountdownTime(90_061_000L));
        assertEquals("00:00:00", TimeUtil.getCountdownTime(-5_000L));
    }
}
