/*
 * Shows a three-level region picker for a new address: province, city and area lists are loaded
 * from the bundled pro.txt asset on an IO thread, then handed to the picker on the main thread.
 * The three option lists are kept index-aligned, so options2Items[i] holds the cities of province
 * i and options3Items[i][j] the areas of city j. A selection currently only logs the joined text.
 */
package com.pelvomex.dentist.ui;

import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.ProvinceBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity {
    /**
     * Province entries; position i here matches position i in the two lists below.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    /**
     * One city list per province, in the same order as options1Items.
     */
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    /**
     * One area list per city per province, indexed as [province][city].
     */
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();
    OptionsPickerView pvOptions;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_add_address;
    }

    @Override
    protected String getTitleText() {
        return "添加收货地址";
    }

    @Override
    protected void init(@Nullable Bundle bundle) {
        ButterKnife.bind(this);
        initProvinceBean();
    }

    /**
     * The picker is built first and filled later, once the asset has been parsed, so it has no
     * options until onNext runs.
     */
    public void initProvinceBean() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                LogUtil.i("Dream", tx);
            }
        })
                .setTitleText("")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(18)
                .build();


        // The chain reads the asset, parses the JSON and flattens it into the option lists, all on
        // the IO scheduler; only the final subscriber runs on the main thread.
        Observable.just("").map(new Func1<String, String>() {
            @Override
            public String call(String s) {
                AssetManager assetManager = getResources().getAssets();
                try {
                    InputStream inputStream = assetManager.open("pro.txt");
                    // available() gives the byte count used to size the buffer, and the whole
                    // buffer is decoded as UTF-8 text.
                    int length = inputStream.available();
                    byte[] bytes = new byte[length];
                    inputStream.read(bytes);
                    String result = new String(bytes, StandardCharsets.UTF_8);
                    return result;
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A read failure is printed and an empty string is passed to the parsing step.
                return "";
            }
        }).map(new Func1<String, List<ProvinceBean>>() {
            @Override
            public List<ProvinceBean> call(String s) {
                // TypeToken carries the generic List<ProvinceBean> type, which a plain class
                // literal cannot express, so Gson builds ProvinceBean items.
                return new Gson().fromJson(s, new TypeToken<List<ProvinceBean>>() {
                }.getType());
            }
        }).map(new Func1<List<ProvinceBean>, String>() {
            @Override
            public String call(List<ProvinceBean> provinceBeans) {
                // Each province adds exactly one entry to all three lists, even when it has no
                // children, so the three lists always have equal length.
                for (int i = 0; i < provinceBeans.size(); i++) {
                    ProvinceBean provinceBean = provinceBeans.get(i);
                    options1Items.add(provinceBean);
                    ArrayList<ProvinceBean> cityList = new ArrayList<>();
                    ArrayList<ArrayList<ProvinceBean>> areaList = new ArrayList<>();
                    // A province with null children gets an empty city list and an empty area
                    // list.
                    if (provinceBean.getChildren() != null) {
                        for (int j = 0; j < provinceBean.getChildren().size(); j++) {
                            ProvinceBean city = provinceBean.getChildren().get(j);
                            cityList.add(city);
                            ArrayList<ProvinceBean> temp = new ArrayList<>();
                            if (city.getChildren() != null) {
                                temp.addAll(city.getChildren());
                            }
                            // A city without areas still gets an empty area list, so areas stay
                            // aligned with their cities.
                            areaList.add(temp);

                        }
                    }

                    options2Items.add(cityList);
                    options3Items.add(areaList);
                }
                // The returned string only signals completion; onNext ignores it.
                return "suc";
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        //三级联动
                        pvOptions.setPicker(options1Items, options2Items, options3Items);
                        // Starts on the first province, city and area.
                        pvOptions.setSelectOptions(0, 0, 0);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
    }
}
