/*
 * Keeps a static, name-sorted list of cities read from the bundled pro.txt JSON and looks up
 * cities and districts by name. initData parses the asset on an io thread, flattens provinces into
 * their cities and sorts them with ComparatorList. It then fills cityTemps on the main thread, and
 * getCurrent finds nothing until that has happened. A current province object is also kept as
 * static state for callers to set and read.
 */
package com.pelvomex.moduleshop.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.moduleshop.entity.ProvinceBean;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ProvinceUtils {

    /**
     * Shared across the process and returned directly by getCityTemps, so changes made through
     * that list are seen by every caller.
     */
    private static final List<ProvinceBean> cityTemps = new ArrayList<>();
    private static ProvinceBean currentProvinceBean;

    /**
     * The size check is the only guard. The data is parsed on an io thread and the list is filled
     * on the main thread; it stays empty until that load completes.
     */
    public synchronized static void initData(final Context mContext) {
        if (cityTemps.size()>0) return;

        Observable.just("")
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return getStrProvince(mContext);
                    }
                })
                .map(new Func1<String, List<ProvinceBean>>() {
                    @Override
                    public List<ProvinceBean> call(String s) {
                        return new Gson().fromJson(s, new TypeToken<List<ProvinceBean>>() {
                        }.getType());
                    }
                })
                .map(new Func1<List<ProvinceBean>, List<ProvinceBean>>() {
                    @Override
                    public List<ProvinceBean> call(List<ProvinceBean> dataResponse) {
                        List<ProvinceBean> cities = new ArrayList<>();
                        for (int i = 0; i < dataResponse.size(); i++) {
                            ProvinceBean pcvo = dataResponse.get(i);
                            if (pcvo.getChildren() != null) {

                                // For a top-level entry whose name ends with 市, the districts of
                                // its second child are appended to its first child, and only the
                                // first child is kept. This needs at least two children. Other
                                // entries contribute all their children as cities.
                                if (pcvo.getName().endsWith("市")) {
                                    pcvo.getChildren().get(0).getChildren().addAll(pcvo.getChildren().get(1).getChildren());
                                    cities.add(pcvo.getChildren().get(0));
                                } else {
                                    cities.addAll(pcvo.getChildren());
                                }
                            }
                        }
                        ComparatorList comparator = new ComparatorList();
                        Collections.sort(cities, comparator);
                        return cities;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<ProvinceBean>>() {
                    @Override
                    public void call(List<ProvinceBean> cities) {
                        // Two initData calls before the list fills can both start a load; this
                        // check keeps the second result from adding duplicates.
                        if (cityTemps.isEmpty()) {
                            cityTemps.addAll(cities);
                        }
                    }
                });
    }

    /**
     * Reads the whole asset in one read sized by available() and decodes it as UTF-8. On any
     * exception it prints the trace and returns the initial value.
     */
    private static String getStrProvince(Context mContext) {
        String strProvinceInfo = "";
        try {
            InputStream is = mContext.getResources().getAssets().open("pro.txt");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            strProvinceInfo = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strProvinceInfo;
    }

    /**
     * 根据区名称在城市下查找区
     */
    public static ProvinceBean getCurrentDistrict(String dis, ProvinceBean currentCity) {
        // Returns null for a null city or when no district name matches; TextUtils.equals also
        // treats two nulls as equal.
        if (currentCity == null)
            return null;
        for (ProvinceBean district : currentCity.getChildren()) {
            if (TextUtils.equals(dis, district.getName()))
                return district;
        }
        return null;
    }

    public static ProvinceBean getCurrent(String name) {
        // Returns null until the load started by initData has filled the list.
        for (ProvinceBean city : cityTemps) {
            if (TextUtils.equals(name, city.getName()))
                return city;
        }
        return null;
    }

    public static List<ProvinceBean> getCityTemps() {
        return cityTemps;
    }

    public static ProvinceBean getCurrentProvinceBean() {
        return currentProvinceBean;
    }

    public static void setCurrentProvinceBean(ProvinceBean currentProvinceBean) {
        ProvinceUtils.currentProvinceBean = currentProvinceBean;
    }
}
