/*
 * Draws one tag group as a white circle and a short line, with a vertical stack of text labels to
 * the right built from the model's tags. The group takes every touch itself. A GestureDetector
 * turns taps into label or circle clicks by hit-testing the children, long presses into
 * onLongPress, and drags into the anchor's new position in the parent, which TagImageView then
 * clamps and stores. getAnchorX and getAnchorY give the circle center, so the parent can place
 * that point rather than the view's corner.
 */
package com.pelvomex.tagviewgroup.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelvomex.tagviewgroup.DIRECTION;
import com.pelvomex.tagviewgroup.model.TagGroupModel;
import com.pelvomex.tagviewgroup.utils.DirectionUtils;

/**
 * 图片上的一组标签：一个白色圆点(锚点)和挂在它旁边的标签文字。
 * 单击圆点、单击标签、长按和拖动分别通过监听器回调。
 */
public class TagViewGroup extends ViewGroup {

    private final TagGroupModel model;
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    /**
     * This is the circle radius r; the circle center sits at 2r, and the labels start at 4r plus
     * lineLength.
     */
    private final float radius;
    private final float lineLength;

    private OnTagGroupClickListener clickListener;
    private OnTagGroupScrollListener scrollListener;

    public TagViewGroup(Context context, TagGroupModel model) {
        super(context);
        this.model = model;
        // ViewGroups skip onDraw by default; this turns drawing on so the circle and line appear.
        setWillNotDraw(false);
        radius = dp(4);
        lineLength = dp(8);
        circlePaint.setColor(Color.WHITE);
        circlePaint.setShadowLayer(dp(2), 0, 0, 0x66000000);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(dp(1));

        for (TagGroupModel.Tag tag : model.getTags()) {
            TagTextView tagView = new TagTextView(context);
            tagView.setText(tag.getName());
            // Unknown stored values fall back to RIGHT_CENTER through getDirection.
            tagView.setDirection(DirectionUtils.getDirection(tag.getDirection()));
            addView(tagView);
        }

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event lets onTouchEvent return true, so the view receives the
                // rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (clickListener == null) {
                    return true;
                }
                // The child bounds and the event's x and y are both in this view's coordinates, so
                // a direct compare finds the label; index i follows the order of model.getTags().
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() <= child.getRight()
                            && e.getY() >= child.getTop() && e.getY() <= child.getBottom()) {
                        clickListener.onTagClick(TagViewGroup.this, (ITagView) child, i);
                        return true;
                    }
                }
                // A tap anywhere outside the labels, including the gap and the line, counts as a
                // circle click.
                clickListener.onCircleClick(TagViewGroup.this);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onLongPress(TagViewGroup.this);
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the previous x minus the current x, so subtracting it follows the
                // finger: left 100, anchor 8 and a 5px move right (distanceX -5) give axisX 113.
                if (scrollListener != null) {
                    // The anchor's new place in the parent, following the finger.
                    scrollListener.onScroll(TagViewGroup.this,
                            getLeft() + getAnchorX() - distanceX, getTop() + getAnchorY() - distanceY);
                }
                return true;
            }
        });
    }

    public TagGroupModel getModel() {
        return model;
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        clickListener = listener;
    }

    public void setOnTagGroupScrollListener(OnTagGroupScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * 圆点圆心在本视图内的横坐标
     */
    public float getAnchorX() {
        // Putting the center at 2r leaves an r-wide margin to the left of the circle.
        return radius * 2;
    }

    /**
     * 圆点圆心在本视图内的纵坐标
     */
    public float getAnchorY() {
        // This depends on the measured height, so it is 0 before the first measure.
        return getMeasuredHeight() / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int labelsWidth = 0;
        int labelsHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Labels are measured without constraint, so each keeps its full single-line size
            // whatever the parent offers.
            child.measure(unspecified, unspecified);
            labelsWidth = Math.max(labelsWidth, child.getMeasuredWidth());
            labelsHeight += child.getMeasuredHeight();
        }
        // The incoming specs are ignored: at density 2, r is 8px and lineLength is 16px, so labels
        // 100px and 80px wide and 40px tall each give 148 by 80.
        int width = (int) (radius * 4 + lineLength) + labelsWidth;
        // The group is at least 4r tall, so the circle fits even with no labels.
        int height = Math.max((int) (radius * 4), labelsHeight);
        setMeasuredDimension(width, height);
    }

    /**
     * 标签叠放在圆点右侧，整体垂直居中
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = (int) (radius * 4 + lineLength);
        int labelsHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            labelsHeight += getChildAt(i).getMeasuredHeight();
        }
        // Centers the label stack on the anchor row; one 20px label in a 32px group gets top 6.
        int top = (getMeasuredHeight() - labelsHeight) / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            top += child.getMeasuredHeight();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getAnchorX();
        float cy = getAnchorY();
        if (getChildCount() > 0) {
            // The line runs from the circle's right edge at 3r to 3r plus lineLength, leaving an r
            // gap before the labels; it is drawn only when there are labels.
            canvas.drawLine(cx + radius, cy, cx + radius + lineLength, cy, linePaint);
        }
        canvas.drawCircle(cx, cy, radius, circlePaint);
    }

    /**
     * Intercepting every touch sends it to onTouchEvent, so labels never receive events, and taps
     * on them are found by hit-testing in onSingleTapUp.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The group handles taps on its labels itself.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Stops ancestors, such as a scrolling list, from taking over a drag that started on
            // this group.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return gestureDetector.onTouchEvent(event);
    }

    private float dp(float value) {
        // Converts dp to pixels with the display density, so 4dp is 8px at density 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 点击回调
     */
    public interface OnTagGroupClickListener {
        void onCircleClick(TagViewGroup viewGroup);

        void onTagClick(TagViewGroup viewGroup, ITagView iTagView, int tagIndex);

        void onLongPress(TagViewGroup viewGroup);
    }

    /**
     * 拖动回调：axisX、axisY是圆点跟随手指后在父视图中的位置
     */
    public interface OnTagGroupScrollListener {
        void onScroll(TagViewGroup viewGroup, float axisX, float axisY);
    }

    /**
     * 半透明圆角底的标签文字
     */
    private static class TagTextView extends AppCompatTextView implements ITagView {
        private DIRECTION direction = DIRECTION.RIGHT_CENTER;

        TagTextView(Context context) {
            super(context);
            setTextColor(Color.WHITE);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            setGravity(Gravity.CENTER_VERTICAL);
            setSingleLine(true);
            float density = getResources().getDisplayMetrics().density;
            // These are 8dp and 3dp truncated to whole pixels: 12px and 4px at density 1.5.
            int paddingH = (int) (8 * density);
            int paddingV = (int) (3 * density);
            setPadding(paddingH, paddingV, paddingH, paddingV);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x99000000);
            background.setCornerRadius(12 * density);
            setBackground(background);
        }

        @Override
        public void setDirection(DIRECTION direction) {
            this.direction = direction;
        }

        @Override
        public DIRECTION getDirection() {
            return direction;
        }
    }
}
