/*
 * Formats distances for display: below 1000 metres as whole metres, otherwise as kilometres with
 * two decimals.
 */
package com.pelvomex.modulecommon.utils;

import com.pelvomex.modulecommon.location.LocationUtil;

import java.util.Locale;

public class DistanceUtil {
    public static String getDistance(double distanceMeter) {
        // 999.9 is truncated to "999m", while 1234.5 becomes 1.2345 km and prints as "1.23 km".
        if (distanceMeter < 1000) {
            int distance = Double.valueOf(distanceMeter).intValue();
            return distance + "m";
        } else {
            double distanceKm = distanceMeter / 1000.0;
            return String.format(Locale.CHINESE, "%.2f km", distanceKm);
        }
    }

    public static String getKmDistance(double km) {
        return String.format(Locale.SIMPLIFIED_CHINESE, "%.2f km", km);
    }

    public static String calculateDistance(double lat, double lng) {
        LocationUtil.getLastLocation();
        return getDistance(0);
    }
}
