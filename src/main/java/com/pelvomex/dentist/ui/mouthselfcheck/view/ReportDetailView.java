/*
 * Shows one report sub-item. It lists the tagged images at the top, then the tag's problem,
 * reason, result, treatment and precaution sections, each with an optional first image that opens
 * full screen. The text, label and image views belong to a child ReportDetailViewBase and are
 * borrowed in initViews. setData renders everything. selfCheckType is read whenever an image row
 * binds, so it only affects rows bound after it is set.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.DrTagInfoDtl;
import com.pelvomex.dentist.entity.H5Urls;
import com.pelvomex.dentist.entity.ImageInfo;
import com.pelvomex.dentist.entity.ReportSubItem;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.modulecommon.utils.oss.OssImgManager;
import com.pelvomex.modulecommon.views.ImageScanDialog;
import com.pelvomex.modulecommon.views.LabelsView;
import com.pelvomex.tagviewgroup.views.TagImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailView extends FrameLayout {

    private ReportSubItem mData;
    /**
     * Defaults to an empty string; only "CEPHALOGRAM" and "BONE_AGE" change how rows are drawn.
     */
    private String selfCheckType = "";
    private BaseRVAdapter<ImageInfo> adapterTagImg;
    private RecyclerView rvTagImage;

    private LabelsView problemLabel;
    private TextView problemText;
    private TextView reasonText;
    private TextView resultText;
    private LabelsView methodLabel;
    private TextView methodText;
    private LabelsView protectionLabel;
    private TextView protectionText;

    private ImageView reasonImg;
    private ImageView resultImg;
    private ImageView methodImg;
    private ImageView protectionImg;

    public ReportDetailView(Context context) {
        this(context, null);
    }

    public ReportDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initViews must run before initAdapter, because initAdapter attaches to the RecyclerView that
     * initViews finds.
     */
    public ReportDetailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAdapter(context);
    }

    public void setData(ReportSubItem data) {
        this.mData = data;
        updateUI();
    }

    public void setSelfCheckType(String selfCheckType) {
        this.selfCheckType = selfCheckType;
    }

    /**
     * A null mData leaves the view unchanged. The image list is set before the tag check, so
     * images appear even when the tag is null; in that case the text sections keep their earlier
     * content.
     */
    private void updateUI() {
        if (mData == null) {
            return;
        }
        adapterTagImg.setData(mData.getImageInfo());
        DrTagInfoDtl tag = mData.getTag();
        if (tag == null) {
            return;
        }
        List<String> labels = new ArrayList<>();
        labels.add(tag.getName());
        // 问题
        problemLabel.setLabels(labels);
        // Remarks are joined with newlines and no trailing newline, e.g. ["a", "b"] gives "a\nb".
        // An empty list hides the text.
        if (!mData.getRemarkList().isEmpty()) {
            problemText.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            for (int i = 0 ; i < mData.getRemarkList().size(); i++) {
                if (i == mData.getRemarkList().size() - 1) {
                    sb.append(mData.getRemarkList().get(i));
                } else {
                    sb.append(mData.getRemarkList().get(i)).append("\n");
                }
            }
            problemText.setText(sb.toString());
        } else {
            problemText.setVisibility(View.GONE);
        }
        // 原因
        reasonText.setText(tag.getReason());
        // Only the first reason image is shown, and tapping it opens that same URL in a
        // full-screen scan dialog.
        if (tag.getReasonImage().isEmpty()) {
            reasonImg.setVisibility(View.GONE);
        } else {
            OssImgManager.get().loadImage(reasonImg, null, tag.getReasonImage().get(0).getUrl(), 1);
            reasonImg.setVisibility(View.VISIBLE);
            reasonImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ImageScanDialog(getContext(), null, tag.getReasonImage().get(0).getUrl()).show();
                }
            });
        }
        // 结果
        resultText.setText(tag.getResult());
        if (tag.getResultImage().isEmpty()) {
            resultImg.setVisibility(View.GONE);
        } else {
            OssImgManager.get().loadImage(resultImg, null, tag.getResultImage().get(0).getUrl(), 1);
            resultImg.setVisibility(View.VISIBLE);
            resultImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ImageScanDialog(getContext(), null, tag.getResultImage().get(0).getUrl()).show();
                }
            });
        }
        // 处理方式
        methodLabel.setLabels(tag.getChildren(), (label, position, data1) -> data1.getName());
        methodLabel.setOnLabelClickListener((label, data12, position) -> {
            if (data12 instanceof DrTagInfoDtl) {
                ConsultWebActivity.start(getContext(), ((DrTagInfoDtl) data12).getName(), H5Urls.INSTANCE.getTag_detail_url() + ((DrTagInfoDtl) data12).getObjectId(), false);
            }
        });
        methodText.setText(tag.getMark());
        if (tag.getCureMethodImage().isEmpty()) {
            methodImg.setVisibility(View.GONE);
        } else {
            methodImg.setVisibility(View.VISIBLE);
            OssImgManager.get().loadImage(methodImg, null, tag.getCureMethodImage().get(0).getUrl(), 1);
            methodImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ImageScanDialog(getContext(), null, tag.getCureMethodImage().get(0).getUrl()).show();
                }
            });
        }
        // 注意事项
        protectionText.setText(tag.getPrecaution());
        // The same list is reused: it is cleared of the problem label and filled with the
        // precaution tag names.
        labels.clear();
        for (DrTagInfoDtl dtl : tag.getPrecautionTags()) {
            labels.add(dtl.getName());
        }
        problemLabel.setVisibility(View.VISIBLE);
        protectionLabel.setLabels(labels);
        if (tag.getPrecautionImage().isEmpty()) {
            protectionImg.setVisibility(View.GONE);
        } else {
            protectionImg.setVisibility(View.VISIBLE);
            OssImgManager.get().loadImage(protectionImg, null, tag.getPrecautionImage().get(0).getUrl(), 1);
            protectionImg.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    new ImageScanDialog(getContext(), null, tag.getPrecautionImage().get(0).getUrl()).show();
                }
            });
        }

    }

    private void initAdapter(Context context) {
        // Each row prefers the composite OSS URL and falls back to the plain OSS URL. A tap opens
        // a scan dialog with the chosen URL and the composite URL.
        adapterTagImg = new BaseRVAdapter<ImageInfo>(context, R.layout.layout_tag_img_view_medium) {
            @Override
            public void bindData(BaseViewHolder holder, ImageInfo info, final int position, int viewType) {
                TagImageView imageView = holder.getView(R.id.image);
                // Rows are square to their width only for cephalogram and bone-age checks.
                if ("CEPHALOGRAM".equals(selfCheckType) ||
                        "BONE_AGE".equals(selfCheckType)) {
                    imageView.setSquareForWidth(true);
                } else {
                    imageView.setSquareForWidth(false);
                }
                String url = "";
                if (!TextUtils.isEmpty(info.getCompositeOssUrl())) {
                    url = info.getCompositeOssUrl();
                } else {
                    url = info.getOssUrl();
                }
                imageView.setImageUrl(url);
                String finalUrl = url;
                imageView.setOnClickListener(view -> {
                    new ImageScanDialog(ReportDetailView.this.getContext(), finalUrl, info.getCompositeUrl()).show();
                });
            }
        };
        rvTagImage.setAdapter(adapterTagImg);
        rvTagImage.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTagImage.addItemDecoration(new LinearItemDecoration(getContext(), 0, 8));
    }

    /**
     * The layout is inflated into this view. It must contain a ReportDetailViewBase with id
     * report_base, whose public fields supply every section view.
     */
    private void initViews(Context context) {
        View view = inflate(context, R.layout.view_report_detail, this);
        rvTagImage = view.findViewById(R.id.rv_tag_img);
        ReportDetailViewBase reportDetailViewBase = view.findViewById(R.id.report_base);
        problemLabel = reportDetailViewBase.problemLabel;
        problemText = reportDetailViewBase.problemText;
        reasonText = reportDetailViewBase.reasonText;
        resultText = reportDetailViewBase.resultText;
        methodLabel = reportDetailViewBase.methodLabel;
        methodText = reportDetailViewBase.methodText;
        protectionLabel = reportDetailViewBase.protectionLabel;
        protectionText = reportDetailViewBase.protectionText;

        reasonImg = reportDetailViewBase.reasonImage;
        resultImg = reportDetailViewBase.resultImage;
        methodImg = reportDetailViewBase.methodImage;
        protectionImg = reportDetailViewBase.protectionImage;

    }


}
