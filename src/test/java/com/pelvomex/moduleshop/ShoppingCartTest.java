package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.pelvomex.moduleshop.ui.shop.ShoppingCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The cart, opened as the shop's cart icon opens it (ShoppingCartActivity.start(context)): the
 * hospital's items are listed, "select all" totals price and postage, and paying hands the chosen
 * cart ids to the order confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void selectsAllAndGoesToTheOrderConfirmation() throws Exception {
        FragmentActivity shop = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingCartActivity.Companion.start(shop);
        Intent intent = shadowOf(shop).getNextStartedActivity();
        ShoppingCartActivity activity = Robolectric.buildActivity(ShoppingCartActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> ShopBackend.laidOutList(root).getAdapter().getItemCount() == 1);

        View hospital = ShopBackend.laidOutList(root).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("仁和口腔", ShopBackend.text(hospital, R.id.tv_hospital_name));
        assertEquals(2, ((android.view.ViewGroup) hospital.findViewById(R.id.layout_goods)).getChildCount());

        activity.findViewById(R.id.radio_select_all).performClick();
        // (100 + 5) × 2 + 20 × 1
        assertEquals("￥230.0", ShopBackend.text(root, R.id.tv_total_money));
        activity.findViewById(R.id.btn_pay_for).performClick();
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(Arrays.asList("c1", "c2"), confirm.getStringArrayListExtra("ids"));
    }
}
