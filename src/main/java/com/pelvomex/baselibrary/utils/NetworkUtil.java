package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network state as the app needs it: any connection, and whether the phone is on the Wi-Fi of an
 * iPMTC device (SSID containing "RHMG_IPMTC"), which gives no internet.
 */
public class NetworkUtil {
    static final String IPMTC_SSID = "RHMG_IPMTC";

    /**
     * The current Wi-Fi connection, or null when Wi-Fi is off or not connected.
     */
    public static WifiInfo getWifiInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        if (active == null || !active.isConnected() || active.getType() != ConnectivityManager.TYPE_WIFI) {
            return null;
        }
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    public static boolean isIPMTCWiFi(Context context) {
        WifiInfo info = getWifiInfo(context);
        return info != null && info.getSSID() != null && info.getSSID().contains(IPMTC_SSID);
    }

    /**
     * True when some network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return active != null && active.isConnected();
    }

    /**
     * True when a connected network is there or one is being brought up.
     */
    public static boolean isNetworkEnable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        return active != null && active.isConnectedOrConnecting();
    }
}
