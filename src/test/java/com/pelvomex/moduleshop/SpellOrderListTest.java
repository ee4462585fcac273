/*
 * Both tests open the group-buy list the way the user centre does: start fires an intent from a
 * bare FragmentActivity, and Robolectric builds MySpellListActivity from that queued intent. Each
 * test then waits for the backend's open group, 拼单中, before tapping. The first test checks the
 * cancel request and its toast, then waits for the list to reload. The second test follows 查看详情
 * into SpellOrderDetailActivity the same way, through the list's queued intent, and ends by
 * destroying that screen.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.spellorder.MySpellListActivity;
import com.pelvomex.moduleshop.ui.spellorder.SpellOrderDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My group-buy orders, opened as the user centre opens them (MySpellListActivity.start(context)): an
 * open group shows its amounts, and cancelling it posts the cancel and shows the server's answer;
 * 查看详情 opens the group with the seats still open, from which a friend is invited.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellOrderListTest {
    /**
     * A new ShopBackend comes with each test instance, so request counts such as the two list
     * loads below start from zero.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void listsAnOpenGroupAndCancelsIt() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySpellListActivity.Companion.start(userCentre);
        // getNextStartedActivity hands over the exact intent start built, extras included, so the
        // list opens as it would from the user centre.
        MySpellListActivity activity = Robolectric.buildActivity(MySpellListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "拼单中"));
        // The text must match exactly, including the two spaces between the total and the
        // discount.
        assertTrue(Screen.shows(root, "总价￥100.00  优惠￥10.00"));
        Screen.tap(root, "取消拼单");
        ShopBackend.waitFor(() -> ShadowToast.showedToast("拼单已取消"));
        // The cancel is posted for group 5, the id the backend's list gave the open group.
        assertNotNull(backend.server.lastRequest("/dentist-portal/grouponOrder/cancel/5"));
        assertTrue(ShadowToast.showedToast("拼单已取消"));
        // the list reloads after the cancel: its answer lands here, not in the next test
        ShopBackend.waitFor(() -> backend.server.getRequests().stream()
                .filter(r -> r.path.equals("/dentist-portal/grouponOrder/grouponOrderList")).count() == 2);
        com.pelvomex.dentist.support.CoreBackend.settle();
    }

    @Test
    public void opensAnOpenGroupAndInvitesAFriend() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySpellListActivity.Companion.start(userCentre);
        MySpellListActivity list = Robolectric.buildActivity(MySpellListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        ShopBackend.waitFor(() -> Screen.shows(list.getWindow().getDecorView(), "拼单中"));
        Screen.tap(list.getWindow().getDecorView(), "查看详情");

        // The detail screen is kept as a controller so it can be destroyed at the end.
        ActivityController<SpellOrderDetailActivity> detail = Robolectric.buildActivity(SpellOrderDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        View root = detail.get().getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "电动牙刷"));
        // The seats line carries more text after 仅剩1个名额, so it is matched by prefix over every
        // TextView rather than by Screen.shows.
        assertFalse(Screen.all(root, v -> v instanceof TextView
                && ((TextView) v).getText().toString().startsWith("仅剩1个名额")).isEmpty());
        Screen.tap(root, "邀请好友");
        // Inviting opens a dialog at once, with no network wait.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // closing the screen stops its countdown
        detail.destroy();
    }
}
