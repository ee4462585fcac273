/*
 * Encodes a string as a QR code with zxing and paints it into a black-and-white ARGB_8888 Bitmap
 * of the requested pixel size. The three-argument overload uses zxing's default quiet zone, and
 * the four-argument one can set its own margin. Every failure comes back as null rather than as an
 * exception.
 */
package com.pelvomex.qrscanlibrary.decoding;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QRCodeGenerator {

    /**
     * 生成二维码，使用zxing默认的白边
     *
     * @param content 二维码内容
     * @param width   图片宽度(px)
     * @param height  图片高度(px)
     * @return 黑白二维码图片，内容为空或生成失败时返回null
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        return createQRImage(content, width, height, null);
    }

    /**
     * 生成二维码
     *
     * @param margin 白边宽度(以二维码模块为单位)，如"0"表示无白边；为空时用zxing默认值
     */
    public static Bitmap createQRImage(String content, int width, int height, String margin) {
        // Empty content or a zero or negative size returns null before any encoding is tried.
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H gives the most error recovery, at the cost of a denser pattern for the same
        // content.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        if (!TextUtils.isEmpty(margin)) {
            // zxing parses this string as an integer; a non-numeric value throws
            // NumberFormatException, a kind of IllegalArgumentException, which the catch below
            // turns into null.
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are row-major to match setPixels with stride width: for width 200,
                    // module (3, 1) lands at index 203.
                    pixels[y * width + x] = bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }
}
