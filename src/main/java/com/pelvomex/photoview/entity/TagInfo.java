/*
 * Holds one named tag placed on an image and computes its drawing geometry: a triangle pointing at
 * the anchor, joined to a rectangle that holds the text. updateBounds measures the name with a
 * white 12 sp TextPaint. Using the direction, it then fills the outline points p1 to p5, the text
 * origin pText and mBounds, whose size getMeasuredWidth and getMeasuredHeight report.
 */
package com.pelvomex.photoview.entity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.text.TextPaint;

import com.pelvomex.photoview.utils.ViewUtil;

/**
 * 「打点」的时候进行信息封装
 */
public class TagInfo {
    public long id;
    public float x,y;
    public float xPos,yPos;//图片上点的x,y坐标（屏幕坐标）(相对原图片大小)
    public float rawXPos,rawYPos;//初次“打点”时的x,y坐标(相对原图片大小)
    public String name;
    public String remark1;
    private int paddingTop = 18;
    private int paddingLeft = 36;
    public int radius = 6;
    public PointF p1,p2,p3,p4,p5,pText;
    public RectF mBounds;   // Actual bounds for head
    public float bmpWidth = 0;
    public float bmpHeight = 0;
    public float viewWidth = 0;
    private TagDirection direction = TagDirection.RIGHT;
    public TextPaint textPaint;
    public String remark2;


    public TagInfo(float x, float y,String name) {
        this.x = x;
        this.y = y;
        this.name = name;
        mBounds = new RectF();
        p1 = new PointF();
        p2 = new PointF();
        p3 = new PointF();
        p4 = new PointF();
        p5 = new PointF();
        pText = new PointF();
    }

    /**
     * Direction and rawXPos/rawYPos must be set before calling, since both are read here. mBounds
     * is placed from the fractional x and y scaled by the bitmap size, while the outline points
     * start at rawXPos/rawYPos.
     */
    public void updateBounds(float bmpWidth, float bmpHeight, Context context) {
        this.bmpWidth = bmpWidth;
        this.bmpHeight = bmpHeight;
        ViewUtil viewUtil = new ViewUtil(context);
        textPaint = new TextPaint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(viewUtil.sp2px(12));
        float textWidth = viewUtil.getTextWidth(name, textPaint);
        float textHeight = viewUtil.getTextHeight(name, textPaint);
        // Example: text 30 px high and 100 px wide gives rectHeight 66, triangleWidth 42.9 and
        // viewWidth 42.9 + 100 + 36 = 178.9.
        float rectHeight = textHeight + paddingTop * 2;
        float triangleWidth = 0.65f * rectHeight;
        viewWidth = triangleWidth + textWidth + paddingLeft;

        // p1 is the triangle tip, p2 and p3 are the top and bottom of its base, and p4 and p5 are
        // the far corners of the rectangle.
        p1.set(rawXPos,rawYPos);
        if (direction == TagDirection.RIGHT) {
            mBounds.set(bmpWidth * x - radius, bmpHeight * y - rectHeight / 2,
                    bmpWidth * x + viewWidth, bmpHeight * y + rectHeight / 2);
            p2.set(p1.x + triangleWidth, p1.y-rectHeight/2);
            p3.set(p2.x, p1.y + rectHeight/2);
            p4.set(p1.x + viewWidth, p2.y);
            p5.set(p4.x, p3.y);
            pText.set(p1.x + triangleWidth, p1.y+textHeight/2-5);
        } else {
            mBounds.set(bmpWidth * x - viewWidth, bmpHeight * y - rectHeight/2,
                    bmpWidth * x + radius, bmpHeight * y + rectHeight/2);
            p2.set(p1.x - triangleWidth, p1.y-rectHeight/2);
            p3.set(p2.x, p1.y + rectHeight/2);
            p4.set(p1.x - viewWidth, p2.y);
            p5.set(p4.x, p3.y);
            // For LEFT the text must end at the triangle base, so it is shifted left by its own
            // width; for RIGHT it starts at the base.
            pText.set(p1.x - triangleWidth - textWidth, p1.y+textHeight/2-5);
        }
    }

    public void setTagDirection(TagDirection direction) {
        this.direction = direction;
    }

    public TagDirection getTagDirection() {
        return this.direction;
    }

    public int getMeasuredWidth() {
        return (int) (mBounds.right-mBounds.left);
    }

    public int getMeasuredHeight() {
        return (int) (mBounds.bottom-mBounds.top);
    }

    public int getLeft() {
        return 0;
    }

    public int getTop() {
        return 0;
    }

    public int getRight() {
        return 0;
    }

    public int getBottom() {
        return 0;
    }
}
