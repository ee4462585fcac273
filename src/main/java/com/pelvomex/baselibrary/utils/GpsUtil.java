/*
 * Checks whether the device has a GPS or network location provider and whether either is enabled,
 * and when a provider exists but none is enabled builds a dialog through MDDialog offering to open
 * the system location settings. Opening settings falls back to the general settings screen when no
 * activity handles the location-settings intent.
 */
package com.pelvomex.baselibrary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.pelvomex.baselibrary.views.MDDialog;

import java.util.List;

public class GpsUtil {
    /**
     * Devices with neither provider get no prompt; the dialog is built only when a provider exists
     * but none is enabled.
     */
    public static void checkGpsStatus(Activity activity) {
        if (!hasGps(activity)) {
            return;
        } else {
            if (!isGpsOpen(activity)) {
                MDDialog.get(activity)
                        .title("提醒")
                        .message("我们需要开启GPS定位以便发现iPMTC设备,是否打开GPS开关？")
                        .positiveAction("去打开", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                openGpsSetting(activity);
                            }
                        })
                        .negativeAction("取消", null)
                        .cancelEnable(false)
                        .build();

            }
        }
    }

    /**
     * 判断当前手机是否有GPS硬件模块
     *
     * @param context
     */
    public static boolean hasGps(Context context) {
        // Returns true for a network provider too, so a device without GPS hardware still passes.
        boolean hasGps = false;
        // A null context yields false without touching the location service.
        if (null != context) {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(
                    Context.LOCATION_SERVICE);

            List<String> providers = locationManager.getAllProviders();
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                hasGps = true;
            } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                hasGps = true;
            }
        }
        return hasGps;
    }

    /**
     * 判断GPS定位是否已开启
     *
     * @param context
     */
    public static boolean isGpsOpen(Context context) {

        boolean isOpen = false;
        if (null != context) {
            LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(
                    Context.LOCATION_SERVICE);

            // GPS is checked first and the network provider only when GPS is disabled; either
            // being enabled makes the result true.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                isOpen = true;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                isOpen = true;
            }
        }
        return isOpen;
    }

    /**
     * 打开gps设置界面
     *
     * @param context
     */
    public static void openGpsSetting(Activity context) {
        // Only ActivityNotFoundException leads to the general settings screen; any other failure
        // is just printed.
        try {
            Intent gpsSetting = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(gpsSetting);
        } catch (Exception e) {
            e.printStackTrace();
            if (e instanceof ActivityNotFoundException) {
                openSetting(context);
            }
        }
    }

    /**
     * Last resort: a failure here is printed and ignored, so the user simply stays on the current
     * screen.
     */
    private static void openSetting(Activity context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
