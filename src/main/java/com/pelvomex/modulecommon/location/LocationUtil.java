/*
 * Static entry point to location: it holds one AndLocation, asks for location permission on the
 * top activity before starting an update, and keeps the last fix as JSON under one key through
 * SpUtil. init must run before startLocation, since the shared AndLocation is created only there.
 */
package com.pelvomex.modulecommon.location;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.SpUtil;

public class LocationUtil {
    private static final String key_last_location = "appLastLocation";
    private static AndLocation andLocation;

    public static void init(Context context) {
        andLocation = new AndLocation(context);
    }

    public static void startLocation(LocationCallback locationCallback) {
        FragmentActivity activity = ActivityManager.get().getTopActivity();
        // With no top activity or one that is finishing, nothing is requested and the callback is
        // never called.
        if (activity != null && !activity.isFinishing()) {
            PermissionUtil.request(activity, "授予定位权限将能更精准展示周边牙医诊所信息，是否同意？", result -> {
                // A denied request ends here without calling the callback.
                if (result) andLocation.startLocation(locationCallback);
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    // 获取存储的最后定位的定位信息
    public static LocationBean getLastLocation(){
        // If nothing has been stored and the string is null, Gson returns null.
        String result = SpUtil.getKeyValue(key_last_location);
        return new Gson().fromJson(result,LocationBean.class);
    }

    // 存储最后一次定位信息到SP
    public static void saveLocation(LocationBean locationInfo){
        // Each save overwrites the previous fix under the same key.
        SpUtil.saveKeyValue(key_last_location,new Gson().toJson(locationInfo));
        LogUtil.i(AndLocation.class.getSimpleName(),"saveLocation()");
    }
}
