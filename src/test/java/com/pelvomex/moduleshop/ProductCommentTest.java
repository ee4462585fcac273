package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.moduleshop.ui.order.OrderListActivity;
import com.pelvomex.moduleshop.ui.service.ProductCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * Reviewing the products of a received order, as the order list's "填写评价" opens it: stars and text
 * per product; publishing first goes through the OSS uploader (which fetches its token from the
 * backend; with no pictures nothing goes to OSS), then posts the reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentTest {
    private ShopTestSupport backend;

    @Before
    public void setUp() throws Exception {
        backend = new ShopTestSupport("/backend-shop/review");
    }

    @After
    public void tearDown() throws Exception {
        backend.stop();
        // the uploader is a process-wide singleton that keeps its token for 10 minutes: dropped so
        // that no later test in this JVM uploads with this one
        Field uploader = OSSUploader.class.getDeclaredField("sInstance");
        uploader.setAccessible(true);
        uploader.set(null, null);
    }

    @Test
    public void reviewsTheProductsOfAnOrder() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderListActivity.Companion.start(userCentre, 0);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        Fragment all = orders.getSupportFragmentManager().getFragments().get(0);
        ShopTestSupport.waitFor(() -> ShopTestSupport.laidOutList(all.requireView()).getAdapter().getItemCount() == 3);
        View received = ShopTestSupport.laidOutList(all.requireView()).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("填写评价", ShopTestSupport.text(received, R.id.btn2));
        received.findViewById(R.id.btn2).performClick();
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductCommentActivity.class.getName(), intent.getComponent().getClassName());

        ProductCommentActivity activity = Robolectric.buildActivity(ProductCommentActivity.class, intent).setup().get();
        View item = ((android.view.ViewGroup) activity.findViewById(R.id.products_layout)).getChildAt(0);
        ((RatingBar) item.findViewById(R.id.rating_bar)).setRating(4f);
        ((EditText) item.findViewById(R.id.et_remark)).setText("很好用");
        activity.findViewById(R.id.tv_title_right).performClick();
        ShopTestSupport.waitFor(activity::isFinishing);

        assertNotNull(backend.server.lastRequest("/dentist-portal/rest/minio/v1/getOSSToken"));
        JsonObject review = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/add").body)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("90", review.get("bizId").getAsString());
        assertEquals("GOODS", review.get("bizType").getAsString());
        assertEquals("很好用", review.get("content").getAsString());
        assertEquals("i3", review.get("topicId").getAsString());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
