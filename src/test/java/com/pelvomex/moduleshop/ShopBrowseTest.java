/*
 * Exercises the patient's shop tab and the search screen against the recorded shop backend, and
 * asserts on the query parameters that each search request carried. Most tests go through
 * openShopTab(), which logs the patient in, opens the main screen and taps 商城, and then drive the
 * UI by its shown text. Checks read the last recorded /esProduct/search request, so each wait
 * polls until that request carries the expected value, not merely until some search was sent. The
 * two location tests build the shop fragment in a bare host after a GPS fix has been saved. The
 * paging test swaps in a backend whose answers report further pages.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ms.banner.Banner;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.modulecommon.location.AndLocation;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;
import com.pelvomex.moduleshop.ui.shop.SearchProductActivity;
import com.pelvomex.moduleshop.ui.shop.ShopFragment;
import com.pelvomex.moduleshop.entity.AdInfoEntity;
import com.pelvomex.moduleshop.viewmodel.ProductViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.Locale;

/**
 * The patient's 商城 tab: it shows the default region 全国 and the products of the search API under
 * "商城商品"; tapping a product opens its detail, and a keyword entered in the search box opens
 * SearchProductActivity, which sends the keyword and lists the results. A category picked under 分类
 * and a region picked from 全国 narrow the product query, which also carries the device location the
 * main screen saved (LocationUtil).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    /**
     * Each test gets its own server, freshly initialised saved state and cleared double-tap
     * guards, so a tap in one test cannot swallow a tap in the next.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void shopTabListsProductsAndOpensOne() throws Exception {
        MainActivity main = backend.openShopTab();
        View root = main.getWindow().getDecorView();
        // Product names arrive with the search answer after the tab shows, so the test waits for
        // one before checking the rest.
        ShopBackend.waitFor(() -> Screen.shows(root, "电动牙刷"));
        assertTrue(Screen.shows(root, "全国"));
        assertTrue(Screen.shows(root, "商城商品"));
        assertTrue(Screen.shows(root, "仁和口腔"));

        Screen.tap(root, "电动牙刷");
        // opened() asserts that the started intent names ProductDetailActivity before building it;
        // the extra then shows that the tapped row passed product 88.
        ProductDetailActivity detail = ShopBackend.opened(main, ProductDetailActivity.class);
        assertEquals("88", detail.getIntent().getStringExtra("productId"));
    }

    @Test
    public void searchesAKeywordAndListsTheResults() throws Exception {
        MainActivity main = backend.openShopTab();
        View root = main.getWindow().getDecorView();
        Screen.type(root, "请输入商品名称", "牙刷");
        View search = Screen.all(root, v -> v instanceof EditText && "牙刷".contentEquals(((EditText) v).getText())).get(0);
        // Enter submits the keyword; typing alone is not expected to open the results.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        SearchProductActivity results = ShopBackend.opened(main, SearchProductActivity.class);
        View list = results.getWindow().getDecorView();
        // Results load after the screen opens, so the test waits for a result row's price before
        // reading anything else.
        ShopBackend.waitFor(() -> Screen.shows(list, "￥100.00"));
        assertTrue(Screen.shows(list, "电动牙刷"));
        // The keyword reaches the backend as a parameter of the search request itself.
        assertEquals("牙刷", backend.server.lastRequest("/dentist-portal/esProduct/search").param("keyword"));
    }

    @Test
    public void filtersTheProductsByCategory() throws Exception {
        MainActivity main = backend.openShopTab();
        View root = main.getWindow().getDecorView();
        Screen.tap(root, "分类");
        // the categories come from the backend
        ShopBackend.waitFor(() -> Screen.shows(root, "口腔护理"));
        Screen.tap(root, "口腔护理");
        Screen.tap(root, "牙刷");
        // each column starts with 全部; the third one's takes 牙刷 with all beneath it
        List<View> all = Screen.all(root, v -> v instanceof TextView && "全部".contentEquals(((TextView) v).getText()));
        assertEquals(3, all.size());
        // The third column's 全部 picks 牙刷 as a whole, and its id, 11, is what the query must carry.
        all.get(2).performClick();
        // Waits on the parameter rather than on any request, because the tab already sent a search
        // without a category when it opened.
        ShopBackend.waitFor(() -> "11".equals(backend.server.lastRequest("/dentist-portal/esProduct/search").param("productCategoryId")));
        assertEquals("11", backend.server.lastRequest("/dentist-portal/esProduct/search").param("productCategoryId"));
        // Making a choice closes the category panel, so its entries are no longer shown.
        assertFalse(Screen.shows(root, "口腔护理"));
    }

    @Test
    public void picksARegionForTheProducts() throws Exception {
        MainActivity main = backend.openShopTab();
        View root = main.getWindow().getDecorView();
        Screen.tap(root, "全国");
        // the region data loads in the background; the picker opens once it is there
        ShopBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        // Wheels are found in view order, the province wheel first and the city wheel second;
        // items are set directly instead of by scrolling.
        List<WheelView> wheels = Screen.all(picker.getWindow().getDecorView(), v -> v instanceof WheelView)
                .stream().map(v -> (WheelView) v).collect(Collectors.toList());
        wheels.get(0).setCurrentItem(5);   // 四川省 (after 全国, 北京市, 上海市, 浙江省, 广东省)
        wheels.get(1).setCurrentItem(1);   // 成都市 (after 不限)
        Screen.tap(picker.getWindow().getDecorView(), "确定");
        // The query must carry the id of the city picked, and the bar then shows that city's name
        // in place of 全国.
        ShopBackend.waitFor(() -> "510100".equals(backend.server.lastRequest("/dentist-portal/esProduct/search").param("regionId")));
        assertEquals("510100", backend.server.lastRequest("/dentist-portal/esProduct/search").param("regionId"));
        assertTrue(Screen.shows(root, "成都市"));
    }

    @Test
    public void shopQueryCarriesTheLocationTheMainScreenSaved() throws Exception {
        // Saving an empty User gives the app a saved user without going through a login round
        // trip.
        SpUtil.saveUser(new User());
        OwnApplication.getInstance().initSDK();   // as the splash does once the privacy notice is accepted
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Permissions are granted up front, as no permission dialog can be answered here.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled so that the simulated fix below reaches the listener registered on that
        // provider.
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
        // This geocoder is the one held by LocationUtil's AndLocation, so the address set here is
        // what the app's reverse lookup returns for the fix.
        shadowOf((Geocoder) geocoder.get(andLocation.get(null))).setFromLocation(Collections.singletonList(place));
        // as MainActivity does once location is permitted
        LocationUtil.startLocation(LocationUtil::saveLocation);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.6);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        // The fix has the same coordinates as the address, and setTime gives it the current time.
        shadowOf(locationManager).simulateLocation(fix);
        // The location is saved asynchronously, after the fix has been handled, hence the wait
        // before the city is read.
        ShopBackend.waitFor(() -> LocationUtil.getLastLocation() != null);
        assertEquals("成都市", LocationUtil.getLastLocation().city);

        // The fragment is added only after the location has been saved, so its first search can
        // send it; the coordinates go out as the text 30.6 and 104.06.
        ShopFragment shop = ShopFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/esProduct/search") != null);
        BackendServer.Recorded query = backend.server.lastRequest("/dentist-portal/esProduct/search");
        assertEquals("30.6", query.param("latitude"));
        assertEquals("104.06", query.param("longitude"));
    }

    @Test
    public void shopQueryCarriesTheFixWhenTheGeocoderFindsNoPlace() throws Exception {
        SpUtil.saveUser(new User());
        OwnApplication.getInstance().initSDK();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // the geocoder knows no address here (offline, or no geocoding service on the device)
        LocationUtil.startLocation(LocationUtil::saveLocation);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.6);
        fix.setLongitude(104.06);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        ShopBackend.waitFor(() -> LocationUtil.getLastLocation() != null);

        ShopFragment shop = ShopFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shop).commitNow();
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/esProduct/search") != null);
        BackendServer.Recorded query = backend.server.lastRequest("/dentist-portal/esProduct/search");
        assertEquals("30.6", query.param("latitude"));
        assertEquals("104.06", query.param("longitude"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theProductsStayWhenTheBannerComesAndGoes() throws Exception {
        MainActivity main = backend.openShopTab();
        View root = main.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "电动牙刷"));
        // The tab's fragment is found by its type among the main screen's fragments.
        ShopFragment shop = (ShopFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShopFragment).findFirst().get();
        // the banner answers as the view model posts them: one banner after the products were shown,
        // then none, as a refresh whose banner request fails posts
        MutableLiveData<List<AdInfoEntity>> banners = (MutableLiveData<List<AdInfoEntity>>)
                new ViewModelProvider(shop).get(ProductViewModel.class).getBannerLiveData();
        View list = shop.requireView();
        // postValue delivers on the main looper, hence the wait before the list is checked.
        banners.postValue(Collections.singletonList(new AdInfoEntity()));
        ShopBackend.waitFor(() -> !Screen.all(list, v -> v instanceof Banner).isEmpty());
        assertTrue(Screen.shows(list, "电动牙刷"));
        // The empty list must remove the banner without taking the products or the 商城商品 title with
        // it.
        banners.postValue(Collections.emptyList());
        ShopBackend.waitFor(() -> Screen.all(list, v -> v instanceof Banner).isEmpty());
        assertTrue(Screen.all(list, v -> v instanceof Banner).isEmpty());
        assertTrue(Screen.shows(list, "商城商品"));
        assertTrue(Screen.shows(list, "电动牙刷"));
    }

    @Test
    public void aCategoryPickedAfterTheNextPageListsItsFirstPage() throws Throwable {
        // a backend whose search answers say more pages follow
        ShopBackend paged = new ShopBackend("/backend-shop/paged");
        // before() and after() are called by hand because this backend takes over from the rule's
        // one partway through the test; before() re-points the app's host at the paged server.
        paged.before();
        try {
            SpUtil.saveUser(new User());
            FragmentActivity shop = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            SearchProductActivity.Companion.start(shop, "");   // as a product group's 查看更多 opens it
            SearchProductActivity results = ShopBackend.opened(shop, SearchProductActivity.class);
            View root = results.getWindow().getDecorView();
            ShopBackend.waitFor(() -> Screen.shows(root, "电动牙刷"));
            // Scrolls to the end and then drags up, which asks for page 1, as pages count from 0.
            ShopBackend.pullUpAtTheEnd(CoreBackend.list(root));
            // Page 1 proves the next-page request went out; the category picked below must reset
            // it.
            ShopBackend.waitFor(() -> "1".equals(paged.server.lastRequest("/dentist-portal/esProduct/search").param("page")));
            assertEquals("1", paged.server.lastRequest("/dentist-portal/esProduct/search").param("page"));

            Screen.tap(root, "分类");
            ShopBackend.waitFor(() -> Screen.shows(root, "口腔护理"));
            Screen.tap(root, "口腔护理");
            Screen.tap(root, "牙刷");
            List<View> all = Screen.all(root, v -> v instanceof TextView && "全部".contentEquals(((TextView) v).getText()));
            all.get(2).performClick();
            ShopBackend.waitFor(() -> "11".equals(paged.server.lastRequest("/dentist-portal/esProduct/search").param("productCategoryId")));
            assertEquals("11", paged.server.lastRequest("/dentist-portal/esProduct/search").param("productCategoryId"));
            // A newly picked category starts again from page 0, not from the page the list had
            // reached.
            assertEquals("0", paged.server.lastRequest("/dentist-portal/esProduct/search").param("page"));
        } finally {
            paged.after();
        }
    }
}
