/*
 * Drives the review list end to end: the detail page for product 88 is built with Robolectric, and
 * the test waits until a review's text is shown before tapping 查看全部. It builds the started
 * ProductCommentListActivity through ShopBackend.opened and waits until the list's adapter holds
 * two items. It then measures and lays out the RecyclerView by hand so that rows exist, and checks
 * each row's writer, text and picture grid. Finally it reads the recorded list request and checks
 * that it asked for the GOODS business type.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.moduleshop.ui.service.ProductCommentListActivity;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Reading a product's reviews from its detail's 查看全部 (bizId and bizType GOODS):
 * each review shows its writer, text and pictures.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentListTest {
    /**
     * Starts the backend on the default data folder before each test and stops it after.
     */
    @Rule
    public final ShopBackend backend = new ShopBackend();

    @Test
    public void showsTheProductsReviews() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "88");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Waiting for a review's text ensures the detail's review section has been filled before
        // 查看全部 is tapped.
        ShopBackend.waitFor(() -> Screen.shows(detail.getWindow().getDecorView(), "刷得很干净"));
        Screen.tap(detail.getWindow().getDecorView(), "查看全部");
        ProductCommentListActivity activity = ShopBackend.opened(detail, ProductCommentListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ShopBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Without this measure and layout pass no rows are bound, and
        // findViewHolderForAdapterPosition would return null. Exact specs of 1080 by 4000 pixels
        // leave room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("李四", ((TextView) first.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("刷得很干净", ((TextView) first.itemView.findViewById(R.id.tv_comment)).getText().toString());
        GridView pictures = first.itemView.findViewById(R.id.grid_comment_pic);
        assertEquals(View.VISIBLE, pictures.getVisibility());
        // The first review carries two pictures, so its grid is visible with two cells; the second
        // review has none, so its grid is GONE.
        assertEquals(2, pictures.getAdapter().getCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        assertEquals("物流很快", ((TextView) second.itemView.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(View.GONE, second.itemView.findViewById(R.id.grid_comment_pic).getVisibility());

        // lastRequest gives the most recent recorded call to that path, or null when none was
        // made, which the next assertion guards.
        BackendServer.Recorded sent = backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/88/list");
        assertNotNull(sent);
        assertEquals("GOODS", sent.param("bizType"));
    }
}
