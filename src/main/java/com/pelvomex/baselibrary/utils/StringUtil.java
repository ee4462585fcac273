/*
 * Two stateless string helpers: locale-fixed formatting, and filtering of blank entries out of a
 * split result.
 */
package com.pelvomex.baselibrary.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * String.format with a fixed Chinese locale, so "%.2f" always uses a dot.
     */
    public static String format(String format, Object... args) {
        // The device locale is not used, so a German-language device still formats 3.5 as "3.50",
        // not "3,50".
        return String.format(Locale.CHINA, format, args);
    }

    /**
     * The entries that are not blank, trimmed, in order; e.g. "a, ,b," split on "," gives [a, b].
     */
    public static List<String> clearEmptyString(String[] strings) {
        List<String> list = new ArrayList<>();
        // A null array gives an empty list rather than null, so callers can iterate directly.
        if (strings == null) return list;
        for (String s : strings) {
            if (s != null && !s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }
}
