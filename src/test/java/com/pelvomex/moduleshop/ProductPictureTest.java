/*
 * Checks that the detail page's banner ends up showing a bitmap fetched from the backend's object
 * store. Native graphics mode is used so that decoded bitmaps hold real pixels that getPixel can
 * read. The test opens product 91 and waits until the first ImageView under the banner shows a
 * BitmapDrawable with the expected top-left colour. It then confirms that a GET was recorded for
 * the picture's object path, and checks that the bottom bar still takes a tap. After the test,
 * OssImgManager's static getToken flag is set back to false through reflection.
 */
package com.pelvomex.moduleshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.modulecommon.utils.oss.OssImgManager;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;

/**
 * A product's pictures are private OSS objects: the detail page, opened as a product row opens it
 * (ProductDetailActivity.start(context, productId)), has OssImgManager fetch each banner picture from
 * OSS with the token the backend hands out, and shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProductPictureTest {
    @Rule
    public final ShopBackend backend = new ShopBackend("/backend-shop/oss");

    @After
    public void tearDown() throws Exception {
        // the loader keeps its token (and client on this server) for 10 minutes in statics: dropped so
        // that no later test in this JVM loads with this one
        Field getToken = OssImgManager.class.getDeclaredField("getToken");
        getToken.setAccessible(true);
        // getToken is private and static, so reflection sets it back to false with a null
        // receiver.
        getToken.set(null, false);
    }

    @Test
    public void showsTheProductPictureFromOss() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", "91");
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        View banner = activity.findViewById(R.id.banner_img);
        // the picture is 8 x 8 of #3366CC
        ShopBackend.waitFor(() -> Integer.valueOf(0xFF3366CC).equals(shownColor(banner)));
        assertEquals(Integer.valueOf(0xFF3366CC), shownColor(banner));
        assertEquals("GET", backend.server.lastRequest("/rhmg-image/C0FFEE91.png").method);
        // with the picture in, the page scrolls under the bottom bar, which stays on screen
        Screen.tap(activity.getWindow().getDecorView(), "立即购买");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The colour at the corner of the banner's first picture, or null while it shows no bitmap. */
    private static Integer shownColor(View banner) {
        ImageView picture = firstImage(banner);
        Drawable shown = picture == null ? null : picture.getDrawable();
        // Anything but a BitmapDrawable, including no drawable at all, yields null, so the wait
        // keeps polling until a decoded bitmap is set.
        return shown instanceof BitmapDrawable ? ((BitmapDrawable) shown).getBitmap().getPixel(0, 0) : null;
    }

    /**
     * Searches depth-first in child order and returns the first ImageView found, counting the view
     * itself; it returns null when there is none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
