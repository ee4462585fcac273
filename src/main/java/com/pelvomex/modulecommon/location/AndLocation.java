/*
 * Reads device location through LocationManager and turns each fix into a LocationBean with
 * reverse-geocoded address parts. The constructor records the device's providers and picks one:
 * the given name, else the first present of GPS, network and passive. getLastLocation reads the
 * cached fix for that provider, while startLocation registers a listener that delivers one fix to
 * the callback, stores it through LocationUtil.saveLocation and unregisters itself. When no
 * provider exists, both public methods show a toast and deliver nothing.
 */
package com.pelvomex.modulecommon.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AndLocation {
    private static final String TAG = "AndLocation";
    /**
     * Used both as the minimum time between updates and as the window in which repeated
     * startLocation calls are ignored.
     */
    private static final long LOCATION_INTERVAL = 5 * 1000;
    /**
     * Starts at zero, so the first startLocation call always passes the interval check.
     */
    private long lastLocationTime;
    private final Context mContext;
    private final LocationManager mLocationManager;
    private final Geocoder geocoder;
    /**
     * Replaced on each accepted startLocation call, so only the latest caller receives the fix.
     */
    private LocationCallback locationCallback;
    private final List<String> providerList = new ArrayList<>();
    private boolean supportLocation;
    private String currentProvider;

    public AndLocation(Context context) {
        this(context, null);
    }

    public AndLocation(Context context, String provider) {
        // Keeps the application context, so an Activity passed in is not held by this object.
        mContext = context.getApplicationContext();
        mLocationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(mContext, Locale.getDefault());
        providerList.clear();
        providerList.addAll(mLocationManager.getAllProviders());
        if (!providerList.isEmpty()) supportLocation = true;
        for (String item : providerList) {
            LogUtil.d(TAG, "provider support: " + item);
        }
        // A provider given by the caller is used as is; it is not checked against the device list.
        if (provider != null) currentProvider = provider;
        if (currentProvider == null) {
            // If none of the three providers is present, currentProvider stays null and every
            // later request ends in the toast branch.
            if (supportGpsLocation()) currentProvider = LocationManager.GPS_PROVIDER;
            else if (supportNetworkLocation()) currentProvider = LocationManager.NETWORK_PROVIDER;
            else if (supportPassiveLocation()) currentProvider = LocationManager.PASSIVE_PROVIDER;
        }
    }

    public boolean gpsEnable() {
        return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    // 获取最新的位置信息
    public LocationBean getLastLocation() {
        // Returns null without a provider (with a toast), without permission (hasPermission
        // toasts), or when the provider has no cached fix.
        if (supportLocation && currentProvider != null) {
            LocationBean locationInfo = null;
            if (hasPermission()) {
                // The permission check just above guards this call, hence the suppressed lint
                // warning.
                @SuppressLint("MissingPermission")
                Location location = mLocationManager.getLastKnownLocation(currentProvider);
                if (location != null) {
                    locationInfo = parseLocation(location);
                }
            }
            return locationInfo;
        } else {
            Toast.makeText(mContext, "当前设备不支持定位功能", Toast.LENGTH_SHORT).show();
            return null;
        }
    }

    // 开启定位监听
    public void startLocation(LocationCallback locationCallback) {
        if (supportLocation && currentProvider != null) {
            // With GPS chosen but switched off, the request ends with only a log line and the
            // callback is never called.
            if (currentProvider.equals(LocationManager.GPS_PROVIDER) && !gpsEnable()) {
                LogUtil.i(TAG, "startLocation: GPS定位未开启");
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Example: a call at time T registers; a call at T+3000 ms is dropped and keeps the
            // earlier callback; a call at T+6000 ms registers again with the new callback.
            if (currentTime - lastLocationTime > LOCATION_INTERVAL) {
                lastLocationTime = currentTime;
                this.locationCallback = locationCallback;
                // Updates at most every 5 seconds with no distance threshold; without an explicit
                // Looper the calling thread must have one, such as the main thread.
                mLocationManager.requestLocationUpdates(currentProvider, LOCATION_INTERVAL, 0, locationListener);
            }
        } else {
            Toast.makeText(mContext, "当前设备不支持定位功能", Toast.LENGTH_SHORT).show();
        }
    }

    private final Handler sHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            LogUtil.i(TAG, "onLocationChanged: 位置更新...");
            // Geocoding in parseLocation runs synchronously on the thread that delivers the fix.
            LocationBean locationInfo = parseLocation(location);
            if (locationCallback != null) {
                locationCallback.getLocation(locationInfo);
            }
            // The fix is stored even when no callback is set, so LocationUtil.getLastLocation can
            // return it later.
            LocationUtil.saveLocation(locationInfo);
            //当前定位成功就关闭，若需要实时获取需要注释此行
            mLocationManager.removeUpdates(locationListener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.d(TAG, "onProviderEnabled: 定位服务可用");
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.d(TAG, "onProviderDisabled: 定位服务不可用");
        }
    };

    private LocationBean parseLocation(Location location) {
        LocationBean locationBean = new LocationBean();
        // A null fix yields an empty bean: zero numbers and null strings.
        if (location == null) return locationBean;
        // Records the provider chosen by this object, not the one reported by the Location.
        locationBean.provider = currentProvider;
        locationBean.accuracy = location.getAccuracy();
        locationBean.altitude = location.getAltitude();
        locationBean.latitude = location.getLatitude();
        locationBean.longitude = location.getLongitude();
        List<Address> addressList = null;
        try {
            // When geocoding throws or finds no address, the address fields keep their defaults,
            // while provider, accuracy and coordinates come from the raw fix.
            addressList = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addressList != null && !addressList.isEmpty()) {
            Address address = addressList.get(0);
            // Coordinates come from the geocoded address when one is found.
            locationBean.latitude = address.getLatitude();
            locationBean.longitude = address.getLongitude();
            locationBean.country = address.getCountryName();
            locationBean.province = address.getAdminArea();
            locationBean.city = address.getLocality();
            // 区县
            locationBean.district = address.getSubLocality();
            // 乡镇
            locationBean.street = address.getSubAdminArea();
            // 道路
            locationBean.road = address.getThoroughfare();
            locationBean.roadNo = address.getSubThoroughfare();
            // 所在建筑物
            locationBean.building = address.getFeatureName();
            locationBean.address = address.getAddressLine(0);
        }
        LogUtil.i(TAG, "parseLocation: " + locationBean.toString());
        return locationBean;
    }

    /**
     * Permission counts as granted when either fine or coarse location is allowed; a toast is
     * shown only when both are missing.
     */
    private boolean hasPermission() {
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(mContext, "请授予位置权限", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * These checks test only whether the device lists the provider, not whether it is switched on.
     */
    private boolean supportGpsLocation() {
        if (providerList.isEmpty()) return false;
        return providerList.contains(LocationManager.GPS_PROVIDER);
    }

    private boolean supportNetworkLocation() {
        if (providerList.isEmpty()) return false;
        return providerList.contains(LocationManager.NETWORK_PROVIDER);
    }

    private boolean supportPassiveLocation() {
        if (providerList.isEmpty()) return false;
        return providerList.contains(LocationManager.PASSIVE_PROVIDER);
    }
}
