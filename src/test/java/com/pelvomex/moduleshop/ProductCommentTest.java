package com.pelvomex.moduleshop;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.RatingBar;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.google.gson.JsonParser;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.moduleshop.ui.order.OrderListActivity;
import com.pelvomex.moduleshop.ui.service.ProductCommentActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * Reviewing the products of a received order, as the order list's "填写评价" opens it: stars, text and
 * a picture per product; publishing first uploads the pictures to OSS (with the token the backend
 * hands out), then posts the reviews with the uploaded objects' keys.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductCommentTest {
    @Rule
    public final ShopBackend backend = new ShopBackend("/backend-shop/review");

    @After
    public void tearDown() throws Exception {
        // the uploader is a process-wide singleton that keeps its token for 10 minutes: dropped so
        // that no later test in this JVM uploads with this one
        Field uploader = OSSUploader.class.getDeclaredField("sInstance");
        uploader.setAccessible(true);
        uploader.set(null, null);
    }

    @Test
    public void reviewsTheProductsOfAnOrder() throws Exception {
        ProductCommentActivity activity = openReview();
        View item = ((android.view.ViewGroup) activity.findViewById(R.id.products_layout)).getChildAt(0);
        ((RatingBar) item.findViewById(R.id.rating_bar)).setRating(4f);
        Screen.type(activity.getWindow().getDecorView(), "请输入评价内容", "很好用");
        File picture = pickPhoto(activity);
        publish(activity);
        ShopBackend.waitFor(activity::isFinishing);

        assertNotNull(backend.server.lastRequest("/dentist-portal/rest/minio/v1/getOSSToken"));
        JsonObject review = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/add").body)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("90", review.get("bizId").getAsString());
        assertEquals("GOODS", review.get("bizType").getAsString());
        assertEquals("很好用", review.get("content").getAsString());
        assertEquals("i3", review.get("topicId").getAsString());
        // the review carries the uploaded object's "<bucket>/<key>", and OSS holds the picture under it
        String attachment = review.getAsJsonArray("attachments").get(0).getAsString();
        assertTrue(attachment.startsWith("rhmg-image/"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), backend.server.getObject(attachment));
        assertTrue(ShadowToast.showedToast("评论成功"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPictureThatCannotBeUploadedIsShownAndNothingIsSent() throws Exception {
        ProductCommentActivity activity = openReview();
        Screen.type(activity.getWindow().getDecorView(), "请输入评价内容", "很好用");
        pickPhoto(activity);
        // the object store cannot be reached: the upload fails on a network error
        System.setProperty(OSSUploader.ENDPOINT_PROPERTY, "http://127.0.0.1:1");
        publish(activity);
        ShopBackend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertNull(backend.server.lastRequest("/dentist-portal/rest/comment/v1/user/add"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedSubmissionIsShownAndTheScreenStays() throws Throwable {
        ProductCommentActivity activity = openReview();
        Screen.type(activity.getWindow().getDecorView(), "请输入评价内容", "很好用");
        // from here the backend fails the review with a server error (code 500)
        ShopBackend failing = new ShopBackend("/backend-shop/review-fails");
        failing.before();
        try {
            publish(activity);
            ShopBackend.waitFor(() -> ShadowToast.showedToast("未知错误"));
            assertTrue(ShadowToast.showedToast("未知错误"));
            assertNotNull(failing.server.lastRequest("/dentist-portal/rest/comment/v1/user/add"));
            assertFalse(activity.isFinishing());
        } finally {
            failing.after();
        }
    }

    /** The review of the received order, as the order list's "填写评价" opens it. */
    private static ProductCommentActivity openReview() throws Exception {
        FragmentActivity userCentre = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderListActivity.Companion.start(userCentre, 0);
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class,
                shadowOf(userCentre).getNextStartedActivity()).setup().get();
        View all = orders.getSupportFragmentManager().getFragments().get(0).requireView();
        ShopBackend.waitFor(() -> CoreBackend.list(all) != null && CoreBackend.list(all).getAdapter().getItemCount() == 3);
        // the received order is the third, below the fold: the list is scrolled to it
        CoreBackend.list(all).scrollToPosition(2);
        ShopBackend.waitFor(() -> Screen.shows(all, "填写评价"));
        Screen.tap(all, "填写评价");
        Intent intent = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductCommentActivity.class.getName(), intent.getComponent().getClassName());

        return Robolectric.buildActivity(ProductCommentActivity.class, intent).setup().get();
    }

    /** A picture from the gallery for the first product: touching its grid marks it, the add cell opens the picker. */
    private static File pickPhoto(ProductCommentActivity activity) throws Exception {
        View item = ((android.view.ViewGroup) activity.findViewById(R.id.products_layout)).getChildAt(0);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        GridView grid = item.findViewById(R.id.grid_image);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        grid.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(gallery.intent.getComponent().getClassName().startsWith("com.luck.picture.lib."));
        return Screen.pickPhoto(activity, gallery.intent, "picture of the mouthwash");
    }

    /** Taps 发表评价: the title reads it too, the one tapped is the title bar's button. */
    private static void publish(ProductCommentActivity activity) {
        Screen.all(activity.getWindow().getDecorView(), v -> v.isClickable() && v instanceof TextView
                && "发表评价".contentEquals(((TextView) v).getText())).get(0).performClick();
    }
}
