/*
 * Draws markers over the image shown by the PhotoView parent: plain points as small red dots, and
 * active points as yellow circles joined in list order by a yellow line. Callers place points in
 * the two source lists as fractions of the displayed image. On every draw, buildPoints maps each
 * point to view coordinates through getDisplayRect and pushes it inward so its circle stays inside
 * the image. It then stores the result back on the point and adds the point to the list that
 * drawPoints paints.
 */
package com.pelvomex.photoview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.pelvomex.photoview.entity.MyPoint;
import com.pelvomex.photoview.listeners.OnViewDragListener;

import java.util.ArrayList;
import java.util.List;

public class PointsImageView extends PhotoView {

    private static final String TAG = "PointsImageView";
    /**
     * Read only in setOnViewDragListener, so changing it after a listener was set does not remove
     * that listener.
     */
    private boolean editMode = true;
    private Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint linePaint;
    /**
     * The source lists hold what callers set; points and pointsActive are rebuilt from them on
     * each draw and hold the same MyPoint objects, not copies.
     */
    private List<MyPoint> pointsOri;
    private List<MyPoint> pointsActiveOri;
    private List<MyPoint> points;
    private List<MyPoint> pointsActive;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public PointsImageView(Context context) {
        this(context, null);
    }

    public PointsImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public PointsImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(Color.RED);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.YELLOW);
        linePaint.setStrokeWidth(6);

        pointsOri = new ArrayList<>();
        pointsActiveOri = new ArrayList<>();
        points = new ArrayList<>();
        pointsActive = new ArrayList<>();
    }

    @Override
    public void setOnViewDragListener(OnViewDragListener onViewDragListener) {
        if (!editMode) return;
        super.setOnViewDragListener(onViewDragListener);
    }

    /**
     * Returns the live list rebuilt by the last draw, so it stays empty after setPoints until the
     * view has drawn again.
     */
    public List<MyPoint> getPoints() {
        return points;
    }

    public List<MyPoint> getActivePoints() {
        return pointsActive;
    }

    public void updatePoint(MyPoint point, int position) {
        pointsOri.set(position, point);
        invalidate();
    }

    public void updateActivePoint(MyPoint point, int position) {
        pointsActiveOri.set(position, point);
        invalidate();
    }

    /**
     * Copies the elements, so later edits to the caller's list are not seen, but each MyPoint's
     * fields are overwritten on every draw.
     */
    public void setPoints(List<MyPoint> points) {
        pointsOri.clear();
        pointsOri.addAll(points);
        invalidate();
    }

    public void setPointsActive(List<MyPoint> points) {
        pointsActiveOri.clear();
        pointsActiveOri.addAll(points);
        invalidate();
    }

    public void clearPoints() {
        pointsOri.clear();
        pointsActiveOri.clear();
        points.clear();
        pointsActive.clear();
        invalidate();
    }

    /**
     * The output list is cleared first, so an empty source or a missing display rect leaves
     * nothing to draw.
     */
    private void buildPoints(List<MyPoint> myPoints, List<MyPoint> points) {
        points.clear();
        if (myPoints == null || myPoints.isEmpty()) return;

        RectF rect = getDisplayRect();
        if (rect == null) return;

        for (MyPoint p : myPoints) {
            float width = rect.right - rect.left;
            float height = rect.bottom - rect.top;

            float tmpXPos = p.xPercent * width;
            float tmpYPos = p.yPercent * height;

            float tmpRawXPos = rect.left + tmpXPos;
            float tmpRawYPos = rect.top + tmpYPos;

            float radius = p.radius;

            // Keeps the centre at least one radius from each edge. Example: rect 0 to 1000,
            // xPercent 0.999, radius 10 gives x 999; 999 + 10 exceeds 1000, so x becomes 990.
            if (tmpRawXPos - radius < rect.left) {
                tmpRawXPos = rect.left + radius;
            }
            if (tmpRawXPos + radius > rect.right) {
                tmpRawXPos = rect.right - radius;
            }
            if (tmpRawYPos - radius < rect.top) {
                tmpRawYPos = rect.top + radius;
            }
            if (tmpRawYPos + radius > rect.bottom) {
                tmpRawYPos = rect.bottom - radius;
            }

            p.rawXPos = tmpRawXPos;
            p.rawYPos = tmpRawYPos;

            // Stores the clamped place back as a fraction, 0.99 in the example, so later draws at
            // other zoom levels start from it.
            p.xPercent = (tmpRawXPos - rect.left) / width;
            p.yPercent = (tmpRawYPos - rect.top) / height;

            float tmpXPos1 = p.xPercent * width;
            float tmpYPos1 = p.yPercent * height;

            p.xPos = tmpXPos1;
            p.yPos = tmpYPos1;
            p.updateBounds(width, height);

            points.add(p);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rebuilding on every draw keeps the markers on the same image spot as the image is zoomed
        // or moved.
        buildPoints(pointsOri, points);
        buildPoints(pointsActiveOri, pointsActive);
        drawPoints(canvas, points, false);
        drawPoints(canvas, pointsActive, true);
    }

    /**
     * @param isActive 绘制活跃点
     */
    private void drawPoints(Canvas canvas, List<MyPoint> points, boolean isActive) {
        if (points.isEmpty()) return;
        pointPaint.setColor(isActive ? Color.YELLOW : Color.RED);
        // The path starts at the first point and runs through the rest in order without closing,
        // so a line needs at least two points.
        if (isActive) {
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                MyPoint myPoint = points.get(i);
                canvas.drawCircle(myPoint.rawXPos, myPoint.rawYPos, myPoint.radius, pointPaint);
                if (i == 0) {
                    path.moveTo(myPoint.rawXPos, myPoint.rawYPos);
                } else {
                    path.lineTo(myPoint.rawXPos, myPoint.rawYPos);
                }
            }
            canvas.drawPath(path, linePaint);
        } else {
            for (MyPoint myPoint : points) {
                canvas.drawCircle(myPoint.rawXPos, myPoint.rawYPos, myPoint.radiusSmall, pointPaint);
            }
        }
    }
}
