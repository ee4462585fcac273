/*
 * Shows a picture loaded with Glide and places a TagViewGroup over it for each TagGroupModel.
 * onLayout computes contentRect, the picture's on-screen rect after FIT_CENTER scaling, and puts
 * each group's anchor at its model's percent position inside that rect. A newly set drawable
 * triggers another layout, so the tags follow the picture. Dragging a group calls
 * onTagGroupScroll, which clamps the anchor to contentRect, writes the new percents to the model,
 * lays out again and forwards the move to the outer listener.
 */
package com.pelvomex.tagviewgroup.views;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.pelvomex.tagviewgroup.model.TagGroupModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示一张网络图片，并在图片上按比例位置叠放标签组(TagViewGroup)。
 * 标签组可点击、长按、拖动，拖动后更新其TagGroupModel的比例位置。
 */
public class TagImageView extends FrameLayout {

    private final ContentImageView imageView;
    private final List<TagViewGroup> tagGroups = new ArrayList<>();
    /**
     * Holds the picture bounds in this view's coordinates; it is refreshed on each layout, and
     * drags use its last value.
     */
    private final RectF contentRect = new RectF();
    private boolean squareForWidth;

    private TagViewGroup.OnTagGroupClickListener tagGroupClickListener;
    private TagViewGroup.OnTagGroupScrollListener tagGroupScrollListener;

    public TagImageView(Context context) {
        this(context, null);
    }

    public TagImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ContentImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 为true时高度等于宽度，图片在其中等比居中显示
     */
    public void setSquareForWidth(boolean squareForWidth) {
        if (this.squareForWidth != squareForWidth) {
            this.squareForWidth = squareForWidth;
            // MATCH_PARENT lets the picture fill the square that onMeasure forces, and FIT_CENTER
            // centers the scaled image inside it.
            imageView.getLayoutParams().height = squareForWidth ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
            requestLayout();
        }
    }

    public void setImageUrl(String url) {
        // The load finishes later; when its drawable is set, ContentImageView requests a layout
        // and the tags move onto the picture.
        Glide.with(getContext()).load(url).into(imageView);
    }

    /**
     * 用新的标签组替换原有的
     */
    public void setTagList(List<TagGroupModel> tagList) {
        // Old groups leave the view before the list is rebuilt; tagList must be non-null, and an
        // empty list just clears the tags.
        for (TagViewGroup group : tagGroups) {
            removeView(group);
        }
        tagGroups.clear();
        for (TagGroupModel model : tagList) {
            TagViewGroup group = new TagViewGroup(getContext(), model);
            group.setOnTagGroupClickListener(tagGroupClickListener);
            // Every group reports drags here rather than to the outer listener, so positions are
            // clamped and saved first; the outer listener is read at drag time, so setting it
            // later still works.
            group.setOnTagGroupScrollListener(this::onTagGroupScroll);
            tagGroups.add(group);
            addView(group, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setTagGroupClickListener(TagViewGroup.OnTagGroupClickListener listener) {
        tagGroupClickListener = listener;
        for (TagViewGroup group : tagGroups) {
            group.setOnTagGroupClickListener(listener);
        }
    }

    public void setTagGroupScrollListener(TagViewGroup.OnTagGroupScrollListener listener) {
        tagGroupScrollListener = listener;
    }

    /**
     * Moves the dragged group: the anchor is kept inside the picture and its model takes the new
     * percent position.
     */
    private void onTagGroupScroll(TagViewGroup viewGroup, float axisX, float axisY) {
        // Until a layout has given the picture a size, dividing by its width or height would fail,
        // so the drag is ignored.
        if (contentRect.width() <= 0 || contentRect.height() <= 0) {
            return;
        }
        float x = Math.max(contentRect.left, Math.min(axisX, contentRect.right));
        float y = Math.max(contentRect.top, Math.min(axisY, contentRect.bottom));
        TagGroupModel model = viewGroup.getModel();
        // For example, with contentRect left 0 and width 400, axisX 100 gives 0.25, and axisX 500
        // is clamped to 400 and gives 1.0.
        model.setPercentX((x - contentRect.left) / contentRect.width());
        model.setPercentY((y - contentRect.top) / contentRect.height());
        requestLayout();
        if (tagGroupScrollListener != null) {
            // The listener receives the clamped position in this view, not the raw finger
            // position.
            tagGroupScrollListener.onScroll(viewGroup, x, y);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (squareForWidth) {
            // The height becomes exactly the width, for example 720 by 720.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Lays out the picture, then puts each group's anchor at its percent position on the shown
     * picture (the drawable's rect after scaling), or on the whole view while no picture is set.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs after super.onLayout, so the image view's bounds and image matrix come from
        // this layout pass.
        updateContentRect();
        for (TagViewGroup group : tagGroups) {
            TagGroupModel model = group.getModel();
            float anchorX = contentRect.left + model.getPercentX() * contentRect.width();
            float anchorY = contentRect.top + model.getPercentY() * contentRect.height();
            // The group's own anchor offset is subtracted so that the circle center, not the
            // group's corner, sits on the point: contentRect left 20, width 400, percentX 0.5 and
            // group anchor 8 give left 212.
            int groupLeft = Math.round(anchorX - group.getAnchorX());
            int groupTop = Math.round(anchorY - group.getAnchorY());
            group.layout(groupLeft, groupTop,
                    groupLeft + group.getMeasuredWidth(), groupTop + group.getMeasuredHeight());
        }
    }

    private void updateContentRect() {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Starts from the drawable's intrinsic size and maps it through the image matrix to
            // get the scaled, centered rect.
            contentRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Matrix matrix = imageView.getImageMatrix();
            matrix.mapRect(contentRect);
            // The matrix works inside the image view's padding, so both the view's position in
            // this layout and its padding are added.
            contentRect.offset(imageView.getLeft() + imageView.getPaddingLeft(),
                    imageView.getTop() + imageView.getPaddingTop());
        } else {
            // With no drawable, or no intrinsic size, tags are placed over the whole image view.
            contentRect.set(imageView.getLeft(), imageView.getTop(), imageView.getRight(), imageView.getBottom());
        }
    }

    /**
     * The picture; a new drawable lays the tags out again on it.
     */
    private class ContentImageView extends AppCompatImageView {

        ContentImageView(Context context) {
            super(context);
        }

        @Override
        public void setImageDrawable(Drawable drawable) {
            super.setImageDrawable(drawable);
            // Asks the outer view to lay out again, not only this one, so contentRect and the tag
            // positions follow the new picture.
            TagImageView.this.requestLayout();
        }
    }
}
