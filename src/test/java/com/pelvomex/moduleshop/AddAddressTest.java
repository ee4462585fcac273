/*
 * Starts AddressListActivity from a plain activity, taps "新增收货地址" and fills the new address form.
 * It then picks a region on the three wheels of the picker dialog, which opens only after the
 * region data has loaded, and saves. Finally it reads the request recorded for the receiver add
 * API. The consignee, phone, detailed address, joined region name and region id must all match
 * what was entered, and the screen must finish after the "操作成功" toast.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.address.AddAddressActivity;
import com.pelvomex.moduleshop.ui.address.AddressListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Adding a shipping address from the address list's "新增收货地址": the region comes from the picker
 * over the bundled region data, and the form is posted to the receiver API.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void addsAnAddressWithThePickedRegion() throws Exception {
        // A bare FragmentActivity plays the caller so AddressListActivity.start has something to
        // launch from; the intent it fires is then used to build the real list screen.
        FragmentActivity confirm = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddressListActivity.start(confirm, null, 1);
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class,
                shadowOf(confirm).getNextStartedActivityForResult().intent).setup().get();
        Screen.tap(addresses.getWindow().getDecorView(), "新增收货地址");
        AddAddressActivity activity = ShopBackend.opened(addresses, AddAddressActivity.class);
        View root = activity.getWindow().getDecorView();
        // Fields are found by their hint text, so a changed hint breaks the lookup rather than the
        // typing.
        Screen.type(root, "收货人", "张三");
        Screen.type(root, "手机号码", "13800000001");
        // the region data loads in the background; the picker opens once it is there
        ShopBackend.tapHint(root, "所在地区");
        // Polling is needed because the dialog appears only once the background load ends;
        // asserting straight after the tap could see no dialog yet.
        ShopBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);

        List<WheelView> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // collectWheels returns the wheels in layout order: province, city, district.
        assertEquals(3, wheels.size());
        wheels.get(0).setCurrentItem(5);   // 四川省 (after 全国, 北京市, 上海市, 浙江省, 广东省)
        wheels.get(1).setCurrentItem(1);   // 成都市 (after 不限)
        wheels.get(2).setCurrentItem(4);   // 武侯区 (after 不限, 锦江区, 青羊区, 金牛区)
        // Confirming writes the three picked names, joined, into the region field, which the next
        // line waits for.
        Screen.tap(picker.getWindow().getDecorView(), "确定");
        ShopBackend.waitFor(() -> Screen.shows(root, "四川省成都市武侯区"));
        Screen.type(root, "详细地址", "人民南路四段1号");
        Screen.tap(root, "保存");
        // Saving posts the form, and the screen finishes only after the answer, so the recorded
        // request exists once this wait ends.
        ShopBackend.waitFor(activity::isFinishing);

        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/mall/receiver/my/add");
        assertNotNull(sent);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("张三", body.get("consignee").getAsString());
        assertEquals("13800000001", body.get("phone").getAsString());
        assertEquals("人民南路四段1号", body.get("address").getAsString());
        assertEquals("四川省成都市武侯区", body.get("city").getAsString());
        assertEquals("510107", body.get("regionId").getAsString());
        assertTrue(ShadowToast.showedToast("操作成功"));
        assertTrue(activity.isFinishing());
    }

    /**
     * Depth-first, in child order, and it does not look inside a WheelView; that order is what
     * lets indices 0, 1 and 2 stand for province, city and district.
     */
    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
