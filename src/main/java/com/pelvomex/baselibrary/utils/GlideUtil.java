/*
 * Static helpers that start Glide loads into ImageViews: remote URLs and local resources with
 * circle or rounded-corner transforms, GIFs, per-corner rounded URLs, and one load that stretches
 * the bitmap to the view's exact size. The public overloads only fill in defaults (placeholder
 * drawable, circle flag, radius of 10 or 0) and pass them to loadRemote, loadLocal or
 * loadRoundImage, which check that the context is usable and then build the request. A radius of 0
 * still applies GlideRoundTransform, just with square corners.
 */
package com.pelvomex.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;

public class GlideUtil {

    public static void loadCircleUrl(Context context, String url, ImageView imageView) {
        // Circle loads pass a radius of 0, since the radius only reaches the rounded transform.
        loadRemote(context, url, imageView, com.dorrerio.androidframe.baselibrary.R.drawable.ic_defaultavatar_round, true, 0);
    }

    public static void loadCircleUrl(Context context, String url, ImageView imageView, int defaultId) {
        loadRemote(context, url, imageView, defaultId, true, 0);
    }

    public static void loadRoundUrl(Context context, String url, ImageView imageView, int defaultId, int radius) {
        loadRemote(context, url, imageView, defaultId, false, radius);
    }

    /**
     * With no default id, 0 is passed as both the placeholder and the error drawable.
     */
    public static void loadRoundUrl(Context context, String url, ImageView imageView) {
        loadRemote(context, url, imageView, 0, false, 10);
    }

    public static void loadRoundUrl(Context context, String url, ImageView imageView, int defaultId) {
        loadRemote(context, url, imageView, defaultId, false, 10);
    }

    public static void loadUrl(Context context, String url, ImageView imageView) {
        loadRemote(context, url, imageView, com.dorrerio.androidframe.baselibrary.R.drawable.ic_default_image_base, false, 0);
    }

    public static void loadUrl(Context context, String url, ImageView imageView, int defaultId) {
        loadRemote(context, url, imageView, defaultId, false, 0);
    }

    /**
     * Loads the URL as a bitmap and, once it is delivered, scales it to exactly the view's current
     * width and height, ignoring aspect ratio; nothing is set if the view has not been laid out
     * yet.
     */
    public static void loadUrlComplete(Context context, String url, final ImageView imageView) {
        if (context == null)
            return;
        Glide.with(context)
                .asBitmap()
                .load(url)
                .fitCenter()
                .into(new ImageViewTarget<Bitmap>(imageView) {
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        if (bitmap == null) {
                            return;
                        }
                        int localWidth = imageView.getWidth();
                        int localHeight = imageView.getHeight();
                        // A view with zero size has not been measured and would give zero scale
                        // factors, so the bitmap is not set at all.
                        if (localWidth <= 0 || localHeight <= 0) {
                            return;
                        }
                        int bitmapWidth = bitmap.getWidth();
                        int bitmapHeight = bitmap.getHeight();
                        if (bitmapWidth <= 0 || bitmapHeight <= 0) {
                            return;
                        }
                        Matrix matrix = new Matrix();
                        // Independent x and y factors stretch the image to fill the view: a
                        // 150x150 bitmap in a 300x200 view gets s1 = 2.0 and s2 ≈ 1.33, giving a
                        // 300x200 result.
                        double s1 = localWidth * 1.0 / bitmapWidth;
                        double s2 = localHeight * 1.0 / bitmapHeight;
                        matrix.postScale((float) s1, (float) s2);
                        Bitmap finalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
                        imageView.setImageBitmap(finalBitmap);
                    }
                });
    }

    public static void loadCircleRes(Context context, int res, ImageView imageView) {
        loadLocal(context, res, imageView, 0, true, 0);
    }

    public static void loadCircleRes(Context context, int res, ImageView imageView, int defaultId) {
        loadLocal(context, res, imageView, defaultId, true, 0);
    }

    public static void loadRoundRes(Context context, int res, ImageView imageView) {
        loadLocal(context, res, imageView, 0, false, 10);
    }

    public static void loadRoundRes(Context context, int res, ImageView imageView, int defaultId) {
        loadLocal(context, res, imageView, defaultId, false, 10);
    }

    public static void loadRes(Context context, int res, ImageView imageView) {
        loadLocal(context, res, imageView, 0, false, 0);
    }

    public static void loadRes(Context context, int res, ImageView imageView, int defaultId) {
        loadLocal(context, res, imageView, defaultId, false, 0);
    }

    /**
     * GIF loads skip the context and finishing-activity checks that loadRemote makes.
     */
    public static void loadGif(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(url)
                .centerCrop()
                .into(imageView);
    }

    public static void loadGif(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .asGif()
                .load(resId)
                .centerCrop()
                .into(imageView);
    }

    /**
     * The corner helpers take a radius in dp and read the context from the view itself; e.g.
     * loadRoundTop rounds only the two top corners.
     */
    public static void loadRoundTop(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, true, false, true, false);
    }

    public static void loadRoundBottom(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, false, true, false, true);
    }

    public static void loadRoundLeft(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, true, true, false, false);
    }

    public static void loadRoundRight(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, false, false, true, true);
    }

    public static void loadRoundLeftTop(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, true, false, false, false);
    }

    public static void loadRoundRightTop(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, false, false, true, false);
    }

    public static void loadRoundLeftBottom(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, false, true, false, false);
    }

    public static void loadRoundRightBottom(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, false, false, false, true);
    }

    public static void loadRoundImage(String url, ImageView iv, int radius) {
        loadRoundImage(url, iv, radius, true, true, true, true);
    }

    /**
     * Flags arrive as left-top, left-bottom, right-top, right-bottom and are reordered below to
     * match setNeedCorner's left-top, right-top, left-bottom, right-bottom order.
     */
    private static void loadRoundImage(String url, ImageView iv, int radius, boolean hasLeftTop, boolean hasLeftBottom, boolean hasRightTop, boolean hasRightBottom) {
        if (iv == null)
            return;
        Context context = iv.getContext();
        if (context == null)
            return;
        // A finishing activity is skipped so no load is started for a screen that is closing.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // A fresh transform per call, because the corner flags are mutable state on the instance.
        GlideRoundTransform transform = new GlideRoundTransform(context, radius);
        transform.setNeedCorner(hasLeftTop, hasRightTop, hasLeftBottom, hasRightBottom);
        Glide.with(context)
                .load(url)
                .transform(transform)
                .dontAnimate()
                .into(iv);
    }

    /**
     * Shared by the URL overloads: the same defaultId is shown while loading and on failure, a
     * null URL is swapped for an empty string before loading, and the RESOURCE strategy caches the
     * decoded, transformed result on disk rather than the original data.
     */
    private static void loadRemote(Context context, String url, ImageView imageView, int defaultId, boolean isCircle, int roundRadius) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .load(url == null ? "" : url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .transform(isCircle ? new GlideCircleTransform() : new GlideRoundTransform(context, roundRadius))
                .error(defaultId)
                .placeholder(defaultId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Same as loadRemote for a resource id, except that no placeholder is set and the default disk
     * cache strategy is used.
     */
    private static void loadLocal(Context context, int res, ImageView imageView, int defaultId, boolean isCircle, int roundRadius) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        Glide.with(context)
                .load(res)
                .centerCrop()
                .transform(isCircle ? new GlideCircleTransform() : new GlideRoundTransform(context, roundRadius))
                .error(defaultId)
                .dontAnimate()
                .into(imageView);
    }

}
