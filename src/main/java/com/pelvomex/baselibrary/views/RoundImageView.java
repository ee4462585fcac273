/*
 * Reads a corner radius from XML at construction, then on each draw builds a rounded-rectangle
 * path the size of the view and clips the canvas to it around the normal image drawing.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.ScreenUtil;

/**
 * ImageView whose content is clipped to a rounded rectangle. The corner radius comes from
 * riv_radius (default 4dp); a radius of half the side gives a circle.
 */
public class RoundImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        // The default goes through dp2px, so 4 dp becomes 12 px at density 3; getDimension already
        // returns an XML value in pixels.
        radius = ta.getDimension(R.styleable.RoundImageView_riv_radius, ScreenUtil.dp2px(4));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so it follows size changes; reset clears the previous
        // outline first.
        clipPath.reset();
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        // Only the image content is clipped; the background is drawn before onDraw and keeps
        // square corners.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        // Restoring to the saved count removes the clip, so anything drawn after this, such as
        // scrollbars or a foreground, is not cut.
        canvas.restoreToCount(save);
    }
}
