package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.moduleshop.entity.AddressModel;
import com.pelvomex.moduleshop.ui.address.AddressListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Choosing a delivery address, as the order confirmation opens the list (AddressListActivity.start
 * with type 0): the user's addresses are listed and the tapped one goes back as the result.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void listsTheAddressesAndReturnsTheChosenOne() throws Exception {
        FragmentActivity confirm = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddressListActivity.start(confirm, null, 0);
        ShadowActivity.IntentForResult opened = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(AddressListActivity.REQUEST_CODE_SELECT_ADDRESS, opened.requestCode);
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, opened.intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ShopBackend.waitFor(() -> ShopBackend.laidOutList(root).getAdapter().getItemCount() == 2);

        RecyclerView list = ShopBackend.laidOutList(root);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("李四", ShopBackend.text(second, R.id.tv_name));
        assertEquals("上海市浦东新区世纪大道100号", ShopBackend.text(second, R.id.tv_address));
        assertEquals(View.GONE, second.findViewById(R.id.view_default).getVisibility());
        second.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressModel chosen = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        assertEquals("a2", chosen.getId());
    }
}
