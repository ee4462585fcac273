/*
 * Starts from an order confirmation built by ShopBackend.confirmCartItems and taps the shown
 * address "张三", which launches the address list for a result. It builds the list from that intent
 * and waits for the backend's addresses to appear. Tapping "李四" must then finish the list at once
 * with RESULT_OK and the chosen AddressModel under the "address" extra.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;


import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.entity.AddressModel;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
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
/**
 * The delivery address of an order: tapping it on the order confirmation opens the address list,
 * and tapping another address there hands it back.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressListTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void listsTheAddressesAndReturnsTheChosenOne() throws Exception {
        OrderConfirmActivity confirm = ShopBackend.confirmCartItems();
        Screen.tap(confirm.getWindow().getDecorView(), "张三");
        ShadowActivity.IntentForResult opened = shadowOf(confirm).getNextStartedActivityForResult();
        // The request code is checked so the chosen address comes back under the code the list
        // itself defines.
        assertEquals(AddressListActivity.REQUEST_CODE_SELECT_ADDRESS, opened.requestCode);
        AddressListActivity activity = Robolectric.buildActivity(AddressListActivity.class, opened.intent).setup().get();
        View root = activity.getWindow().getDecorView();
        // The addresses load from the backend after the screen starts, hence the wait before
        // checking the second row.
        ShopBackend.waitFor(() -> Screen.shows(root, "李四"));
        assertTrue(Screen.shows(root, "上海市浦东新区世纪大道100号"));

        Screen.tap(root, "李四");
        // Finishing and setting the result happen during the tap itself, so no wait is needed
        // before these checks.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressModel chosen = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        // "a2" is the id of the tapped "李四" row, not of the first row "张三".
        assertEquals("a2", chosen.getId());
    }
}
