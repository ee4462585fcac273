/*
 * Adjusts an activity's window so that it draws its own status bar background, then sets the bar's
 * colour or icon shade, or makes the bar transparent with content laid out beneath it.
 * setTranslucentStatusImage combines the colour steps with setTextDark and pads the top view by
 * the status bar height, which it reads from the platform dimension resource.
 */
package com.pelvomex.baselibrary.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar colour and icon colour.
 */
public class StatusBarUtil {

    /**
     * colorRes is a colour resource id.
     */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added because
        // setStatusBarColor only takes effect with that combination.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /**
     * dark true gives dark icons and text, for a light status bar.
     */
    public static void setTextDark(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        new WindowInsetsControllerCompat(window, window.getDecorView()).setAppearanceLightStatusBars(dark);
    }

    /**
     * Lets the page (a header image) draw under a transparent status bar. titleView, the view at
     * the top, gets the status bar height added to its top padding (and to its height when that is
     * fixed) so its content stays below the bar. dark picks dark status bar icons.
     */
    public static void setTranslucentStatusImage(Activity activity, View titleView, boolean dark) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content start at the top of the screen under the bar, and
        // LAYOUT_STABLE keeps the insets the same when system bars hide or show; existing flags
        // are ORed in so earlier settings stay.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setTextDark(activity, dark);
        if (titleView != null) {
            int statusBarHeight = getStatusBarHeight(activity);
            // The bar height is added to the current padding, so calling this twice on the same
            // view pushes its content down by two bar heights.
            titleView.setPadding(titleView.getPaddingLeft(), titleView.getPaddingTop() + statusBarHeight,
                    titleView.getPaddingRight(), titleView.getPaddingBottom());
            // Only a fixed pixel height is grown; MATCH_PARENT and WRAP_CONTENT are negative
            // constants and are left alone. For example, a 48 dp bar at density 3 (144 px) with a
            // 72 px status bar becomes 216 px.
            if (titleView.getLayoutParams() != null && titleView.getLayoutParams().height > 0) {
                titleView.getLayoutParams().height += statusBarHeight;
                // Setting the params again requests a new layout so the changed height is applied.
                titleView.setLayoutParams(titleView.getLayoutParams());
            }
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // An id of 0 means the resource was not found; the height then falls back to 0 and no
        // padding is added.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
