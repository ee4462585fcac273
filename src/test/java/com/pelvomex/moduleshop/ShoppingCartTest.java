/*
 * Each test opens the cart screen, either from the shop tab's cart picture or through
 * ShoppingCartActivity.Companion.start from a bare launcher. It waits for the backend's hospital
 * name to appear and then drives the screen with Screen taps. The results are checked either in
 * the intent the screen starts or in the requests recorded by the ShopBackend rule's server. Every
 * check relies on the backend's cart holding one hospital, 仁和口腔, with items c1 and c2. The third
 * test also relies on c1 being a toothbrush with 2 in the cart, listed as 白色.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.pelvomex.moduleshop.ui.shop.ShoppingCartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * The cart, opened by the cart picture of the patient's 商城 tab: the hospital's items are listed,
 * ticking the hospital ticks its goods and totals price and postage, and 支付 hands the chosen cart
 * ids to the order confirmation; while editing (编辑), 删除 deletes the ticked goods.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /**
     * JUnit creates a new test instance for every test, so each test gets its own ShopBackend, and
     * backend.server.lastRequest reads only that test's traffic.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void ticksTheHospitalsGoodsAndGoesToTheOrderConfirmation() throws Exception {
        MainActivity main = backend.openShopTab();
        // The cart is reached the way a user reaches it, by tapping the cart picture inside the
        // main screen's window.
        Screen.tapPicture(main.getWindow().getDecorView(), R.drawable.ic_shop_cart);
        // opened takes the intent the tap started and builds the cart activity from it, so a
        // missing start fails here.
        ShoppingCartActivity activity = ShopBackend.opened(main, ShoppingCartActivity.class);
        View root = activity.getWindow().getDecorView();
        // The cart loads from the backend after the screen is set up, so every check waits until
        // the hospital's name is drawn.
        ShopBackend.waitFor(() -> Screen.shows(root, "仁和口腔"));
        // layout_goods holds one row per cart item; the two rows are c1 and c2, the ids that reach
        // the order below.
        assertEquals(2, ((android.view.ViewGroup) root.findViewById(R.id.layout_goods)).getChildCount());

        // the first tick is the hospital's, in its row above its goods
        Screen.tapPicture(root, R.drawable.ic_cart_select);
        // (100 + 5) × 2 + 20 × 1
        assertTrue(Screen.shows(root, "￥230.0"));
        // Ticking the hospital ticks every item it holds, and with all items ticked the select-all
        // control turns on too.
        assertTrue(activity.findViewById(R.id.radio_select_all).isSelected());
        Screen.tap(root, "支付");
        // getNextStartedActivity removes the intent from the shadow's queue, so it can be read
        // only once.
        Intent confirm = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        // The ids travel as a string array list, in the cart's order.
        assertEquals(Arrays.asList("c1", "c2"), confirm.getStringArrayListExtra("ids"));
    }

    @Test
    public void deletesTheTickedGoodsWhileEditing() throws Exception {
        // A plain FragmentActivity is enough as the caller, because start only needs a context to
        // launch from.
        FragmentActivity shop = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingCartActivity.Companion.start(shop);
        ShoppingCartActivity activity = ShopBackend.opened(shop, ShoppingCartActivity.class);
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "仁和口腔"));

        Screen.tap(root, "编辑");
        Screen.tapPicture(root, R.drawable.ic_cart_select);   // the hospital's tick, with its goods
        Screen.tap(root, "删除");
        // The delete goes out asynchronously, so the test polls the recorded requests rather than
        // checking once.
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/cart/delete") != null);
        String query = backend.server.lastRequest("/dentist-portal/cart/delete").query;
        // Both ids are sent as repeated ids= query parameters, and the query is given as the
        // failure message so a mismatch prints it.
        assertTrue(query, query.contains("ids=c1") && query.contains("ids=c2"));
    }

    @Test
    public void changingAnItemsColourKeepsItsQuantity() throws Exception {
        FragmentActivity shop = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShoppingCartActivity.Companion.start(shop);
        ShoppingCartActivity activity = ShopBackend.opened(shop, ShoppingCartActivity.class);
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "仁和口腔"));

        Screen.tap(root, "白色");   // the toothbrush's colour; 2 are in the cart
        // The colour dialog opens after its options load, so the wait requires a showing dialog
        // that already lists 黑色.
        ShopBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "黑色"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.tap(dialog, "黑色");
        Screen.tap(dialog, "确定");
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/cart/update/attr") != null);
        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/cart/update/attr").body).getAsJsonObject();
        assertEquals("c1", body.get("id").getAsString());
        assertEquals("s2", body.get("productSkuId").getAsString());
        // Only the sku changes from the original to s2; the quantity of 2 is sent unchanged.
        assertEquals(2, body.get("quantity").getAsInt());
    }
}
