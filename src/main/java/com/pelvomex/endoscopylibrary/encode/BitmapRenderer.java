/*
 * Passes frames from the preview thread to the encoding thread. enqueueBitmap adds each frame to
 * the tail and trims the oldest ones, and poll takes frames from the head, waiting up to a
 * timeout. render converts one bitmap into the encoder's YUV buffer, and clear drops any
 * leftovers. The deque is the only state both threads touch. Every bitmap handed in is recycled
 * here when it is dropped or cleared, but once polled it is no longer recycled by this class.
 */
package com.pelvomex.endoscopylibrary.encode;

import android.graphics.Bitmap;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * 录像时的帧缓存：预览线程把每帧画面放进来，EncodeAndMux在编码线程上取出，
 * 并把画面转成编码器要的YUV420数据。
 */
public class BitmapRenderer {

    /**
     * 等待编码的帧数上限。编码跟不上时丢弃最旧的帧，避免占满内存。
     */
    private static final int MAX_PENDING_FRAMES = 10;

    /**
     * The deque is unbounded, so offerLast never blocks; the limit is kept by trimming in
     * enqueueBitmap.
     */
    private final LinkedBlockingDeque<Frame> frames = new LinkedBlockingDeque<>();

    /**
     * The pixel buffer is reallocated only when the frame size changes, so steady recording
     * allocates nothing per frame.
     */
    private int[] argb = new int[0];

    /**
     * 一帧画面及其到达时间，到达时间用作视频时间戳
     */
    static class Frame {
        final Bitmap bitmap;
        final long timeNs;

        Frame(Bitmap bitmap, long timeNs) {
            this.bitmap = bitmap;
            this.timeNs = timeNs;
        }
    }

    /**
     * 放入一帧，记录到达时间。Bitmap归渲染器所有，编码后回收。
     */
    public void enqueueBitmap(Bitmap bitmap) {
        frames.offerLast(new Frame(bitmap, System.nanoTime()));
        // Example: the 11th pending frame makes size 11, so the oldest is polled and recycled,
        // leaving 10. The null check covers the consumer emptying the deque between size and
        // pollFirst.
        while (frames.size() > MAX_PENDING_FRAMES) {
            Frame dropped = frames.pollFirst();
            if (dropped != null) {
                dropped.bitmap.recycle();
            }
        }
    }

    /**
     * 取出最早的一帧，最多等待timeoutMs毫秒，没有则返回null
     */
    Frame poll(long timeoutMs) throws InterruptedException {
        // Returns null once timeoutMs passes with no frame, and throws if the waiting thread is
        // interrupted.
        return frames.pollFirst(timeoutMs, TimeUnit.MILLISECONDS);
    }

    /**
     * 丢弃尚未编码的帧
     */
    void clear() {
        Frame frame;
        while ((frame = frames.pollFirst()) != null) {
            frame.bitmap.recycle();
        }
    }

    /**
     * 把bitmap画成width x height的YUV420数据（BT.601）。semiPlanar为true时是NV12（Y平面后UV交错），
     * 否则是I420（Y、U、V三个平面）。尺寸不同的帧先缩放到视频尺寸。
     */
    void render(Bitmap bitmap, int width, int height, boolean semiPlanar, byte[] yuv) {
        Bitmap src = bitmap;
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            // The scaled copy is temporary; the caller's bitmap is left untouched.
            src = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        int frameSize = width * height;
        if (argb.length != frameSize) {
            argb = new int[frameSize];
        }
        src.getPixels(argb, 0, width, 0, 0, width, height);
        // The two differ only when a scaled copy was made.
        if (src != bitmap) {
            src.recycle();
        }

        int yIndex = 0;
        // Example for a 4x2 frame (frameSize 8): in I420, U starts at 8 and V at 10 with step 1;
        // in NV12, U is at 8 and V at 9 with step 2, giving UVUV.
        int uIndex = frameSize;
        int vIndex = semiPlanar ? frameSize + 1 : frameSize + frameSize / 4;
        int chromaStep = semiPlanar ? 2 : 1;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int color = argb[j * width + i];
                int r = (color >> 16) & 0xff;
                int g = (color >> 8) & 0xff;
                int b = color & 0xff;
                // BT.601 coefficients are scaled by 256, and +128 rounds before the shift. White
                // (255,255,255) gives 235 and black gives 16.
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[yIndex++] = (byte) clamp(y);
                // One chroma sample for each 2x2 block, taken from its top-left pixel.
                if ((j & 1) == 0 && (i & 1) == 0) {
                    // For grey pixels the chroma terms cancel; white gives u = v = 128.
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uIndex] = (byte) clamp(u);
                    yuv[vIndex] = (byte) clamp(v);
                    uIndex += chromaStep;
                    vIndex += chromaStep;
                }
            }
        }
    }

    private static int clamp(int value) {
        // Keeps the value in 0..255 before the byte cast. Values above 127 become negative bytes
        // that carry the same unsigned bits.
        return value < 0 ? 0 : Math.min(value, 255);
    }
}
