/*
 * Drives the order confirmation screen that ShopBackend.confirmCartItems opens, and checks both
 * what it shows and the generateOrder body it sends. The same screen is used three ways: a plain
 * submit, a submit after a coupon is chosen in ChoseMyCouponListActivity, and a submit against a
 * second backend that fails the creation. Totals are checked as shown text, with the sums worked
 * in the comments beside them. A successful submit starts the order detail and finishes the
 * screen; a failed one shows a toast and leaves it open.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.pelvomex.dentist.support.Screen;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.moduleshop.ui.coupon.ChoseMyCouponListActivity;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.pelvomex.moduleshop.ui.order.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * Confirming the cart items the cart screen passes: the order to confirm comes from the backend,
 * each hospital's products are listed, and "提交订单" creates the order with the address, the cart
 * ids, the delivery way and the remark. A coupon chosen for a product lowers what is paid and goes
 * with that product when the order is created.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    /**
     * A fresh shop backend for each test.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void confirmsTheCartItemsAndCreatesTheOrder() throws Exception {
        OrderConfirmActivity activity = ShopBackend.confirmCartItems();
        View root = activity.getWindow().getDecorView();
        // Receiver, hospital, item count, product, spec and delivery way from the backend's
        // confirm answer must all show.
        for (String shown : new String[]{"张三", "仁和口腔", "共3件", "电动牙刷", "白色", "快递"}) {
            assertTrue(shown, Screen.shows(root, shown));
        }
        // (100 + 5) × 2 + 20 × 1
        assertTrue(Screen.shows(root, "￥230.00"));

        // The remark field is found by its hint; the text goes out as the hospital's note.
        Screen.type(root, "选填，请先和商家协商一致", "请尽快发货");
        Screen.tap(root, "提交订单");
        // The screen finishes once the order is made, so waiting for that means the request has
        // been sent.
        ShopBackend.waitFor(activity::isFinishing);

        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/order/generateOrder");
        assertNotNull(sent);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        // a1, h1 and c1 are ids from the confirm answer, sent back as the address, the hospital
        // and the cart ids.
        assertEquals("a1", body.get("memberReceiveAddressId").getAsString());
        JsonObject hospital = body.getAsJsonArray("hospitalProducts").get(0).getAsJsonObject();
        assertEquals("h1", hospital.get("hospitalId").getAsString());
        assertEquals("请尽快发货", hospital.get("note").getAsString());
        JsonObject item = hospital.getAsJsonArray("itemParams").get(0).getAsJsonObject();
        assertEquals("c1", item.get("cartIds").getAsString());
        assertEquals("1", item.get("distributionTypes").getAsString());
        // After creation the order detail is started before the screen finishes.
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenCouponLowersThePaymentAndIsSentWithTheOrder() throws Exception {
        OrderConfirmActivity activity = ShopBackend.confirmCartItems();
        View root = activity.getWindow().getDecorView();
        Screen.tap(root, "选择优惠券");   // the first product's

        // The coupon chooser is built from the intent the tap fired.
        ChoseMyCouponListActivity coupons = ShopBackend.opened(activity, ChoseMyCouponListActivity.class);
        View chooser = coupons.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(chooser, "满200减10"));
        Screen.tap(chooser, "满200减10");
        // Choosing the coupon shows its discount of 10 in the chooser.
        assertTrue(Screen.shows(chooser, "￥10.0"));
        Screen.tap(chooser, "确定");
        // 确定 returns the choice and finishes the chooser.
        assertTrue(coupons.isFinishing());

        // (100 + 5) × 2 − 10 + 20 × 1
        ShopBackend.waitFor(() -> Screen.shows(root, "-￥10.00"));
        // 210 − 10 + 20 = 220; the test expects the total in both a one-decimal and a two-decimal
        // form.
        assertTrue(Screen.shows(root, "￥220.0"));
        assertTrue(Screen.shows(root, "￥220.00"));

        Screen.tap(root, "提交订单");
        ShopBackend.waitFor(activity::isFinishing);
        JsonObject item = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/order/generateOrder").body)
                .getAsJsonObject().getAsJsonArray("hospitalProducts").get(0).getAsJsonObject()
                .getAsJsonArray("itemParams").get(0).getAsJsonObject();
        JsonObject sentCoupon = item.getAsJsonArray("productCouponList").get(0).getAsJsonObject();
        // Coupon 3 is sent with SKU 7, the first product's, where the coupon was chosen.
        assertEquals(3, sentCoupon.get("couponId").getAsInt());
        assertEquals(7, sentCoupon.get("productSkuId").getAsInt());
    }

    @Test
    public void aFailedOrderCreationIsShownAndTheScreenStays() throws Throwable {
        OrderConfirmActivity activity = ShopBackend.confirmCartItems();
        View root = activity.getWindow().getDecorView();
        // from here the backend fails the order creation with a server error (code 500)
        ShopBackend failing = new ShopBackend("/backend-shop/order-fails");
        failing.before();
        try {
            Screen.tap(root, "提交订单");
            // "未知错误" is the toast expected for the failed answer.
            ShopBackend.waitFor(() -> ShadowToast.showedToast("未知错误"));
            assertNotNull(failing.server.lastRequest("/dentist-portal/order/generateOrder"));
            assertTrue(ShadowToast.showedToast("未知错误"));
            // The failed submit must not finish the screen.
            assertFalse(activity.isFinishing());
        } finally {
            // Runs even when an assertion fails, so the failing backend is undone.
            failing.after();
        }
    }
}
