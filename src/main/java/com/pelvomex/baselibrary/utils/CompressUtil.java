package com.pelvomex.baselibrary.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.pelvomex.baselibrary.uis.BaseApp;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Shrinks picked images before they are uploaded for analysis.
 */
public class CompressUtil {
    /**
     * Longest side, in pixels, that a resized image keeps.
     */
    private static final int MAX_SIDE = 1920;
    private static final int JPEG_QUALITY = 90;

    /**
     * Writes a JPEG copy of the image whose longest side is at most MAX_SIDE into the app cache
     * and returns its path. A smaller image is only re-encoded. If the file cannot be decoded or
     * written, the original path is returned unchanged.
     */
    public static String reSize(String path) {
        if (path == null) return null;
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return path;
            }
            // Decode with the largest power-of-two step that keeps the long side at least
            // MAX_SIDE, then scale the rest of the way exactly.
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            while (longSide / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return path;
            }
            int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (side > MAX_SIDE) {
                float scale = (float) MAX_SIDE / side;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            File dir = new File(BaseApp.getAppContext().getCacheDir(), "compress");
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File out = new File(dir, "resize_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, fos);
            fos.flush();
            fos.close();
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            LogUtil.e("CompressUtil", "reSize failed: " + e.getMessage());
            return path;
        }
    }
}
