/*
 * Covers the SMS coupon screens reached from the workbench. openCoupons builds the sent-coupon
 * list and waits for a known coupon. From there one test issues a coupon bound to a product and
 * reads the JSON it sends, and the other deletes a coupon in management mode and checks the DELETE
 * request. Child screens are built from intents taken from the shadow application in the order
 * they were started.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.curecase.SelectProductsActivity;
import com.pelvomex.dentist.ui.doctor.coupon.CouponListActivity;
import com.pelvomex.dentist.ui.doctor.coupon.IssuingCouponActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Coupons sent by SMS (workbench "短信优惠券"): the sent coupons are listed; a coupon bound to a product
 * is sent to a mobile; a sent coupon is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();
    /**
     * Intents started by the coupon screens are queued here and read one at a time with
     * getNextStartedActivity.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the coupon list from the workbench intent and returns once its recycler is laid out
     * with a known coupon showing.
     */
    private CouponListActivity openCoupons() throws InterruptedException {
        CouponListActivity coupons = Robolectric.buildActivity(CouponListActivity.class, Workbench.tap("短信优惠券")).setup().get();
        View rows = coupons.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> CoreBackend.list(rows) != null);
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(rows))).contains("50元洗牙券"));
        return coupons;
    }

    @Test
    public void couponForAProductIsSentToTheMobile() throws Exception {
        CouponListActivity coupons = openCoupons();
        Screen.tap(coupons.getWindow().getDecorView(), "发放优惠券");
        IssuingCouponActivity issue = Robolectric.buildActivity(IssuingCouponActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = issue.getWindow().getDecorView();
        Screen.tap(form, "请选择绑定的商品");
        SelectProductsActivity products = Robolectric.buildActivity(SelectProductsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(products.getWindow().getDecorView()).contains("电动牙刷"));
        Screen.tap(products.getWindow().getDecorView(), "电动牙刷");
        Screen.tap(products.getWindow().getDecorView(), "确定");
        // Idling for 300 ms lets the chosen product come back to the issuing form before its name
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The issuing form's view binding is read directly to check the bound product's name.
        assertEquals("电动牙刷", issue.binding.tvProductName.getText().toString());

        Screen.type(form, "请输入金额", "50");
        Screen.type(form, "请输入接收人手机号", "13800000001");
        Screen.tap(form, "发送优惠券");
        CoreBackend.waitFor(issue::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/coupon/sendCoupon").body).getAsJsonObject();
        assertEquals("50", sent.get("amount").getAsString());
        assertEquals("13800000001", sent.get("mobile").getAsString());
        // The product chosen by name is sent by its id as a string.
        assertEquals("88", sent.get("productId").getAsString());
        // endTime is compared with the date the form shows in tvData, so whatever date the form
        // offers is the one sent.
        assertEquals(issue.binding.tvData.getText().toString(), sent.get("endTime").getAsString());
        assertEquals("发放成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectedCouponIsDeleted() throws Exception {
        CouponListActivity coupons = openCoupons();
        View decor = coupons.getWindow().getDecorView();
        // Management mode lets the coupon be selected; tapping it selects it, and delete then
        // sends DELETE with its id in the path.
        Screen.tap(decor, "管理");
        Screen.tap(decor, "50元洗牙券");
        Screen.tap(decor, "删除");
        assertEquals("DELETE", backend.waitForRequest("/dentist/coupon/deleteMySendCoupon/41").method);
    }
}
