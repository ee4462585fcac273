/*
 * Drives SmsRechargeActivity, which lists SMS packages from hospitalRechargeConfigList with the
 * remaining balance, orders the checked package, hands the order to WeChat Pay, and links to
 * SendSmsListActivity. The first test traces the requests in order: the config list with type SMS,
 * addHospitalRechargeOrder with the package's configId, then appPay. After that the app's
 * WXPayEntryActivity is started and the screen stays open. The second test opens the sending
 * history, checks a row and its content dialog, then picks a date range and reads it back from the
 * list request.
 */
package com.pelvomex.dentist.func.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.sms.recharge.SmsRechargeActivity;
import com.pelvomex.dentist.func.sms.sendlist.SendSmsListActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.baselibrary.utils.TimeUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Buying SMS credit (from the wallet, or the SMS screen when the balance is spent): the packages
 * are listed with the balance, the one checked is ordered and handed to WeChat Pay; the sending
 * history is reached from there.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void checkedPackageIsOrderedAndPaid() throws Exception {
        SmsRechargeActivity screen = Robolectric.buildActivity(SmsRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmsRechargeActivity.class)).setup().get();
        View decor = screen.getWindow().getDecorView();
        // The rows are looked up inside list_container so packages can be addressed by adapter
        // position.
        RecyclerView rows = decor.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> rows.getAdapter().getItemCount() == 2 && CoreBackend.texts(decor).contains("剩余: 25条"));
        assertTrue(CoreBackend.texts(decor).contains("剩余: 25条"));
        assertEquals("SMS", backend.server.lastRequest("/dentist/rest/common/hospitalRechargeConfig/v1/user/hospitalRechargeConfigList").param("type"));
        assertTrue(CoreBackend.texts(CoreBackend.laidOut(rows)).contains("2000条"));
        TextView amount = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_amount);
        // The unit price agrees with the 2000条 package: 100 / 2000 = 0.05 per message.
        assertEquals("￥100.00元  0.05元/条", amount.getText().toString());

        // Clicking row 1 checks that package, and pay_now then orders whichever package is
        // checked.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.findViewById(R.id.pay_now).performClick();
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/rest/pay/weChatPay/v3/appPay") != null);
        // The order is created before payment, so once appPay is recorded the order request can be
        // read. It carries the checked package's configId.
        assertEquals("802", backend.server.lastRequest("/dentist/rest/common/hospitalRechargeOrder/v1/user/addHospitalRechargeOrder").param("configId"));
        JsonObject pay = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/pay/weChatPay/v3/appPay").body).getAsJsonObject();
        assertEquals("9001", pay.get("id").getAsString());
        assertEquals(4, pay.get("type").getAsInt());
        // The wait above ends once appPay is requested, not once its response is handled. settle
        // lets that handling run before the started activity is read.
        CoreBackend.settle();
        // WeChat is asked to pay (the stand-in answers through the app's WXPayEntryActivity, unpaid): the screen stays
        Intent wechat = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(wechat.getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity"));
        // With the payment unpaid the screen stays open, and its packages are still listed.
        assertFalse(screen.isFinishing());
        assertTrue(CoreBackend.texts(rows).contains("500条"));
    }

    @Test
    public void sendingHistoryIsListedWithTheFullText() throws Exception {
        SmsRechargeActivity screen = Robolectric.buildActivity(SmsRechargeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SmsRechargeActivity.class)).setup().get();
        // The history is reached through 发送记录, and the test builds it from the recorded intent.
        Screen.tap(screen.getWindow().getDecorView(), "发送记录");
        Intent next = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SendSmsListActivity history = Robolectric.buildActivity(SendSmsListActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // Row 0 holds the one message, and its texts carry recipient, sender and count as
        // label:value strings.
        View row = CoreBackend.laidOut(rows).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(CoreBackend.texts(row).contains("收件人:张三-13700000007"));
        assertTrue(CoreBackend.texts(row).contains("发送人:李明医生"));
        assertTrue(CoreBackend.texts(row).contains("发送数量:1"));

        // The full text appears in a dialog, not in the row. The dialog is dismissed before the
        // date pickers open.
        Screen.tap(row, "短信内容");
        assertTrue(CoreBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("张三您好，请按时复诊"));
        ShadowDialog.getLatestDialog().dismiss();

        // a date range: both ends picked, the list asks for that range
        View decor = history.getWindow().getDecorView();
        Screen.tap(decor, "开始时间");
        // Each 确定 accepts the picker's initial date. With nothing changed, both ends are expected
        // to be today.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Screen.tap(decor, "结束时间");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // today is formatted with TimeUtil.getYMD. A run that crosses midnight between picking and
        // this line would get a different day.
        String today = TimeUtil.getYMD(System.currentTimeMillis());
        // Waits on endTime, the end picked last, and then reads beginTime from the same latest
        // request.
        CoreBackend.waitFor(() -> today.equals(backend.server.lastRequest("/dentist/notification/sms/message/list").param("endTime")));
        assertEquals(today, backend.server.lastRequest("/dentist/notification/sms/message/list").param("beginTime"));
    }
}
