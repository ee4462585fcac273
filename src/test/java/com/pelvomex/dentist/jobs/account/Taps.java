/*
 * Zeroes the static last-tap time in NoDoubleClickUtils by reflection, so a repeated tap passes at
 * once.
 */
package com.pelvomex.dentist.jobs.account;

import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;

/** The app drops a tap that comes within 600 ms (wall clock) of the one before: lets the next one through. */
final class Taps {
    private Taps() {
    }

    static void allow() {
        try {
            java.lang.reflect.Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A null target only works because the field is static; if the field is missing, the
            // test fails with IllegalStateException.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
