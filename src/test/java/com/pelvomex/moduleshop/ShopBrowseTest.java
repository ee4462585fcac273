package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.modulecommon.location.AndLocation;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.ui.shop.SearchProductActivity;
import com.pelvomex.moduleshop.ui.shop.ShopFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Locale;

/**
 * The shop tab, hosted as MainActivity hosts it (ShopFragment.newInstance() in an activity's fragment
 * manager): the products of the search API are listed under "商城商品", and a keyword entered in its
 * search box opens SearchProductActivity, which sends the keyword and lists the results. The product
 * query carries the device location the main screen saved (LocationUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    private ShopTestSupport backend;

    @Before
    public void setUp() throws Exception {
        backend = new ShopTestSupport();
        SpUtil.saveUser(new User());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void shopTabListsProductsAndSearchesAKeyword() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShopFragment shop = ShopFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        ShopTestSupport.waitFor(() -> ShopTestSupport.laidOutList(shop.requireView()).getAdapter().getItemCount() == 1);

        View group = ShopTestSupport.laidOutList(shop.requireView()).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("商城商品", ShopTestSupport.text(group, R.id.group_name));
        RecyclerView products = group.findViewById(R.id.products_list);
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("电动牙刷", ShopTestSupport.text(products.getChildAt(0), R.id.tv_product_name));
        assertEquals("仁和口腔", ShopTestSupport.text(products.getChildAt(0), R.id.tv_hospital_name));

        EditText search = shop.requireView().findViewById(R.id.et_search);
        search.setText("牙刷");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchProductActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("牙刷", opened.getStringExtra("keywords"));
    }

    @Test
    public void shopQueryCarriesTheLocationTheMainScreenSaved() throws Exception {
        OwnApplication.getInstance().initSDK();   // as the splash does once the privacy notice is accepted
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the device's geocoder knows the place (the app keeps its Geocoder private, hence the reflection)
        Field andLocation = LocationUtil.class.getDeclaredField("andLocation");
        andLocation.setAccessible(true);
        Field geocoder = AndLocation.class.getDeclaredField("geocoder");
        geocoder.setAccessible(true);
        Address place = new Address(Locale.CHINA);
        place.setLatitude(30.6);
        place.setLongitude(104.06);
        place.setLocality("成都市");
        shadowOf((Geocoder) geocoder.get(andLocation.get(null))).setFromLocation(Collections.singletonList(place));
        // as MainActivity does once location is permitted
        LocationUtil.startLocation(LocationUtil::saveLocation);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.6);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        ShopTestSupport.waitFor(() -> LocationUtil.getLastLocation() != null);
        assertEquals("成都市", LocationUtil.getLastLocation().city);

        ShopFragment shop = ShopFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        ShopTestSupport.waitFor(() -> backend.server.lastRequest("/dentist-portal/esProduct/search") != null);
        BackendServer.Recorded query = backend.server.lastRequest("/dentist-portal/esProduct/search");
        assertEquals("30.6", query.param("latitude"));
        assertEquals("104.06", query.param("longitude"));
    }

    @Test
    public void searchSendsTheKeywordAndListsTheResults() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProductActivity.class).putExtra("keywords", "牙刷");
        SearchProductActivity activity = Robolectric.buildActivity(SearchProductActivity.class, intent).setup().get();
        ShopTestSupport.waitFor(() -> ShopTestSupport.laidOutList(activity.getWindow().getDecorView()).getAdapter().getItemCount() == 1);

        RecyclerView list = ShopTestSupport.laidOutList(activity.getWindow().getDecorView());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("电动牙刷", ShopTestSupport.text(row, R.id.tv_product_name));
        assertEquals("￥100.00", ShopTestSupport.text(row, R.id.tv_price));
        assertEquals("牙刷", backend.server.lastRequest("/dentist-portal/esProduct/search").param("keyword"));
    }
}
