/*
 * Turns accelerometer axis readings into a display rotation angle, either as a continuous angle or
 * snapped to 0, 90, -90 or -180 degrees. It also builds a Matrix that rotates, centres, optionally
 * mirrors and scales a bitmap onto a canvas. Both angle methods keep their last result in a field
 * and return it when a reading gives no new answer.
 */
package com.pelvomex.endoscopylibrary.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import com.pelvomex.baselibrary.utils.LogUtil;

/**
 * 传感器集合（陀螺仪等）相关的工具类
 */
public class AccGyroSensorUtils {
    public static final String TAG = "AccGyroSensorUtils";
    /**
     * 是否是自转的机制
     */
    private boolean selfMode = true;

    public void setSelfMode(boolean selfMode) {
        this.selfMode = selfMode;
    }

    public boolean isSelfMode() {
        return selfMode;
    }

    private float lastAngel;
    /**
     * 旋转角度
     */
    private float angle = 0f;

    private final Matrix matrix = new Matrix();

    /**
     * 根据x、y来计算旋转角度
     */
    public float getRotationAngel(int x, int y, int z, boolean withGAccel) {
        // Without the flag, the y axis is flipped before the angle is computed.
        if (!withGAccel) {
            y *= -1;
        }
        // A zero on either axis returns the previous result, which starts at 0.
        if (x == 0 || y == 0) {
            return lastAngel;
        }
        double q = Math.sqrt(x * x + y * y);
        // asin gives -90 to 90 degrees, so x=3, y=4 gives q=5 and about 53.13. Negative x is
        // mirrored below: x=-1, y=1 gives 45, then 135.
        float result = (float) (Math.asin(y / q) * 180 / Math.PI);
        if (x <= 0) {
            result = 180 - result;
        }
        lastAngel = result;
        return result;
    }

    public float getRotateAngle(int x, int y, int z) {
        LogUtil.i(TAG, "x = " + x + ",y = " + y + ",z = " + z);
        // Readings that fall between the bands, such as |x| from 2000 to 3000, keep the stored
        // angle. For example, x=100, y=-3000, z=0 gives -90, while the same x and y with z=2500
        // keep the old value.
        if (x > 3000) {
            angle = -180;
        } else if (Math.abs(x) < 2000) {
            if (Math.abs(z) > 2000) {
                return angle;
            }
            if (y < -2500) {
                this.angle = -90;
            } else if (y > 2500) {
                this.angle = 90;
            }
        } else if (x < -3000) {
            angle = 0;
        }
        return this.angle;
    }

    /**
     * 计算图形图像变换矩阵
     */
    public Matrix getTransformedMatrix(Bitmap bitmap, Canvas canvas, float rotation, boolean mirror, boolean fit) {
        // The single Matrix field is reset and returned on every call, so a later call changes a
        // matrix returned earlier.
        matrix.reset();
        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();
        int cWidth = canvas.getWidth();
        int cHeight = canvas.getHeight();
        //可以缩放倍数
        float fitCur;
        float widthCur = (float) cWidth / bmWidth;
        float heightCur = (float) cHeight / bmHeight;
        // In fit mode the whole bitmap must fit, so a 640x480 bitmap on a 1280x720 canvas scales
        // by min(2, 1.5) = 1.5.
        if (fit) {
            //适配canvas，即图像完成填充canvas
            fitCur = Math.min(widthCur, heightCur);
            matrix.postRotate(rotation, (float) bmWidth / 2, (float) bmHeight / 2);
        } else {
            //大于等于canvas的该边
            double sqrt2 = Math.sqrt(2);
            // This equals the canvas width times √2. For a width of 1000 it is about 1414.2, and a
            // 640x480 bitmap then scales by max(2.21, 2.95) = 2.95.
            float halfDiagonal = (float) ((cWidth * sqrt2) / 2) * 2;
            fitCur = Math.max(halfDiagonal / bmWidth, halfDiagonal / bmHeight);
            matrix.postRotate(-rotation, (float) bmWidth / 2, (float) bmHeight / 2);
        }
        //移动到中点的变换矩阵
        matrix.postTranslate((float) (cWidth - bmWidth) / 2, (float) (cHeight - bmHeight) / 2);
        //mirror view
        if (mirror) {
            // Mirroring and the scale below both pivot on the canvas centre, where the translation
            // just placed the bitmap centre, so the image stays centred.
            matrix.postScale(-1, 1, (float) cWidth / 2, (float) cHeight / 2);
        }
        //scale
        matrix.postScale(fitCur, fitCur, (float) cWidth / 2, (float) cHeight / 2);
        return matrix;
    }
}
