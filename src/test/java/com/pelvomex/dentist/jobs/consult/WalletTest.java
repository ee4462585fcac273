/*
 * Covers the clinic wallet reached from the doctor's workbench. Every test starts with wallet(),
 * which opens the wallet and waits for its four figures. From there a test either withdraws,
 * checking that the amount is held to the available balance and that a lone decimal point is
 * refused, or reads this month's bill with its totals and rows. Other tests order a times package
 * and pay through WeChat, which answers unpaid, or list the recharge and cost histories. Requests
 * are checked on the rule's recording server, and each screen is built from the intent recorded by
 * the tap before it.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.support.Workbench;
import com.pelvomex.dentist.ui.recharge.CostListActivity;
import com.pelvomex.dentist.ui.recharge.RechargeActivity;
import com.pelvomex.dentist.ui.recharge.RechargeListActivity;
import com.pelvomex.dentist.ui.wallet.BillListActivity;
import com.pelvomex.dentist.ui.wallet.WalletActivity;
import com.pelvomex.dentist.ui.wallet.WithdrawActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The clinic wallet of the workbench: balances, withdrawal, the monthly bill, buying consultation times. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * The rule gives each test a backend signed in as a doctor, with recorded requests.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * The four figures come in through loads after setup, so the wallet is returned only once all
     * of them show, and each test starts from a fully loaded screen.
     */
    private WalletActivity wallet() throws InterruptedException {
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, Workbench.tap("钱包")).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(wallet.getWindow().getDecorView()).containsAll(List.of("12次", "88.5", "120个", "25条")));
        return wallet;
    }

    /**
     * Each call removes the oldest recorded start, so calls match the order of the taps.
     */
    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void balancesAreShownAndAtMostTheAvailableIsWithdrawn() throws Exception {
        WalletActivity wallet = wallet();
        assertTrue(CoreBackend.texts(wallet.getWindow().getDecorView()).contains("冻结金额：10.00"));

        Screen.tap(wallet.getWindow().getDecorView(), "立即提现");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next()).setup().get();
        View form = withdraw.getWindow().getDecorView();
        // The withdrawal form repeats the available balance shown on the wallet, 88.5.
        assertTrue(Screen.shows(form, "可提现金额88.5元"));
        Screen.type(form, "请输入提现金额", "100");
        Screen.tap(form, "确定");
        // 100 exceeds the available 88.5, so it is refused with a toast and the form stays open.
        assertEquals("不能大于可提现金额", ShadowToast.getTextOfLatestToast());
        Screen.type(form, "请输入提现金额", "50");
        Thread.sleep(650);   // the button takes one tap in 600 ms (wall clock)
        Screen.tap(form, "确定");
        // The form finishes only after the withdrawal request succeeds.
        CoreBackend.waitFor(withdraw::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        String body = backend.server.lastRequest("/dentist/rest/commission/user/withdrawalByWechat").body;
        // The amount is sent as typed, so "50" stays the string "50".
        assertEquals("50", JsonParser.parseString(body).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void aLoneDecimalPointIsAskedToBeAnAmount() throws Exception {
        Screen.tap(wallet().getWindow().getDecorView(), "立即提现");
        WithdrawActivity withdraw = Robolectric.buildActivity(WithdrawActivity.class, next()).setup().get();
        View form = withdraw.getWindow().getDecorView();
        Screen.type(form, "请输入提现金额", ".");
        Screen.tap(form, "确定");
        // A lone "." is not taken as an amount: the toast repeats the field's hint, as it would
        // for an empty field.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertFalse(withdraw.isFinishing());
        // lastRequest gives null because no withdrawal request was ever recorded.
        assertTrue(backend.server.lastRequest("/dentist/rest/commission/user/withdrawalByWechat") == null);
    }

    @Test
    public void billOfThisMonthListsItsEntries() throws Exception {
        Screen.tap(wallet().getWindow().getDecorView(), "账单");
        BillListActivity bill = Robolectric.buildActivity(BillListActivity.class, next()).setup().get();
        View decor = bill.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null && CoreBackend.texts(decor).contains("总收入：￥300.00"));
        // The month is computed with the same TimeUtil call from the current time, so the test
        // matches whatever month it runs in.
        String month = TimeUtil.getYM(System.currentTimeMillis());
        assertEquals(month, backend.server.lastRequest("/dentist/rest/commission/user/balanceList").param("month"));
        assertTrue(CoreBackend.texts(decor).contains(month));
        // The header joins the withdrawal total and the income total with three spaces.
        assertTrue(CoreBackend.texts(decor).contains("提现￥50.00   收入￥300.00"));
        List<String> rows = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(decor)));
        assertTrue(rows.toString(), rows.containsAll(List.of("推荐患者佣金", "+300.0", "冻结中", "微信提现", "-50.0", "已提现")));
        // The row labels are present, and the layout's placeholder text "标签1" never remains.
        assertTrue(rows.toString(), rows.containsAll(List.of("状态：", "时间：")) && !rows.contains("标签1"));
    }

    @Test
    public void chosenTimesPackageIsOrderedAndLeftUnpaid() throws Exception {
        Screen.tap(wallet().getWindow().getDecorView(), "立即充值");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next()).setup().get();
        View decor = recharge.getWindow().getDecorView();
        // The package list and the count text are loaded separately, so both are awaited.
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null && CoreBackend.texts(decor).contains("12"));
        assertEquals("CONSULTATION", backend.server.lastRequest("/dentist/rest/common/hospitalRechargeConfig/v1/user/hospitalRechargeConfigList").param("type"));
        RecyclerView rows = CoreBackend.laidOut(CoreBackend.list(decor));
        // Each row shows its price and its cost per time in a single text.
        assertTrue(CoreBackend.texts(rows).contains("￥100.00元  0.05元/次"));

        Screen.tap(decor, "2000次");
        Screen.tap(decor, "立即支付");
        // The order is placed first and the payment follows, so waiting for the pay request means
        // both have been sent.
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist-portal/rest/pay/weChatPay/v3/appPay") != null);
        // The chosen package is ordered by its configId.
        assertEquals("802", backend.server.lastRequest("/dentist/rest/common/hospitalRechargeOrder/v1/user/addHospitalRechargeOrder").param("configId"));
        assertEquals("9001", JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/pay/weChatPay/v3/appPay").body)
                .getAsJsonObject().get("id").getAsString());
        // The payment screen is started only after the pay answer, so the start is awaited.
        CoreBackend.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // the WeChat stand-in answers unpaid: the screen stays
        assertTrue(next().getComponent().getClassName().endsWith(".wxapi.WXPayEntryActivity"));
        // An unpaid answer leaves the recharge screen open.
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void rechargeAndUsageHistoriesAreListed() throws Exception {
        Screen.tap(wallet().getWindow().getDecorView(), "立即充值");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, next()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.texts(recharge.getWindow().getDecorView()).contains("12"));
        // Both history screens are opened from the recharge screen, whose views stay usable after
        // the first list is built.
        Screen.tap(recharge.getWindow().getDecorView(), "充值记录");
        RechargeListActivity recharges = Robolectric.buildActivity(RechargeListActivity.class, next()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(recharges.getWindow().getDecorView()) != null);
        List<String> shown = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(recharges.getWindow().getDecorView())));
        assertTrue(shown.toString(), shown.containsAll(List.of("充值30.00元", "+500 次")));

        Screen.tap(recharge.getWindow().getDecorView(), "费用清单");
        CostListActivity costs = Robolectric.buildActivity(CostListActivity.class, next()).setup().get();
        CoreBackend.waitFor(() -> CoreBackend.list(costs.getWindow().getDecorView()) != null);
        shown = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(costs.getWindow().getDecorView())));
        // Cost rows join the person and the kind of use with two spaces and show the count of
        // times.
        assertTrue(shown.toString(), shown.containsAll(List.of("张三  会诊", "1 次")));
    }
}
