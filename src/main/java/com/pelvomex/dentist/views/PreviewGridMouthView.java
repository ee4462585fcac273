/*
 * Sorts a list of KtImage entries by image type into titled BlockImageLayout blocks, a 3D viewer
 * section and a CT section. setImages copies the caller's list into the view's own list and then
 * calls updateImages, which rebuilds the block container from scratch. Panoramic, cephalogram,
 * small-tooth, CT screenshot and unknown types each collect into a list. The intraoral and face
 * photo types fill fixed positions of a 12-slot grid. VTI and CT entries go to VtiViewUtil instead
 * of a block, and fillBlockImageLayout passes the shared markMode flag to every block it creates.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.utils.VtiViewUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewGridMouthView extends LinearLayout {

    /**
     * Receives one BlockImageLayout per non-empty category; it is emptied at the start of each
     * update, so blocks never pile up across calls.
     */
    private LinearLayout layoutImages;
    /**
     * Created lazily on the first setImages and reused afterwards; it holds its own copy of the
     * entries, so later changes to the caller's list do not reach the view.
     */
    private List<KtImage> ktImages;
    /**
     * Handed to every new block in fillBlockImageLayout; it is written only by the private
     * setMarkMode.
     */
    private boolean markMode;
    private LinearLayout layout3D;
    private LinearLayout layoutCT;
    private TextView tv1, tv2;

    public PreviewGridMouthView(Context context) {
        this(context, null);
    }

    public PreviewGridMouthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewGridMouthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = inflate(context, R.layout.view_preview_grid_mouth_image, this);
        layoutImages = view.findViewById(R.id.reports_image_layout);
        layout3D = view.findViewById(R.id.layout_3D);
        layoutCT = view.findViewById(R.id.layout_ct);
        tv1 = view.findViewById(R.id.tv1);
        tv2 = view.findViewById(R.id.tv2);
    }

    public void setImages(List<KtImage> ktImages) {
        if (this.ktImages == null) {
            this.ktImages = new ArrayList<>();
        }
        // Clearing before addAll makes the view reflect exactly the latest list rather than every
        // list ever passed in.
        this.ktImages.clear();
        this.ktImages.addAll(ktImages);
        updateImages();
    }

    /**
     * 设置是否可以标注
     */
    @Deprecated
    private void setMarkMode(boolean markMode) {
        this.markMode = markMode;
    }

    private void updateImages() {
        // Both stay null when no VTI or CT entry is present, which later selects the hidden branch
        // for the 3D and CT sections.
        KtImage vtiKtImage = null;
        String ctUrl = null;

        // An empty list clears the blocks from the previous call and hides the 3D and CT sections.
        if (ktImages.isEmpty()) {
            layoutImages.removeAllViews();
            layout3D.setVisibility(View.GONE);
            layoutCT.setVisibility(View.GONE);
            return;
        }

        List<KtImage> panoramicImages = new ArrayList<>(); // 全景图
        List<KtImage> cephalogramImages = new ArrayList<>(); // 头颅侧位图
        List<KtImage> smallToothImages = new ArrayList<>(); // 小牙图
        List<KtImage> otherImages = new ArrayList<>(); // 其他图
        List<KtImage> mouthImages = new ArrayList<>();
        List<KtImage> ctShotImages = new ArrayList<>();
        // The grid always has 12 entries so that each photo type lands at its fixed position;
        // slots 0, 2, 6 and 8 are never assigned and keep their empty placeholders.
        for (int i = 0; i < 12; i++) {
            mouthImages.add(new KtImage());
        }

        for (KtImage ktImage : ktImages) {
            switch (ktImage.getImageType()) {
                case "PANORAMIC":
                    panoramicImages.add(ktImage);
                    break;
                case "CEPHALOGRAM":
                    cephalogramImages.add(ktImage);
                    break;
                case "SMALLTOOTH":
                    smallToothImages.add(ktImage);
                    break;
                case "UP":
                    // Worked example: an UP image goes to slot 1 and a DOWN image to slot 7; a
                    // second image of the same type overwrites the first, because set replaces the
                    // slot.
                    mouthImages.set(1, ktImage);
                    break;
                case "LEFTSIDED":
                    mouthImages.set(3, ktImage);
                    break;
                case "FRONTALSIDED":
                    mouthImages.set(4, ktImage);
                    break;
                case "RIGHTSIDED":
                    mouthImages.set(5, ktImage);
                    break;
                case "DOWN":
                    mouthImages.set(7, ktImage);
                    break;
                case "FRONTAL":
                    mouthImages.set(9, ktImage);
                    break;
                case "SMILE":
                    mouthImages.set(10, ktImage);
                    break;
                case "SIDE":
                    mouthImages.set(11, ktImage);
                    break;
                case "VTI":
                    // If several VTI entries arrive, the last one in list order wins.
                    vtiKtImage = ktImage;
                    break;
                case "CTSHOT": //截图
                    ctShotImages.add(ktImage);
                    break;
                case "CT":
                    // Only the OSS URL of the CT entry is kept, and a later CT entry replaces an
                    // earlier one.
                    ctUrl = ktImage.getOssUrl();
                    break;

                default:
                    // Any type not matched above still shows, under the "others" block.
                    otherImages.add(ktImage);
                    break;
            }
        }

        layoutImages.removeAllViews();
        // Blocks appear in call order: panoramic, cephalogram, small tooth, others, CT
        // screenshots, then the mouth grid.
        fillBlockImageLayout(panoramicImages, R.string.image_tips_full_view);
        fillBlockImageLayout(cephalogramImages, R.string.image_tips_head_side);
        fillBlockImageLayout(smallToothImages, R.string.image_tips_small_tooth);
        fillBlockImageLayout(otherImages, R.string.image_tips_others);
        fillBlockImageLayout(ctShotImages, R.string.image_tips_ct_shout);
        //mouthImages中至少有一张有地址就显示
        boolean hasMouthImage = false;
        // The grid block is added only if at least one slot has a non-empty OSS URL; the
        // placeholders stay in the list, so the block still receives all 12 positions.
        for (KtImage ktImage : mouthImages) {
            if (!TextUtils.isEmpty(ktImage.getOssUrl())) {
                hasMouthImage = true;
                break;
            }
        }
        if (hasMouthImage) {
            fillBlockImageLayout(mouthImages, R.string.image_tips_mouth_full);
        }

        // 填充3D图片数据并展示
        if (vtiKtImage != null) {
            // Shows the 3D section through VtiViewUtil, passing tv1, tv2 and layout3D for it to
            // fill.
            VtiViewUtil.INSTANCE.view3D(getContext(), "" + vtiKtImage.getUrl(), vtiKtImage.getOssUrl(), tv1, tv2, layout3D, false);
        } else {
            // Hidden explicitly so a 3D section from a previous call does not stay visible.
            layout3D.setVisibility(View.GONE);
        }

        // 填充CT影像数据
        if (TextUtils.isEmpty(ctUrl)) {
            layoutCT.setVisibility(View.GONE);
        } else {
            // An empty or null CT URL hides the section above; otherwise VtiViewUtil fills
            // layoutCT with that URL.
            VtiViewUtil.INSTANCE.copyCtUrl(getContext(), ctUrl, layoutCT);
        }
    }

    /**
     * 填充ImageLayout图像数据
     *
     * @param ktImages 图像
     * @param titleId  图像标题ID
     */
    private void fillBlockImageLayout(List<KtImage> ktImages, int titleId) {
        // An empty category adds nothing, so no title appears without images under it.
        if (!ktImages.isEmpty()) {
            BlockImageLayout blockImageLayout = new BlockImageLayout(getContext());
            blockImageLayout.setTitle(titleId);
            blockImageLayout.setMarkMode(markMode);
            blockImageLayout.setData(ktImages);
            layoutImages.addView(blockImageLayout);
        }
    }
}
