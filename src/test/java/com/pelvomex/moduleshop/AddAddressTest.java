package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.moduleshop.ui.address.AddAddressActivity;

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
 * Adding a shipping address, as the address list's "新增" button opens the screen: the region comes
 * from the picker over the bundled region data, and the form is posted to the receiver API.
 */
@RunWith(RobolectricTestRunner.class)
public class AddAddressTest {
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void addsAnAddressWithThePickedRegion() throws Exception {
        AddAddressActivity activity = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        EditText area = activity.findViewById(R.id.ed_address);
        // the region data loads in the background; the picker opens once it is there
        area.performClick();
        ShopBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(picker);

        List<WheelView> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        assertEquals(3, wheels.size());
        wheels.get(0).setCurrentItem(5);   // 四川省 (after 全国, 北京市, 上海市, 浙江省, 广东省)
        wheels.get(1).setCurrentItem(1);   // 成都市 (after 不限)
        wheels.get(2).setCurrentItem(4);   // 武侯区 (after 不限, 锦江区, 青羊区, 金牛区)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopBackend.waitFor(() -> "四川省成都市武侯区".contentEquals(area.getText()));
        assertEquals("四川省成都市武侯区", area.getText().toString());

        ((EditText) activity.findViewById(R.id.ed_name)).setText("张三");
        ((EditText) activity.findViewById(R.id.ed_phone)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.ed_detail_address)).setText("人民南路四段1号");
        activity.findViewById(R.id.btn_save).performClick();
        ShopBackend.waitFor(activity::isFinishing);

        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/mall/receiver/my/add");
        assertNotNull(sent);
        JsonObject body = JsonParser.parseString(sent.body).getAsJsonObject();
        assertEquals("张三", body.get("consignee").getAsString());
        assertEquals("13800000001", body.get("phone").getAsString());
        assertEquals("人民南路四段1号", body.get("address").getAsString());
        assertEquals("四川省成都市武侯区", body.get("city").getAsString());
        assertEquals("510107", body.get("regionId").getAsString());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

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
