/*
 * Marker point stored as fractions of the image size; updateBounds turns it into a square box, 2 ×
 * radius on each side, in bitmap pixels.
 */
package com.pelvomex.photoview.entity;

import android.graphics.RectF;

/**
 * 「打点」的时候进行信息封装
 */
public class MyPoint {

    public int index = -1;//MyPoint的Index
    public int radius = 24;
    public int radiusSmall = 6;
    public float xPercent,yPercent;
    public float xPos,yPos;//图片上点的x,y坐标（屏幕坐标）(相对原图片大小)
    public float rawXPos,rawYPos;//初次“打点”时的x,y坐标(相对原图片大小)
    public RectF mBounds;   // Actual bounds for head
    public float bmpWidth = 0;
    public float bmpHeight = 0;


    public MyPoint(float xPercent, float yPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        mBounds = new RectF();
    }

    /**
     * Centres the box on the scaled point. For example, a 1000×800 bitmap with xPercent 0.5,
     * yPercent 0.25 and radius 24 gives left 476, top 176, right 524 and bottom 224.
     */
    public void updateBounds(float bmpWidth,float bmpHeight) {
        this.bmpWidth = bmpWidth;
        this.bmpHeight = bmpHeight;
        mBounds.set(bmpWidth*xPercent-radius, bmpHeight*yPercent-radius,
                bmpWidth*xPercent+radius, bmpHeight*yPercent+radius);
    }


    @Override
    public String toString() {
        return "MyPoint{" +
                "radius=" + radius +
                ", xPercent=" + xPercent +
                ", yPercent=" + yPercent +
                ", xPos=" + xPos +
                ", yPos=" + yPos +
                ", rawXPos=" + rawXPos +
                ", rawYPos=" + rawYPos +
                ", mBounds=" + mBounds +
                ", bmpWidth=" + bmpWidth +
                ", bmpHeight=" + bmpHeight +
                '}';
    }
}
