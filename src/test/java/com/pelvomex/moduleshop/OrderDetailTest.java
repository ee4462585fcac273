/*
 * Opens OrderDetailActivity for order "o3" with the extra that start(context, orderId) puts, and
 * waits for the "待发货" status to load. One test checks that "申请售后" starts ApplyAfterSaleActivity
 * after a GET of the order detail. Another opens the paid-amount breakdown and counts the two zero
 * deductions. The rest build ApplyAfterSaleActivity from that started intent and pick "我要退款"
 * through chooseRefund. One of them attaches a picture from the picker and previews it. Another
 * submits a refund whose reason comes from the server's "refund_reason" list.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.google.gson.JsonParser;
import com.pelvomex.modulecommon.views.ImageScanDialog;
import com.pelvomex.moduleshop.ui.order.OrderDetailActivity;
import com.pelvomex.moduleshop.ui.service.ApplyAfterSaleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * An order's detail, opened as the order list's "查看详情" opens it (OrderDetailActivity.start(context,
 * orderId)), and the after-sale request its "申请售后" opens for one item: a refund with a reason
 * picked from the server's list.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    /**
     * The rule's server answers every request these screens make and records them for lastRequest.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    /**
     * Returns the latest AlertDialog only when its positive button reads "确定"; progress dialogs
     * shown while the reasons load give null, so a wait on this skips past them.
     */
    private static android.app.AlertDialog reasonPicker() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.getButton(DialogInterface.BUTTON_POSITIVE) != null
                && "确定".contentEquals(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText()) ? dialog : null;
    }

    /** Picks the service type 我要退款, which opens the refund's reason, amount and pictures. */
    private static void chooseRefund(View root) {
        Screen.tap(root, "选择服务类型");
        // Idling lets the type dialog the tap queued actually show before getLatestDialog reads
        // it.
        CoreBackend.idle();
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我要退款");
    }

    /** Opens the detail of order o3 and taps "申请售后" on its item; returns the intent it starts. */
    private Intent openDetailAndAskForAfterSale() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o3");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // "待发货" appears only once the order detail has loaded, so "申请售后" exists to tap.
        ShopBackend.waitFor(() -> Screen.shows(root, "待发货"));
        Screen.tap(root, "申请售后");
        // Only the intent is returned; each test builds ApplyAfterSaleActivity from it itself.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheOrderAndOpensTheAfterSaleOfAnItem() throws Exception {
        Intent afterSale = openDetailAndAskForAfterSale();
        assertEquals(ApplyAfterSaleActivity.class.getName(), afterSale.getComponent().getClassName());
        // The detail is fetched with a GET that carries the order id in the path.
        assertEquals("GET", backend.server.lastRequest("/dentist-portal/order/detail/o3").method);
    }

    @Test
    public void theMoneyDetailShowsTheDeductionsAsAmounts() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", "o3");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "待发货"));
        Screen.tap(root, "￥105.00");   // 实付款 opens the breakdown
        assertTrue(Screen.shows(root, "商品总价"));
        // the order names no e-coin (积分) or coupon deduction: both are none
        assertEquals(CoreBackend.texts(root).toString(), 2,
                Screen.all(root, v -> v instanceof TextView && "-￥0.00".contentEquals(((TextView) v).getText())).size());
    }

    @Test
    public void attachesAPickedPictureAndPreviewsIt() throws Exception {
        ApplyAfterSaleActivity activity = Robolectric.buildActivity(ApplyAfterSaleActivity.class,
                openDetailAndAskForAfterSale()).setup().get();
        // Granted after the screen is built but before the grid is tapped, which is when the
        // gallery launch needs them.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        chooseRefund(activity.getWindow().getDecorView());
        GridView grid = activity.findViewById(R.id.grid_image);
        assertEquals(1, grid.getAdapter().getCount());   // the add cell
        // With no pictures, position 0 is the add cell, so this tap opens the gallery.
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        // The picker's activities live under the com.luck.picture.lib package, so only the prefix
        // is checked.
        assertTrue(gallery.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));

        // pickPhoto answers the gallery intent with a file; the grid then puts it in front of the
        // add cell.
        File picture = Screen.pickPhoto(activity, gallery.intent, "");
        assertEquals(2, grid.getAdapter().getCount());   // the picture, then the add cell
        assertEquals(picture.getPath(), grid.getAdapter().getItem(0));

        // tapping the picture previews it (the grid ignores a second tap within 600 ms)
        Thread.sleep(700);
        grid.performItemClick(null, 0, 0);
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImageScanDialog);
    }

    @Test
    public void asksForARefundWithAReason() throws Exception {
        ApplyAfterSaleActivity activity = Robolectric.buildActivity(ApplyAfterSaleActivity.class,
                openDetailAndAskForAfterSale()).setup().get();
        View root = activity.getWindow().getDecorView();
        chooseRefund(root);
        assertTrue(Screen.shows(root, "退款原因"));
        // The refund amount shown is the order's paid sum, 105, with one decimal.
        assertTrue(Screen.shows(root, "￥105.0"));

        ShopBackend.tapHint(root, "请选择");
        // the reasons come from the backend, then the picker opens (after the screens' progress dialogs)
        ShopBackend.waitFor(() -> reasonPicker() != null);
        // Confirming without turning the wheel takes its default entry, which is "不想要了".
        reasonPicker().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TextView reason = activity.findViewById(R.id.tv11);
        // The reason field fills after the picker closes, hence the wait on its length.
        ShopBackend.waitFor(() -> reason.length() > 0);
        assertEquals("不想要了", reason.getText().toString());
        assertEquals("refund_reason", backend.server.lastRequest("/dentist-portal/rest/common/dic/v1/user/dicList").param("kind"));

        Screen.tap(root, "提交申请");
        ShopBackend.waitFor(activity::isFinishing);
        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/returnApply/create").body).getAsJsonObject();
        assertEquals("i1", body.get("orderItemId").getAsString());
        // "RETURN_MONEY" comes from picking "我要退款" in chooseRefund.
        assertEquals("RETURN_MONEY", body.get("returnType").getAsString());
        assertEquals("不想要了", body.get("reason").getAsString());
        assertTrue(ShadowToast.showedToast("提交成功"));
        assertTrue(activity.isFinishing());
    }
}
