/*
 * Plain holder for one location fix and its address parts, filled by AndLocation.parseLocation and
 * stored as JSON by LocationUtil. Number fields stay 0 and text fields stay null when the fix or
 * the geocoder gives nothing.
 */
package com.pelvomex.modulecommon.location;

import androidx.annotation.NonNull;

/**
 * Fields are public and set directly; Gson maps them by field name, so renaming one changes the
 * stored JSON key and earlier saved values lose that field.
 */
public class LocationBean {
    public String provider;                 // 定位方式
    public double accuracy;                 // 精度
    public double altitude;                 // 高度
    public double latitude;                 // 纬度
    public double longitude;                // 经度
    public String country;                  // 国家
    public String province;                 // 省
    public String city;                     // 市
    public String district;                 // 县/区
    public String street;                   // 乡镇
    public String road;                     // 道路
    public String roadNo;                   // 门牌号
    public String building;                 // 建筑物
    public String address;                  // 详细地址

    @NonNull
    @Override
    public String toString() {
        return "LocationInfo{" +
                "\nprovider=" + provider +
                ",\naccuracy=" + accuracy +
                ",\naltitude=" + altitude +
                ",\nprovider=" + provider +
                ",\nlatitude=" + latitude +
                ",\nlongitude=" + longitude +
                ",\ncountry=" + country +
                ",\nprovince=" + province +
                ",\ncity=" + city +
                ",\ndistrict=" + district +
                ",\nstreet=" + street +
                ",\nroad=" + road +
                ",\nroadNo=" + roadNo +
                ",\nbuilding=" + building +
                ",\naddress=" + address +
                "\n}";
    }
}
