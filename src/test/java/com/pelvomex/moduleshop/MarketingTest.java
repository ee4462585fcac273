/*
 * Starts MyMarketingActivity from a plain activity and takes its first fragment as the "收益" tab.
 * It waits until the commission record, the total income and the month's earned and settled
 * amounts are all shown. It then checks the "本月" and "冻结中" labels, and that the balance list was
 * asked for the current month as TimeUtil.getYM formats it.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.moduleshop.ui.coupon.MyMarketingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Marketing earnings, opened as the user centre's item opens them (MyMarketingActivity.start(context)):
 * the "收益" tab asks for this month's totals and commission records and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketingTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void showsThisMonthsEarnings() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyMarketingActivity.start(userCentre);
        MyMarketingActivity activity = Robolectric.buildActivity(MyMarketingActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        Fragment earnings = activity.getSupportFragmentManager().getFragments().get(0);
        View root = earnings.requireView();
        // All three texts come from backend answers that may land at different times, so the wait
        // covers all of them before any assertion.
        ShopBackend.waitFor(() -> Screen.shows(root, "分享电动牙刷佣金") && Screen.shows(root, "总收入：￥1280.00")
                && Screen.shows(root, "收益￥128.50    已到账￥50.00"));
        assertTrue(Screen.shows(root, "本月"));
        assertTrue(Screen.shows(root, "冻结中"));
        // The expected month is computed from the clock in the same way as the request parameter,
        // so the test does not depend on the date it runs.
        assertEquals(TimeUtil.getYM(System.currentTimeMillis()),
                backend.server.lastRequest("/dentist-portal/rest/commission/user/balanceList").param("month"));
    }
}
