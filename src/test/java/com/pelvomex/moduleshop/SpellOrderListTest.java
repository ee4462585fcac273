package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.spellorder.MySpellListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My group-buy orders, opened as the user centre opens them (MySpellListActivity.start(context)): an
 * open group shows its amounts, and cancelling it posts the cancel and shows the server's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SpellOrderListTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void listsAnOpenGroupAndCancelsIt() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MySpellListActivity.Companion.start(userCentre);
        MySpellListActivity activity = Robolectric.buildActivity(MySpellListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> Screen.shows(root, "拼单中"));
        assertTrue(Screen.shows(root, "总价￥100.00  优惠￥10.00"));
        Screen.tap(root, "取消拼单");
        ShopBackend.waitFor(() -> "拼单已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(backend.server.lastRequest("/dentist-portal/grouponOrder/cancel/5"));
        assertEquals("拼单已取消", ShadowToast.getTextOfLatestToast());
    }
}
