package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.moduleshop.ui.coupon.ChoseMyCouponListActivity;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.pelvomex.moduleshop.ui.order.OrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * Confirming the cart items the cart screen passes: the order to confirm comes from the backend,
 * each hospital's products are listed, and "提交订单" creates the order with the address, the cart
 * ids, the delivery way and the remark. A coupon chosen for a product lowers what is paid and goes
 * with that product when the order is created.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void confirmsTheCartItemsAndCreatesTheOrder() throws Exception {
        OrderConfirmActivity activity = confirmCartItems();
        RecyclerView list = activity.findViewById(R.id.recycler_view);

        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        assertEquals("仁和口腔", rowText(row, R.id.tv_hospital_name));
        // the products carry a tv_quantity of their own, so the hospital's is looked up among the row's own children
        assertEquals("共3件", rowText(row, R.id.tv_quantity));
        // (100 + 5) × 2 + 20 × 1
        assertEquals("￥230.00", rowText(row, R.id.tv_all_price));
        android.view.ViewGroup items = row.itemView.findViewById(R.id.layout_order_confirm_item);
        assertEquals(2, items.getChildCount());
        assertEquals("电动牙刷", ((TextView) items.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("白色", ((TextView) items.getChildAt(0).findViewById(R.id.tv_attrs)).getText().toString());
        assertEquals("快递", ((TextView) items.getChildAt(0).findViewById(R.id.tv_post_way)).getText().toString());
        assertEquals("张三", activity.binding.tvName.getText().toString());

        ((EditText) row.itemView.findViewById(R.id.et_remark)).setText("请尽快发货");
        activity.binding.btnCreateOrder.performClick();
        ShopBackend.waitFor(activity::isFinishing);

        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/order/generateOrder");
        assertNotNull(sent);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("a1", body.get("memberReceiveAddressId").getAsString());
        JsonObject hospital = body.getAsJsonArray("hospitalProducts").get(0).getAsJsonObject();
        assertEquals("h1", hospital.get("hospitalId").getAsString());
        assertEquals("请尽快发货", hospital.get("note").getAsString());
        JsonObject item = hospital.getAsJsonArray("itemParams").get(0).getAsJsonObject();
        assertEquals("c1", item.get("cartIds").getAsString());
        assertEquals("1", item.get("distributionTypes").getAsString());
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChosenCouponLowersThePaymentAndIsSentWithTheOrder() throws Exception {
        OrderConfirmActivity activity = confirmCartItems();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        android.view.ViewGroup items = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_order_confirm_item);
        items.getChildAt(0).findViewById(R.id.tv_discounts).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoseMyCouponListActivity.class.getName(), chooser.getComponent().getClassName());
        ChoseMyCouponListActivity coupons = Robolectric.buildActivity(ChoseMyCouponListActivity.class, chooser).setup().get();
        android.view.View root = coupons.getWindow().getDecorView();
        ShopBackend.waitFor(() -> ShopBackend.laidOutList(root).getAdapter().getItemCount() == 1);
        android.view.View coupon = ShopBackend.laidOutList(root).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("满200减10", ShopBackend.text(coupon, R.id.tv_coupon_name));
        coupon.performClick();
        assertEquals("￥10.0", ShopBackend.text(root, R.id.tv_money));
        coupons.findViewById(R.id.tv_true).performClick();
        assertTrue(coupons.isFinishing());

        // (100 + 5) × 2 − 10 + 20 × 1
        assertEquals("￥220.0", activity.binding.tvTotalMoney.getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("￥220.00", rowText(row, R.id.tv_all_price));
        items = row.itemView.findViewById(R.id.layout_order_confirm_item);
        assertEquals("-￥10.00", ((TextView) items.getChildAt(0).findViewById(R.id.tv_discounts)).getText().toString());

        activity.binding.btnCreateOrder.performClick();
        ShopBackend.waitFor(activity::isFinishing);
        JsonObject item = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/order/generateOrder").body)
                .getAsJsonObject().getAsJsonArray("hospitalProducts").get(0).getAsJsonObject()
                .getAsJsonArray("itemParams").get(0).getAsJsonObject();
        JsonObject sentCoupon = item.getAsJsonArray("productCouponList").get(0).getAsJsonObject();
        assertEquals(3, sentCoupon.get("couponId").getAsInt());
        assertEquals(7, sentCoupon.get("productSkuId").getAsInt());
    }

    /** The confirmation of cart items c1 and c2, as the cart screen starts it, with its rows laid out. */
    private static OrderConfirmActivity confirmCartItems() throws InterruptedException {
        ArrayList<String> ids = new ArrayList<>();
        ids.add("c1");
        ids.add("c2");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, OrderConfirmActivity.class).putExtra("ids", ids);
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ShopBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        return activity;
    }

    private static String rowText(RecyclerView.ViewHolder row, int id) {
        android.view.ViewGroup root = (android.view.ViewGroup) row.itemView;
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == id) {
                return ((TextView) root.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
