/*
 * The test opens order o3's detail directly from an intent, waits for its service 洁牙服务, and taps
 * 可用门店 to reach SupportedHospitalActivity. That screen is built from the intent the tap started,
 * and the test checks the hospitals the backend returns.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.order.OrderDetailActivity;
import com.pelvomex.moduleshop.ui.shop.SupportedHospitalActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hospitals that accept a bought service, from the order detail's "可用门店" on the service: the
 * list goes out on the "support_hospital" event and the screen lists each hospital's name and address.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportedHospitalTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void listsTheHospitalsOfABoughtService() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o3");
        // The detail screen loads order o3 from the backend, so the tap waits until the service
        // name appears.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ShopBackend.waitFor(() -> Screen.shows(detail.getWindow().getDecorView(), "洁牙服务"));
        Screen.tap(detail.getWindow().getDecorView(), "可用门店");

        // opened builds the hospital screen from the intent the tap queued, so this fails if the
        // tap started nothing.
        SupportedHospitalActivity activity = ShopBackend.opened(detail, SupportedHospitalActivity.class);
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "华美口腔"));
        // An address is checked only for 华美口腔; for 仁和口腔 only the name is checked.
        assertTrue(Screen.shows(root, "天府大道2号"));
        assertTrue(Screen.shows(root, "仁和口腔"));
    }
}
