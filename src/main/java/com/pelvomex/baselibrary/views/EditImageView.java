/*
 * Shows one image slot in one of three states: a guide panel (optional placeholder image, icon and
 * text) when empty, a remotely loaded image with an optional delete button, or a plain holder
 * text. Each public setter switches state by toggling the visibility of the inflated child views
 * and by setting or clearing imgUrl, so getImgUrl returns "" while the guide or holder text is
 * shown. The guide's look comes from XML attributes read once in init and reapplied by every
 * setDefaultImg call. An image id can be stored with the URL and copied into deleteImgId through
 * isDeleteImgId for the caller to collect later.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.utils.GlideUtil;

public class EditImageView extends FrameLayout {

    private ImageView imageView;
    private TextView textHolderView;
    private ImageView delView;
    /**
     * These start as "" rather than null, so callers can test them with isEmpty before anything is
     * set.
     */
    private String imgUrl = "";
    private String deleteImgId = "";
    private String imgId = "";

    /**
     * Read by onMeasure; changed only through setSquareForWidth.
     */
    private boolean isSquare = false;

    private RelativeLayout guideLayout;
    private ImageView guideImageView;
    private TextView guideTextView;
    private boolean showDelete;
    private boolean showGuideImage;
    private boolean showGuideIcon;
    private boolean showGuideText;
    private int guideImage;
    private String guideText;
    private int guideIcon;

    public EditImageView(@NonNull Context context) {
        this(context, null);
    }

    public EditImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this as root attaches the layout to this view and returns this view, so
        // each lookup below searches the inflated children.
        View rootView = inflate(context, R.layout.layout_edit_imageview, this);
        imageView = rootView.findViewById(R.id.image_view);
        textHolderView = rootView.findViewById(R.id.text_holder);
        delView = rootView.findViewById(R.id.del_view);
        guideLayout = rootView.findViewById(R.id.guide_layout);
        guideImageView = rootView.findViewById(R.id.guide_img);
        guideTextView = rootView.findViewById(R.id.guide_text);

        // Attributes are read once into fields so setDefaultImg can reapply them on each reset;
        // guideImage defaults to 0 (no image) and guideIcon to a gray add icon.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EditImageView);
        showDelete = ta.getBoolean(R.styleable.EditImageView_eiv_show_del, true);
        showGuideImage = ta.getBoolean(R.styleable.EditImageView_eiv_show_guide_img, false);
        showGuideIcon = ta.getBoolean(R.styleable.EditImageView_eiv_show_guide_icon, false);
        showGuideText = ta.getBoolean(R.styleable.EditImageView_eiv_show_guide_text, false);
        guideImage = ta.getResourceId(R.styleable.EditImageView_eiv_guide_img, 0);
        guideText = ta.getString(R.styleable.EditImageView_eiv_guide_text);
        guideIcon = ta.getResourceId(R.styleable.EditImageView_eiv_guide_ico, R.drawable.ic_add_gray);
        ta.recycle();

        // Starts in the empty guide state; setDefaultImg also sets showDelete to false, so the
        // delete button starts hidden.
        setDefaultImg();
    }

    public void setDeleteListener(OnClickListener clickListener) {
        delView.setOnClickListener(clickListener);
    }

    public void showDelete(boolean show) {
        showDelete = show;
        delView.setVisibility(showDelete ? VISIBLE : GONE);
    }

    /**
     * Resets to the guide state: the icon is drawn above the text only when showGuideIcon is set,
     * and the text is blanked when showGuideText is false. The text size is recomputed after the
     * text is set because setGuideTextViewSize reads the current text.
     */
    public void setDefaultImg() {
        this.imgUrl = "";
        imageView.setVisibility(GONE);
        textHolderView.setVisibility(GONE);
        guideImageView.setImageResource(guideImage);
        guideImageView.setVisibility(showGuideImage ? VISIBLE : GONE);
        guideTextView.setText(showGuideText ? guideText : "");
        guideTextView.setCompoundDrawablesWithIntrinsicBounds(0, showGuideIcon ? guideIcon : 0, 0, 0);
        setGuideTextViewSize();
        showGuideInfo(true);
        showDelete(false);
    }

    public void setImage(String imgUrl, boolean isShowDel) {
        // A null or empty URL is ignored: the view keeps its current state and imgUrl is not
        // cleared.
        if (TextUtils.isEmpty(imgUrl))
            return;
        this.imgUrl = imgUrl;
        showGuideInfo(false);
        textHolderView.setVisibility(GONE);
        GlideUtil.loadUrl(getContext(), this.imgUrl, imageView);
        imageView.setVisibility(View.VISIBLE);
        // Delete button visibility follows isShowDel only; the showDelete field is left unchanged.
        if (!isShowDel) {
            delView.setVisibility(GONE);
        } else {
            delView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the two-argument form, but also records imgId so isDeleteImgId can later copy
     * it.
     */
    public void setImage(String imgUrl,String imgId, boolean isShowDel) {
        if (TextUtils.isEmpty(imgUrl))
            return;
        this.imgUrl = imgUrl;
        this.imgId = imgId;
        showGuideInfo(false);
        textHolderView.setVisibility(GONE);
        GlideUtil.loadUrl(getContext(), this.imgUrl, imageView);
        imageView.setVisibility(View.VISIBLE);
        if (!isShowDel) {
            delView.setVisibility(GONE);
        } else {
            delView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * true copies imgId into deleteImgId and clears imgUrl so getImgUrl reports no image, without
     * changing any visibility; false only clears deleteImgId and leaves imgUrl as it is.
     */
    public void isDeleteImgId(boolean isDelete) {
        if(isDelete) {
            this.deleteImgId = imgId;
            this.imgUrl = "";
        }else {
            this.deleteImgId = "";
        }
    }

    public String getDeleteImgId() {
        return this.deleteImgId;
    }

    public void setHolderText(String text) {
        this.imgUrl = "";
        textHolderView.setText(text);
        textHolderView.setVisibility(VISIBLE);
        imageView.setVisibility(GONE);
        delView.setVisibility(GONE);
        showGuideInfo(false);
    }

    private void showGuideInfo(boolean show) {
        guideLayout.setVisibility(show ? VISIBLE : GONE);
    }

    public void setGuideImg(int img) {
        guideImageView.setImageResource(img);
    }

    /**
     * Stores the text so resets reuse it, though setDefaultImg still blanks it when showGuideText
     * is false.
     */
    public void setGuideText(String guideText) {
        this.guideText = guideText;
        guideTextView.setText(guideText);
        guideTextView.setVisibility(View.VISIBLE);
        setGuideTextViewSize();
    }

    public String getImgUrl() {
        return imgUrl;
    }

    private void setGuideTextViewSize() {
        // Icon with no text: size 0 collapses the text so only the icon takes space; otherwise the
        // text is 10sp. setTextSize(0) uses the default sp unit.
        if (showGuideIcon && TextUtils.isEmpty(guideTextView.getText().toString())) {
            guideTextView.setTextSize(0);
        } else {
            guideTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
    }

    public void setSquareForWidth(boolean isSquare) {
        this.isSquare = isSquare;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed as the height spec, so height is measured under the same
        // constraint; for example an exact 300px width gives a 300px height.
        if (isSquare) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
