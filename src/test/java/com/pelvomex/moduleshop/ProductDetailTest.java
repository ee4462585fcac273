package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A product's detail, opened as a product row opens it (ProductDetailActivity.start(context, productId)):
 * the page shows the product, "加入购物车" asks for its attributes, and the chosen SKU goes to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private ShopTestSupport backend;

    @Before
    public void setUp() throws Exception {
        backend = new ShopTestSupport();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void choosesAnAttributeAndAddsItToTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "88");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.tv_product_name);
        ShopTestSupport.waitFor(() -> "电动牙刷".contentEquals(name.getText()));
        assertEquals("电动牙刷", name.getText().toString());
        assertEquals("仁和口腔", ShopTestSupport.text(activity.getWindow().getDecorView(), R.id.tv_hospital_name));

        activity.findViewById(R.id.btn_put_cart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        RecyclerView tags = dialog.findViewById(R.id.recycle_sku);
        tags.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tags.layout(0, 0, 1080, 800);
        View black = null;
        for (int i = 0; i < tags.getChildCount(); i++) {
            TextView tag = tags.getChildAt(i).findViewById(R.id.sku_content);
            if (tag != null && "黑色".contentEquals(tag.getText())) black = tags.getChildAt(i);
        }
        assertNotNull(black);
        black.performClick();
        assertEquals("库存3件", ShopTestSupport.text(dialog.getWindow().getDecorView(), R.id.text_store));
        dialog.findViewById(R.id.btn_ok).performClick();
        ShopTestSupport.waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject body = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/cart/add").body).getAsJsonObject();
        assertEquals("88", body.get("productId").getAsString());
        assertEquals("s2", body.get("productSkuId").getAsString());
        assertEquals(1, body.get("quantity").getAsInt());
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }
}
