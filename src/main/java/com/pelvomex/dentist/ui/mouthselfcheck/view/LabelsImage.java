package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.databinding.ViewLabelsImageBinding;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.TagBean;

/**
 * A report image with the names of its tags listed over it.
 */
public class LabelsImage extends RelativeLayout {
    private final ViewLabelsImageBinding binding;
    private boolean squareForWidth = false;

    public LabelsImage(Context context) {
        this(context, null);
    }

    public LabelsImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewLabelsImageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * With true the view is as high as it is wide; with false its height comes from its layout
     * params.
     */
    public void setSquareForWidth(boolean squareForWidth) {
        this.squareForWidth = squareForWidth;
        requestLayout();
    }

    /**
     * Shows the image (its signed address when it has one) and the names of at most maxTags of its
     * tags.
     */
    public void setData(KtImage image, int maxTags) {
        String url = TextUtils.isEmpty(image.getOssUrl()) ? image.getUrl() : image.getOssUrl();
        GlideUtil.loadUrl(getContext(), url, binding.image);
        binding.tagsLayout.removeAllViews();
        for (int i = 0; i < image.getTagInfo().size() && i < maxTags; i++) {
            TagBean tag = image.getTagInfo().get(i);
            TextView tagView = new TextView(getContext());
            tagView.setText(tag.getName());
            binding.tagsLayout.addView(tagView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, squareForWidth ? widthMeasureSpec : heightMeasureSpec);
    }
}
