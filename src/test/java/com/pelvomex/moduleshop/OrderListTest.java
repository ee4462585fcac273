/*
 * Opens my orders the way the user centre does and checks each row action against the shop
 * backend. setUp builds a bare FragmentActivity, calls OrderListActivity.Companion.start on it,
 * builds the order screen from the captured intent, and keeps the first fragment's view once an
 * unpaid and a shipped order show. Tests tap inside that view and confirm on the latest dialog,
 * then read the request the backend recorded. The last two tests check row reuse after scrolling
 * and paging when the next page is empty; the paging test rewrites an answer file on disk and
 * restores it in a finally block.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.clinic.wxapi.WXPayEntryActivity;
import com.pelvomex.moduleshop.ui.order.OrderFragment;
import com.pelvomex.moduleshop.ui.order.OrderListActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

/**
 * My orders, opened as the user centre opens them (OrderListActivity.start(context, 0)): the "全部" tab
 * lists the orders, and a row's buttons cancel an unpaid order, confirm receipt of a shipped one, or
 * pay through WeChat (the billing stand-in answers "cancelled", so the unpaid path shows).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest {
    /**
     * A fresh shop backend for each test.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();
    /**
     * Root view of the 全部 tab's fragment, set in setUp.
     */
    private View list;

    @Before
    public void setUp() throws Exception {
        list = openAllOrders();
        // Status -1 is what the 全部 tab asks for.
        assertEquals("-1", backend.server.lastRequest("/dentist-portal/order/list").param("status"));
    }

    /** The "全部" tab of my orders, once its orders show. */
    private static View openAllOrders() throws InterruptedException {
        // A bare activity serves only as the context start is called with; the screen is built
        // from the intent it fired.
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderListActivity.Companion.start(userCentre, 0);
        Intent intent = shadowOf(userCentre).getNextStartedActivity();
        OrderListActivity activity = Robolectric.buildActivity(OrderListActivity.class, intent).setup().get();
        // With tab 0 the first attached fragment must be an OrderFragment, the 全部 tab.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(OrderFragment.class, all.getClass());
        View list = all.requireView();
        // Both labels must show, so an unpaid and a shipped order are listed before any tap.
        ShopBackend.waitFor(() -> Screen.shows(list, "待付款") && Screen.shows(list, "确认收货"));
        return list;
    }

    /** Taps the word on the dialog shown last. */
    private static void tapOnDialog(String word) {
        // Idles first, so the dialog the tap opened is the latest one.
        CoreBackend.idle();
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word);
    }

    @Test
    public void cancelsAnUnpaidOrder() throws Exception {
        // o1 is the unpaid order; cancelling it goes to its own path.
        Screen.tap(list, "取消订单");
        tapOnDialog("确定取消");
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/order/cancelUserOrder/o1") != null);
        // The cancel request is a POST.
        assertEquals("POST", backend.server.lastRequest("/dentist-portal/order/cancelUserOrder/o1").method);
    }

    @Test
    public void confirmsReceiptOfAShippedOrder() throws Exception {
        // o2 is the shipped order whose receipt is confirmed.
        Screen.tap(list, "确认收货");
        tapOnDialog("确认收到");
        ShopBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/order/confirmReceiveOrder/o2") != null);
        assertNotNull(backend.server.lastRequest("/dentist-portal/order/confirmReceiveOrder/o2"));
    }

    @Test
    public void payingThroughWeChatShowsTheUnpaidAnswer() throws Exception {
        Screen.tap(list, "支付订单");
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent in place for the entry activity built below.
        ShopBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null
                && WXPayEntryActivity.class.getName().equals(shadowOf(app).peekNextStartedActivity().getComponent().getClassName()));
        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/pay/weChatPay/v3/appPay").body).getAsJsonObject();
        // The pay request names order o1 with type 1.
        assertEquals("o1", body.get("id").getAsString());
        assertEquals(1, body.get("type").getAsInt());

        // WeChat answers through the app's entry activity, as the SDK does
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Building the entry activity with the started intent leads to the cancelled-payment
        // toast.
        ShopBackend.waitFor(() -> ShadowToast.showedToast("用户取消支付"));
        assertTrue(ShadowToast.showedToast("用户取消支付"));
    }

    @Test
    public void anOrderWithoutProductsShowsNoneOfAnotherOrder() throws Exception {
        // The order list inside the 全部 tab.
        RecyclerView rows = CoreBackend.list(list);
        // scrolled down as a finger does: rows that leave the top are bound again to orders below
        for (int i = 0; i < 100 && rows.canScrollVertically(1); i++) {
            // Scrolls 40 px at a time and idles after each step so reused rows are bound before
            // the next; stops at the end or after 100 steps, 4000 px at most.
            rows.scrollBy(0, 40);
            CoreBackend.idle();
        }
        // Position 5 is the 华西口腔 order without products; a reused row still holding another
        // order's products would show one of these names.
        List<String> shown = CoreBackend.texts(rows.findViewHolderForAdapterPosition(5).itemView);
        assertTrue(shown.toString(), shown.contains("华西口腔"));
        for (String product : new String[]{"电动牙刷", "牙线", "漱口水", "牙膏", "牙刷头"}) {
            assertFalse(shown.toString(), shown.contains(product));
        }
    }

    @Test
    public void anEmptyNextPageKeepsTheOrdersShown() throws Throwable {
        // a backend whose order list says more pages follow
        ShopBackend paged = new ShopBackend("/backend-shop/paged");
        paged.before();
        // The answer file in the test resources; writing it changes what the paged backend serves
        // for the next request.
        Path answer = Paths.get(OrderListTest.class.getResource("/backend-shop/paged/dentist-portal/order/list.json").toURI());
        // The first page is read before changing the file so it can be written back.
        byte[] firstPage = Files.readAllBytes(answer);
        try {
            // The first page says more pages follow, so pulling up at the end asks for another.
            RecyclerView rows = CoreBackend.list(openAllOrders());
            // the next page is empty, as when the orders exactly filled the pages before it
            Files.write(answer, "{\"first\": false, \"last\": true, \"content\": []}".getBytes(StandardCharsets.UTF_8));
            // Pulling up at the end asks for page 1.
            ShopBackend.pullUpAtTheEnd(rows);
            ShopBackend.waitFor(() -> "1".equals(paged.server.lastRequest("/dentist-portal/order/list").param("page")));
            assertEquals("1", paged.server.lastRequest("/dentist-portal/order/list").param("page"));
            // Settles after the empty answer so any change to the list has happened before the
            // check.
            CoreBackend.settle();
            // The orders from the first page must still show after the empty page.
            assertTrue(Screen.shows(rows, "华西口腔"));
        } finally {
            // Written back even on failure, as the file stays in the resources for later runs.
            Files.write(answer, firstPage);
            paged.after();
        }
    }
}
