/*
 * Shows a titled block of KtImage pictures in a RecyclerView, with an optional text action on the
 * right. Images of type PANORAMIC, CEPHALOGRAM or BONE_AGE count as single views and get a taller,
 * full-width item; every other type gets a shorter one. setData may filter the list, picks a
 * one-column or three-column layout from the first image's type, and hands the list to the
 * adapter. Tapping an item either posts its url on the "mark_report" LiveEventBus channel in mark
 * mode, or opens an ImageScanDialog when it has an OSS url. markMode is read at tap time, while
 * isSquare is read when items are bound.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.ui.mouthselfcheck.view.LabelsImage;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import java.util.Iterator;
import java.util.List;

public class BlockImageLayout extends FrameLayout {

    private TextView titleView;
    private TextView tvRight;
    private RecyclerView rvImage;
    private BaseRVAdapter<KtImage> mAdapter;
    /**
     * Read inside each item's click handler, so toggling it affects the next tap without
     * rebinding.
     */
    private boolean markMode;
    /**
     * Read in bindData, so a change only affects items bound afterwards.
     */
    private boolean isSquare = false;


    public void setMarkMode(boolean markMode) {
        this.markMode = markMode;
    }

    public BlockImageLayout(Context context) {
        this(context, null);
    }

    public BlockImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlockImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this FrameLayout, which is why the child lookups below
        // can run on this view.
        inflate(context, R.layout.view_block_image_layout, this);
        titleView = findViewById(R.id.title);
        rvImage = findViewById(R.id.recycler_image);
        tvRight = findViewById(R.id.tv_right);
        // Hidden by default; setOnclickRightLister does not show it, only setShowRightView(true)
        // does.
        tvRight.setVisibility(GONE);
        initAdapter();
    }

    /**
     * Replaces the right view's text and click handler; a null listener leaves the view clickable
     * but doing nothing.
     */
    public void setOnclickRightLister(String rightText, RightLister lister){
        tvRight.setText(rightText);
        tvRight.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                if (lister != null){
                    lister.onRightLister();
                }
            }
        });
    }

    public void setShowRightView(boolean isShow){
        tvRight.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setSquareForWidth(boolean square) {
        isSquare = square;
    }

    private void initAdapter() {
        mAdapter = new BaseRVAdapter<KtImage>(getContext(), R.layout.item_tags_image) {

            // Pixel heights are computed once when the adapter is created: 150dp for single-view
            // types and 96dp for the rest.
            private int singleImgHeight = ScreenUtil.dp2px(150.0F);
            private int multiImgHeight = ScreenUtil.dp2px(96.0F);

            @Override
            public void bindData(BaseViewHolder holder, KtImage data, int position, int viewType) {

                String type = data.getImageType();

                // 全景片、头颅侧位片、骨龄
                boolean isOneView = type.equals("PANORAMIC") || type.equals("CEPHALOGRAM") || type.equals("BONE_AGE");

                LabelsImage tagsImage = (LabelsImage) holder.getView(R.id.tags_image);
                tagsImage.setSquareForWidth(isSquare);

                if (isOneView) {//全景片，头颅侧位片，骨龄
                    // In square mode, single-view items keep their existing layout params, and
                    // their size is left to LabelsImage.setSquareForWidth.
                    if (!isSquare) {
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.height = singleImgHeight;
                        tagsImage.setLayoutParams(layoutParams);
                    }
                } else {
                    // Non-single types always get the fixed 96dp height, even in square mode.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = multiImgHeight;
                    tagsImage.setLayoutParams(layoutParams);
                }

                tagsImage.setData(data, isOneView ? 1 : 3);
                holder.itemView.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View v) {
                        if (markMode) {
                            // Mark mode posts the plain url, not the OSS url, and opens no
                            // preview.
                            LiveEventBus.get("mark_report").post(data.getUrl());
                        } else {
                            // The preview opens only when the OSS url is non-empty; otherwise the
                            // tap does nothing.
                            if (!data.getOssUrl().isEmpty()) {
                                new ImageScanDialog(BlockImageLayout.this.getContext(), data.getOssUrl(), data.getUrl()).show();
                            }
                        }
                    }
                });
            }
        };
        rvImage.setAdapter(mAdapter);
    }

    public BlockImageLayout setTitle(String text) {
        titleView.setText(text);
        return this;
    }

    public BlockImageLayout setTitle(int text) {
        titleView.setText(text);
        return this;
    }

    /**
     * Filters the caller's list in place: when the first image is a single-view type, every entry
     * with an empty OSS url is removed, whatever its own type.
     */
    public BlockImageLayout setData(List<KtImage> images) {
        // 单张展示类型的图片，去掉没有OSS地址的
        if (images != null && images.size() > 0 && (images.get(0).getImageType().equals("CEPHALOGRAM") || images.get(0).getImageType().equals("PANORAMIC") || images.get(0).getImageType().equals("BONE_AGE"))){
            Iterator<KtImage> iterator = images.iterator();
            while(iterator.hasNext()) {
                KtImage image = iterator.next();
                if (TextUtils.isEmpty(image.getOssUrl())) {//不存在OSS,踢出集合
                    iterator.remove();
                }
            }

        }

        boolean isShowSingle = false;//是否展示一张
        // Because && binds tighter than || inside the brackets, single layout is chosen when the
        // first image is PANORAMIC or BONE_AGE at any list size, or when the list is exactly one
        // CEPHALOGRAM; two CEPHALOGRAM images fall through to the grid, and so does a list emptied
        // by the filter above.
        if (images != null && !images.isEmpty() && (images.size() == 1 && images.get(0).getImageType().equals("CEPHALOGRAM") || images.get(0).getImageType().equals("PANORAMIC") || images.get(0).getImageType().equals("BONE_AGE"))) {//当只有一张图时
            isShowSingle = true;
        }else {
            isShowSingle = false;
        }

        if (isShowSingle){
            rvImage.setLayoutManager(new LinearLayoutManager(getContext()));
        }else {
            rvImage.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rvImage.addItemDecoration(new GridItemDecoration(getContext(), 0, 6));
        }

        // The adapter receives the same list object, already filtered.
        mAdapter.setData(images);
        return this;
    }

    public interface RightLister{
         void onRightLister();
    }
}
