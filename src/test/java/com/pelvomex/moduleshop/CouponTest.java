/*
 * Saves an empty User, starts MyCouponListActivity from a plain activity and takes the first
 * fragment as the "未使用" tab. It waits for the coupon "满100减10" to load and taps its "立即使用" button,
 * which starts CouponProductListActivity. That screen is built from the started intent and must
 * search for the coupon's products by the ids "88,89".
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.coupon.CouponProductListActivity;
import com.pelvomex.moduleshop.ui.coupon.MyCouponListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My coupons, opened as the user centre opens them (MyCouponListActivity.start(context)): the "未使用"
 * tab lists the unused coupons, and "使用" on a coupon for several products lists those products.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Before
    public void setUp() throws Exception {
        // A user is saved before any screen starts so that one is already present in SpUtil when
        // the coupon screens read it.
        SpUtil.saveUser(new User());
    }

    @Test
    public void listsUnusedCouponsAndTheProductsOneApplies() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyCouponListActivity.start(userCentre);
        MyCouponListActivity activity = Robolectric.buildActivity(MyCouponListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        // The first fragment in the manager is the "未使用" tab, and its view holds the coupon list.
        Fragment unused = activity.getSupportFragmentManager().getFragments().get(0);
        View coupons = unused.requireView();
        ShopBackend.waitFor(() -> Screen.shows(coupons, "满100减10"));
        Screen.tap(coupons, "立即使用");
        // The button only fires an intent; the product list screen is built from it on the next
        // lines.
        Intent products = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponProductListActivity.class.getName(), products.getComponent().getClassName());

        CouponProductListActivity list = Robolectric.buildActivity(CouponProductListActivity.class, products).setup().get();
        View root = list.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "电动牙刷"));
        // The coupon's product ids travel as a single comma-joined parameter, so the request
        // itself shows which products the coupon covers.
        assertEquals("88,89", backend.server.lastRequest("/dentist-portal/esProduct/search").param("objectIdsStr"));
    }
}
