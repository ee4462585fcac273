/*
 * Builds a three-level province, city and district picker from the bundled pro.txt JSON asset and
 * reports the chosen region to a listener. The constructor starts an asynchronous load: the asset
 * is read, parsed and turned into three parallel lists on an io thread, and then the picker is
 * built on the main thread. Callers register a listener and call showPicker, which may come before
 * the load finishes and is then deferred. They must call onDestroy to stop the load and release
 * the context.
 */
package com.pelvomex.moduleshop.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.moduleshop.entity.AddressModel;
import com.pelvomex.moduleshop.entity.ProvinceBean;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class AddressPickUtil {
    private Context mContext;
    private OnPickerResult mResultListener;

    private OptionsPickerView pvOptions;
    private Subscription mSubscription;

    /**
     * These are parallel lists. options2Items.get(i) holds the cities of options1Items.get(i), and
     * options3Items.get(i).get(j) holds the districts of options2Items.get(i).get(j). Index 0 at
     * the city and district levels is a 不限 placeholder.
     */
    private ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<ProvinceBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<ProvinceBean>>> options3Items = new ArrayList<>();

    /**
     * option1-3 hold the indices matched against laseAddress during loading, and later the last
     * selection. defaultPos1-3 are the indices applied to the picker, and they are copied from
     * option1-3 only while no picker exists.
     */
    private int defaultPos1, defaultPos2, defaultPos3, option1 = 0, option2 = 0, option3 = 0;
    /**
     * isInitOK turns true once loading finishes. isInitTimeClicked records a showPicker call made
     * before that, so initPicker shows the picker as soon as it is built.
     */
    private boolean isInitOK = false;
    private boolean isInitTimeClicked = false;
    private AddressModel laseAddress;

    public AddressPickUtil(Context context) {
        mContext = context;
        resetLocation();
    }

    /**
     * Sets the address used for preselection, empties the three lists so they are not appended to
     * twice, and starts the load.
     */
    private void resetLocation() {
        laseAddress = new AddressModel();
        laseAddress.setProvince("四川省");
        laseAddress.setCity("成都市");
        laseAddress.setDistrict("武侯区");

        options1Items.clear();
        options2Items.clear();
        options3Items.clear();
        initProvince();
    }

    public interface OnPickerResult {
        void onResult(long cid, String adrs);
    }

    public void addOnPickerResult(OnPickerResult listener) {
        mResultListener = listener;
    }

    private void initProvince() {
        mSubscription = Observable.just("")
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        try {
                            // Reads the whole asset into one buffer sized by available() and
                            // decodes it as UTF-8. Any exception is printed and the fallback value
                            // is passed down the chain.
                            InputStream is = mContext.getResources().getAssets().open("pro.txt");
                            int length = is.available();
                            byte[] buffer = new byte[length];
                            is.read(buffer);
                            String result = new String(buffer, Charset.forName("UTF-8"));
                            return result;
                        } catch (IOException e) {
                            e.printStackTrace();
                            return "";
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }
                })
                .map(new Func1<String, List<ProvinceBean>>() {
                    @Override
                    public List<ProvinceBean> call(String s) {
                        return new Gson().fromJson(s, new TypeToken<List<ProvinceBean>>() {
                        }.getType());
                    }
                })
                .map(new Func1<List<ProvinceBean>, String>() {
                    @Override
                    public String call(List<ProvinceBean> dataResponse) {
                        // Inserts the nationwide entry at province index 0, so the real provinces
                        // shift up by one in the first column.
                        dataResponse.add(0, new ProvinceBean("全国"));
                        for (int i = 0; i < dataResponse.size(); i++) {//遍历省份
                            ProvinceBean pcvo = dataResponse.get(i);//省份对象
                            if (laseAddress != null && pcvo.getObjectId() == laseAddress.getProvinceId()) {
                                option1 = i;
                            }
                            options1Items.add(pcvo);
                            ArrayList<ProvinceBean> options2Items_pcvo = new ArrayList<>();//省份的下级城市
                            ArrayList<ArrayList<ProvinceBean>> options3Items_pcvo = new ArrayList<>();//城市下级区县
                            if (pcvo.getChildren() != null) {
                                for (int j = 0; j < pcvo.getChildren().size(); j++) {//遍历该省份的城市
                                    ProvinceBean ccvo = pcvo.getChildren().get(j);
                                    if (laseAddress != null && ccvo.getObjectId() == laseAddress.getCityId()) {
                                        option2 = j;
                                        ccvo.getChildren();
                                        for (int k = 0; k < ccvo.getChildren().size(); k++) {
                                            if (ccvo.getChildren().get(k).getObjectId() == laseAddress.getDistrictId()) {
                                                option3 = k;
                                            }
                                        }
                                    }
                                    options2Items_pcvo.add(ccvo);
                                    ArrayList<ProvinceBean> options3Items_ccvo = new ArrayList<>();//城市下级区县
                                    // Each city's district list starts with the 不限 placeholder,
                                    // followed by the city's districts if it has any.
                                    options3Items_ccvo.add(0, new ProvinceBean("不限"));
                                    if (ccvo.getChildren() != null) {
                                        options3Items_ccvo.addAll(ccvo.getChildren());
                                    }
                                    options3Items_pcvo.add(options3Items_ccvo);
                                }
                            }
                            // Once a province's cities are added, a 不限 city goes to index 0 with a
                            // district list holding only 不限, which keeps city and district indices
                            // aligned. Example: a province with cities A and B gives cities [不限,
                            // A, B] and districts [[不限], [不限, A's districts], [不限, B's
                            // districts]].
                            ArrayList<ProvinceBean> options3Items_ccvo = new ArrayList<>();//一级下级区县
                            options3Items_ccvo.add(0, new ProvinceBean("不限"));
                            options2Items_pcvo.add(0, new ProvinceBean("不限"));
                            options3Items_pcvo.add(0, options3Items_ccvo);
                            options2Items.add(options2Items_pcvo);
                            options3Items.add(options3Items_pcvo);
                        }
                        return "suc";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Copies the matched indices into the defaults only while no picker has
                        // been built.
                        if (pvOptions == null) {
                            defaultPos1 = option1;
                            defaultPos2 = option2;
                            defaultPos3 = option3;
                        }
                        isInitOK = true;
                        initPicker();
                    }
                });
    }

    private void initPicker() {
        if (pvOptions == null) {
            // The picker and its listener are built once. Later calls only reapply the default
            // selection and, if showPicker came early, show the picker.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int opt1, int opt2, int opt3, View v) {
                    option1 = opt1;
                    option2 = opt2;
                    option3 = opt3;
                    StringBuilder adrs = new StringBuilder();
                    long cid;
                    // Index 0 in each column is a placeholder, so a level counts only when its
                    // index is above 0, and the deepest such level supplies cid. Example: opt1 =
                    // 3, opt2 = 2, opt3 = 0 gives the id of city 2 under province 3 and the text
                    // province-city. opt1 = 0 gives the nationwide text and cid -1.
                    if (opt1 > 0) {
                        cid = options1Items.get(opt1).getObjectId();
                        adrs.append(options1Items.get(opt1).getName());
                        if (opt2 > 0) {
                            cid = options2Items.get(opt1).get(opt2).getObjectId();
                            adrs.append("-").append(options2Items.get(opt1).get(opt2).getName());
                        }
                        if (opt3 > 0) {
                            cid = options3Items.get(opt1).get(opt2).get(opt3).getObjectId();
                            adrs.append("-").append(options3Items.get(opt1).get(opt2).get(opt3).getName());
                        }
                    } else {
                        adrs.append("全国");
                        cid = -1;
                    }
                    // The listener is optional; without one, a selection only updates option1-3.
                    if (mResultListener != null) mResultListener.onResult(cid, adrs.toString());
                }
            }).setTitleText("").setDividerColor(Color.GRAY).setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18).build();
            pvOptions.setPicker(options1Items, options2Items, options3Items);
        }
        pvOptions.setSelectOptions(defaultPos1, defaultPos2, defaultPos3);
        if (isInitTimeClicked)
            pvOptions.show();
    }

    /**
     * Shows the picker at once if it is built. Before loading finishes it only sets the flag that
     * initPicker checks, and after onDestroy nothing is shown.
     */
    public void showPicker() {
        if (pvOptions != null)
            pvOptions.show();
        else if (!isInitOK) {
            isInitTimeClicked = true;
        }
    }

    public boolean isShow() {
        return pvOptions != null && pvOptions.isShowing();
    }

    public void dismiss() {
        if (pvOptions != null)
            pvOptions.dismiss();
    }

    /**
     * Unsubscribing first keeps a pending load from calling initPicker after the context is
     * cleared. The picker is then dismissed if visible and both references are dropped.
     */
    public void onDestroy() {
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        if (pvOptions != null) {
            if (pvOptions.isShowing()) {
                pvOptions.dismiss();
            }
        }
        pvOptions = null;
        mContext = null;
    }
}
