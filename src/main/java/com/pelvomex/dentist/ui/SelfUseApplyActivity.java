/*
 * List screen on BaseListActivity for Product items; getParams_2 assembles request parameters from
 * a fixed product code and the last known location.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.location.LocationBean;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.entity.Product;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class SelfUseApplyActivity extends BaseListActivity<Product> {
    private int SELF_USE = 100;
    private int SEC_ADDRESS = 101;
    private int selfType;

    @Override
    public BaseRVAdapter<Product> getAdapter() {
        return null;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_self_use_apply;
    }

    @Override
    protected String getTitleText() {
        return "自用一套";
    }

    @Override
    public void loadHttpData() {

    }

    @Override
    protected void initEvents() {
    }


    private Map<String, Object> getMapParams() {

        Map<String, Object> map = new HashMap<>();

        return map;
    }


    private void createOrder() {
    }


    private void showDialog() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result handling is left entirely to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A new map is built on every call, so a caller can add entries without affecting later
     * requests.
     */
    private Map<String, Object> getParams_2() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("productCode", "04");
        LocationBean lastLocation = LocationUtil.getLastLocation();
        // When LocationUtil has no last location the map carries only productCode, so readers of
        // the map must treat coordinates as optional.
        if (lastLocation != null) {
            // Appending an empty string turns each numeric coordinate into its decimal text, for
            // example 39.9 becomes "39.9".
            map.put("longitude", lastLocation.longitude + "");
            map.put("latitude", lastLocation.latitude + "");
        }
        return map;
    }
}
