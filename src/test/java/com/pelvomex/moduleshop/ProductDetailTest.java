/*
 * Drives the product detail screen against the shop backend rule, which serves the default
 * /backend-shop data and starts and stops around each test. Most tests go through open(), which
 * builds the activity for product 88 and waits until its name has loaded, so that no tap lands on
 * an empty page. The last test opens product 90 directly and waits for the backend's record of the
 * detail request instead. Attribute dialogs are reached through shownDialog(), and the favourite
 * state is read through shownIcon(). Each test ends by checking the JSON body that the backend
 * recorded for the request the tap sent.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.graphics.drawable.Drawable;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;

/**
 * A product's detail, opened as a product row opens it (ProductDetailActivity.start(context, productId)):
 * the page shows the product, "加入购物车" asks for its attributes, and the chosen SKU goes to the cart;
 * "收藏" favourites the product and cancels it; "发起拼单" buys the chosen SKU as a new group-buy.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * The default folder is /backend-shop; before() also points the app's HTTP host and the OSS
     * endpoint at this server.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @After
    public void tearDown() {
        // the bus is static and "buy_now" sticky: a later order confirmation in this JVM must not get it
        LiveEventBus.get("buy_now").post(null);
    }

    @Test
    public void choosesAnAttributeAndAddsItToTheCart() throws Exception {
        ProductDetailActivity activity = open();
        assertTrue(Screen.shows(activity.getWindow().getDecorView(), "仁和口腔"));

        Screen.tap(activity.getWindow().getDecorView(), "加入购物车");
        View dialog = shownDialog();
        Screen.tap(dialog, "黑色");
        // 库存3件 belongs to the 黑色 SKU, so seeing it proves the choice took effect before 确定; the
        // cart request can then carry s2.
        assertTrue(Screen.shows(dialog, "库存3件"));
        Screen.tap(dialog, "确定");
        ShopBackend.waitFor(() -> ShadowToast.showedToast("添加成功"));

        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/cart/add").body).getAsJsonObject();
        assertEquals("88", body.get("productId").getAsString());
        assertEquals("s2", body.get("productSkuId").getAsString());
        // The count was never touched, so the quantity is the dialog's initial 1.
        assertEquals(1, body.get("quantity").getAsInt());
        assertTrue(ShadowToast.showedToast("添加成功"));
    }

    @Test
    public void typesACountOfSeveralDigits() throws Exception {
        ProductDetailActivity activity = open();
        Screen.tap(activity.getWindow().getDecorView(), "加入购物车");
        View dialog = shownDialog();
        assertTrue(Screen.shows(dialog, "库存50件"));   // 白色, chosen at first
        // the count shows 1: the user taps it, selects the 1 and types 12 over it, key by key
        EditText count = (EditText) Screen.all(dialog, v -> v instanceof EditText && "1".contentEquals(((EditText) v).getText())).get(0);
        ((ShadowViewRootImpl) Shadow.extract(count.getViewRootImpl())).callWindowFocusChanged(true);
        count.requestFocusFromTouch();
        // The selection makes the first key replace the shown 1: keys 1 then 2 give 12, whereas
        // without it the text would read 112.
        count.selectAll();
        for (String key : new String[] {"1", "2"}) {
            // the keyboard types into the field that has the focus
            View focused = dialog.findFocus();
            assertTrue("key " + key + " reaches no input", focused instanceof EditText);
            // The key goes through the focused field's own input connection, the way a soft
            // keyboard types; a newCursorPosition of 1 puts the cursor after the committed text.
            focused.onCreateInputConnection(new EditorInfo()).commitText(key, 1);
            // Runs pending main-looper work after each key, so the next findFocus sees the dialog
            // as that key left it.
            CoreBackend.idle();
        }
        Screen.tap(dialog, "确定");
        ShopBackend.waitFor(() -> ShadowToast.showedToast("添加成功"));
        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/cart/add").body).getAsJsonObject();
        // 12, not 1 or 112: both keys arrived, and together they replaced the selected digit.
        assertEquals(12, body.get("quantity").getAsInt());
    }

    @Test
    public void favouritesTheProductAndCancelsIt() throws Exception {
        ProductDetailActivity activity = open();
        TextView collect = activity.findViewById(R.id.btn_collect);
        // the backend says the product is not a favourite yet (its answer reaches the screen before the tap)
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/rest/common/social/v1/user/checkFavourite") != null);
        Thread.sleep(500);
        ShopBackend.waitFor(() -> collect.getCompoundDrawables()[1] != null);
        assertEquals(R.drawable.ic_collect, shownIcon(collect));

        Screen.tap(activity.getWindow().getDecorView(), "收藏");
        ShopBackend.waitFor(() -> ShadowToast.showedToast("收藏成功"));
        assertEquals(R.drawable.ic_collect_full, shownIcon(collect));
        JsonObject body = JsonParser.parseString(
                backend.server.lastRequest("/dentist-portal/rest/common/social/v1/user/favourite").body).getAsJsonObject();
        assertEquals("88", body.get("targetId").getAsString());
        assertEquals("电动牙刷", body.get("targetName").getAsString());
        assertEquals("GOODS", body.get("type").getAsString());

        // The same button now cancels, because its action follows the state the first tap left;
        // the second request therefore goes to cancelFavourite.
        Screen.tap(activity.getWindow().getDecorView(), "收藏");
        ShopBackend.waitFor(() -> ShadowToast.showedToast("取消收藏成功"));
        assertEquals(R.drawable.ic_collect, shownIcon(collect));
        assertEquals("88", JsonParser.parseString(backend.server.lastRequest(
                "/dentist-portal/rest/common/social/v1/user/cancelFavourite").body).getAsJsonObject().get("targetId").getAsString());
    }

    @Test
    public void startsAGroupBuyAndOrdersIt() throws Exception {
        ProductDetailActivity activity = open();
        // The tap matches the button's whole shown text, including the leading space and the
        // price.
        Screen.tap(activity.getWindow().getDecorView(), " 发起拼单 ￥90.00");
        View dialog = shownDialog();
        Screen.tap(dialog, "黑色");
        // ￥99.0 is the price shown once 黑色 is chosen; the order confirmation below must show the
        // same amount.
        assertTrue(Screen.shows(dialog, "￥99.0"));
        Screen.tap(dialog, "确定");
        ShopBackend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/order/buyNowConfirmOrder").body).getAsJsonObject();
        assertEquals("88", body.get("productId").getAsString());
        assertEquals("s2", body.get("productSkuId").getAsString());
        assertTrue(body.get("group").getAsBoolean());
        // A new group-buy must send no groupId at all: the key has to be absent, which is not the
        // same as a null value.
        assertEquals(false, body.has("groupId"));

        // The confirmation is built from the very intent the detail screen started, so it gets the
        // same extras.
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(Screen.shows(confirm.getWindow().getDecorView(), "￥99.0"));
        Screen.tap(confirm.getWindow().getDecorView(), "提交订单");
        ShopBackend.waitFor(confirm::isFinishing);
        JsonObject order = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/order/generateOrder").body).getAsJsonObject();
        // The order item's cartIds is g1, an id this test never supplies itself, so it reaches
        // generateOrder from the backend's earlier answers.
        assertEquals("g1", order.getAsJsonArray("hospitalProducts").get(0).getAsJsonObject()
                .getAsJsonArray("itemParams").get(0).getAsJsonObject().get("cartIds").getAsString());
    }

    @Test
    public void aProductTheShopNoLongerHasStaysOpenWhenItsButtonsAreTapped() throws Exception {
        // Not opened through open(), which waits for 电动牙刷, the name of product 88; here the test
        // waits for the detail request itself and then lets the screen settle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "90");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/esProduct/detail/90") != null);
        CoreBackend.settle();
        View page = activity.getWindow().getDecorView();
        // With no product shown, neither tap may start another screen or finish this one; a null
        // next intent shows that nothing was started.
        Screen.tap(page, "加入购物车");
        Screen.tap(page, "客服");
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static ProductDetailActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "88");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_product_name);
        ShopBackend.waitFor(() -> "电动牙刷".contentEquals(name.getText()));
        return activity;
    }

    private static int shownIcon(TextView view) {
        // Index 1 is the top drawable, in the left, top, right, bottom order.
        Drawable top = view.getCompoundDrawables()[1];
        // Compares by the resource the drawable came from, because two drawables made from one
        // resource are not equal objects.
        return shadowOf(top).getCreatedFromResId();
    }

    /** The dialog shown last, once laid out. */
    private static View shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Without this run of pending work, dialog content posted after show() would be missing
        // when the caller taps into it.
        CoreBackend.idle();
        return dialog.getWindow().getDecorView();
    }
}
