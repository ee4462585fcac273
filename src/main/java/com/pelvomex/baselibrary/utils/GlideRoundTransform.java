/*
 * Glide bitmap transformation that redraws a loaded image at its own size with rounded corners,
 * where each of the four corners can be switched on or off. The radius is given in dp and kept in
 * pixels. The corner flags and radius are fields that transform reads when Glide runs it, so they
 * must be set before the request starts.
 */
package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * 圆角
 */
public class GlideRoundTransform extends BitmapTransformation {
    /**
     * Corner switches read by roundCrop; a false corner keeps a square edge, and both constructors
     * turn all four on.
     */
    private boolean leftTop, rightTop, leftBottom, rightBottom;
    private float radius = 0f;

    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    /**
     * Converts dp to pixels with the system display density, e.g. 5 dp at density 3.0 gives a 15
     * px radius.
     */
    public void setRadius(int dpRadius) {
        this.radius = Resources.getSystem().getDisplayMetrics().density * dpRadius;
    }

    public GlideRoundTransform(Context context) {
        this(context, 5);
    }

    public GlideRoundTransform(Context context, int radius) {
        super();
        setRadius(radius);
        setNeedCorner(true, true, true, true);
    }


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        return roundCrop(pool, source);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // The output matches the source size, not outWidth and outHeight, and is taken from
        // Glide's pool when a bitmap of that size and config is free.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // Filling the path with a clamped shader paints the source pixels only inside the rounded
        // outline; everything outside stays transparent in the ARGB_8888 bitmap.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        // 左上，右上，右下，左下
        float[] pxArray = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
        // Each disabled corner gets both its x and y radius zeroed, so that corner is drawn
        // square.
        if (!leftTop) {
            pxArray[0] = 0;
            pxArray[1] = 0;
        }
        if (!rightTop) {
            pxArray[2] = 0;
            pxArray[3] = 0;
        }
        if (!rightBottom) {
            pxArray[4] = 0;
            pxArray[5] = 0;
        }
        if (!leftBottom) {
            pxArray[6] = 0;
            pxArray[7] = 0;
        }
        Path path = new Path();
        path.addRoundRect(rectF, pxArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

}
