/*
 * Shows a three-level province, city and county picker built from a JSON region file kept in the
 * download directory. Construction parses the cached file if it exists and downloads a new one
 * when the file is missing or the saved download time is more than a day old. Parsing runs on an
 * io thread and then swaps in three parallel lists, indexed by province and then by city. Those
 * lists feed the picker and are read again when the user confirms. The picker is built lazily on
 * first use; callers register a listener, call showPicker, and call onDestroy last to drop the
 * picker and the context.
 */
package com.pelvomex.dentist.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.baselibrary.utils.FileUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.ProvinceBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddressPickUtilForClinic {

    /**
     * Preference key for the time in milliseconds of the last successful download; initProvince
     * reads it and update's onResponse writes it.
     */
    private static final String UPDATE_TIME = "update_time";
    /**
     * System property that, when set, replaces the region file's address below (e.g.
     * "http://127.0.0.1:8080/region.json"): the start command and the tests point it at the stand-in server.
     */
    public static final String REGION_URL_PROPERTY = "region.data.url";
    /**
     * Cleared by onDestroy, so a picker built after that call would get a null context.
     */
    private Context mContext;

    private OptionsPickerView pvOptions;
    /**
     * options2Items gets one city list per province (empty when it has no children), and options3Items
     * gets, for each province, one county list per city.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<List<ProvinceBean>> options2Items = new ArrayList<>();
    /**
     * All three lists are replaced together on the main thread, so index i in options1Items always
     * lines up with index i in the other two.
     */
    private ArrayList<List<List<ProvinceBean>>> options3Items = new ArrayList<>();
    /**
     * Set by addOnPickerResult; while it is null, confirmed selections are ignored.
     */
    private OnPickerResult mResultListener;

    /**
     * Loading starts at once but finishes asynchronously, so the picker gets its items only when
     * the parse completes.
     */
    public AddressPickUtilForClinic(Context ctx) {
        this.mContext = ctx;
        initProvince();
    }

    /**
     * With no cached file it only downloads, and parsing waits for onResponse; with a cached file
     * it parses that file first and downloads as well if the file is stale.
     */
    private void initProvince() {
        File file = getAddressFile();
        if (file == null || !file.exists()) {
            update();
            return;
        }
        try {
            parsingJsonData(file);
            long kuaidiUpdateTime = SpUtil.getLongValue(UPDATE_TIME);
            // refresh the cached region file once a day
            if (System.currentTimeMillis() - kuaidiUpdateTime > 1000 * 3600 * 24) {
                update();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private OptionsPickerView getPvOptions() {
        if (pvOptions == null) {
            // The listener reads the fields when the user confirms, not when the picker is built,
            // so it sees lists swapped in by a later reload.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    if (mResultListener != null) {
                        try {

                            // Trace: a province with no cities has an empty list in both
                            // options2Items and options3Items. Picking it with option2 = 0 fails
                            // both size checks, so city and county come back null.
                            ProvinceBean province = options1 < options1Items.size() ? options1Items.get(options1) : null;
                            ProvinceBean city = option2 < options2Items.get(options1).size() ? options2Items.get(options1).get(option2) : null;
                            ProvinceBean county = option2 < options3Items.get(options1).size() && options3 < options3Items.get(options1).get(option2).size() ? options3Items.get(options1).get(option2).get(options3) : null;
                            mResultListener.onResult(province, city, county);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                }
            })
                    .setDividerColor(Color.GRAY)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();
        }
        return pvOptions;
    }

    /**
     * Writes to the same directory and file name that getAddressFile builds, so it overwrites the
     * cache. On error nothing changes: the old data and timestamp stay, and the next construction
     * tries again.
     */
    private void update() {
        OkHttpUtils.get()
                .url(System.getProperty(REGION_URL_PROPERTY, "https://region-data.example/region.json"))
                .build()
                .execute(new FileCallBack(SaveDataToFile.getDownloadPath(), getRegionName()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        if (response != null && response.exists()) {
                            parsingJsonData(response);
                            try {
                                // The time is saved as soon as the parse is scheduled, before the
                                // parse has run.
                                SpUtil.saveKeyValue(UPDATE_TIME, System.currentTimeMillis());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * Reads and parses on an io thread into lists of its own, and hands them to the fields and the
     * picker only on the main thread, so a second parse (the daily download after the cached file)
     * replaces the first instead of adding to it. A null parse result leaves the picker unchanged.
     */
    private void parsingJsonData(final File file) {

        if (file == null || !file.exists()) {
            return;
        }
        // Fresh lists on each call let the io thread fill them without touching the lists the
        // picker is showing.
        final ArrayList<ProvinceBean> provinces = new ArrayList<>();
        final ArrayList<List<ProvinceBean>> cities = new ArrayList<>();
        final ArrayList<List<List<ProvinceBean>>> counties = new ArrayList<>();
        Observable.just("")
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        String result = FileUtil.readToString(file);
                        Gson gson = new Gson();
                        List<ProvinceBean> lists = gson.fromJson(result, new TypeToken<List<ProvinceBean>>() {
                        }.getType());
                        // Gson returns null for empty input, and this path ends with false so the
                        // picker keeps its current items.
                        if (lists == null) {
                            return false;
                        }
                        for (ProvinceBean pro : lists) {
                            provinces.add(pro);
                            if (pro.getChildren() != null) {
                                // The province's own children list is added by reference, not
                                // copied.
                                cities.add(pro.getChildren());
                                ArrayList<List<ProvinceBean>> options3list = new ArrayList<>();
                                for (int i = 0; i < pro.getChildren().size(); i++) {
                                    List<ProvinceBean> areas = pro.getChildren().get(i).getChildren();
                                    // a city without areas gets an empty list, so it can still be picked
                                    options3list.add(areas != null ? areas : new ArrayList<ProvinceBean>());
                                }
                                counties.add(options3list);
                            } else {
                                // a province without cities gets empty lists, so the indexes stay in step
                                cities.add(new ArrayList<ProvinceBean>());
                                counties.add(new ArrayList<List<ProvinceBean>>());
                            }

                        }
                        return true;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // False means the file parsed to null, so nothing is swapped in.
                        if (aBoolean) {
                            options1Items = provinces;
                            options2Items = cities;
                            options3Items = counties;
                            getPvOptions().setPicker(options1Items, options2Items, options3Items);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {

                    }
                });


    }

    /**
     * Builds the picker on first call; it has items only if a parse has already finished.
     */
    public void showPicker() {
        getPvOptions().show();
    }

    public void dismiss() {
        if (pvOptions != null)
            pvOptions.dismiss();
    }

    /**
     * Drops the picker and the context, so this object is not meant to be used after the call.
     */
    public void onDestroy() {
        if (pvOptions != null && pvOptions.isShowing()) {
            pvOptions.dismiss();
        }
        pvOptions = null;
        mContext = null;
    }

    public void addOnPickerResult(OnPickerResult l) {
        mResultListener = l;
    }


    /**
     * Uses the same directory and name that update passes to the download callback.
     */
    public File getAddressFile() {
        return new File(SaveDataToFile.getDownloadPath() + getRegionName());
    }

    private String getRegionName() {
        return "region.json";
    }

    /**
     * Any argument can be null when its column had no entry at the chosen index.
     */
    public interface OnPickerResult {
        void onResult(ProvinceBean province, ProvinceBean city, ProvinceBean county);
    }

}
