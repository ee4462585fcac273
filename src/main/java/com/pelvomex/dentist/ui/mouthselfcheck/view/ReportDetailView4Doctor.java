/*
 * Shows one tagged finding for a doctor: an image with a marker at the finding's first point, and
 * a one-row list below it with that finding's full details. setData wraps the single DrTagInfo in
 * a list, builds the marker model from it and hands the same list to the adapter. The adapter's
 * bindData calls updateReportDetail, which fills the ReportDetailViewBase in the row layout. The
 * constructor must run initViews before initAdapter, because initAdapter attaches the adapter to
 * rvReportDetail, which initViews looks up.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.utils.GlideUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.ADImg;
import com.pelvomex.dentist.entity.DrTagInfo;
import com.pelvomex.dentist.entity.DrTagInfoDtl;
import com.pelvomex.dentist.entity.H5Urls;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.tagviewgroup.DIRECTION;
import com.pelvomex.tagviewgroup.model.TagGroupModel;
import com.pelvomex.tagviewgroup.utils.DirectionUtils;
import com.pelvomex.tagviewgroup.views.ITagView;
import com.pelvomex.tagviewgroup.views.TagImageView;
import com.pelvomex.tagviewgroup.views.TagViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ReportDetailView4Doctor extends FrameLayout {

    private TagImageView tagImageView;
    private RecyclerView rvReportDetail;
    private BaseRVAdapter<DrTagInfo> adapterReportDetail;

    public ReportDetailView4Doctor(Context context) {
        this(context, null);
    }

    public ReportDetailView4Doctor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportDetailView4Doctor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        initAdapter(context);
    }

    private void initViews(Context context) {
        // Inflating with this as the root attaches the layout's children to this FrameLayout, so
        // the lookups below find them.
        View rootView = inflate(context, R.layout.view_report_detail_4doctor, this);
        tagImageView = rootView.findViewById(R.id.image);
        rvReportDetail = rootView.findViewById(R.id.rv_report_detail);

        tagImageView.setTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
            @Override
            public void onCircleClick(TagViewGroup viewGroup) {
            }

            @Override
            public void onTagClick(TagViewGroup viewGroup, ITagView iTagView, int tagIndex) {

            }

            @Override
            public void onLongPress(TagViewGroup viewGroup) {

            }
        });

        tagImageView.setTagGroupScrollListener((viewGroup, axisX, axisY) -> {
        });
    }

    public void setData(DrTagInfo drTagInfo) {
        // The image URL is set before the markers, which are placed as X and Y values passed to
        // setPercentX and setPercentY rather than in pixels.
        tagImageView.setImageUrl(drTagInfo.getCompositeOssUrl());

        List<DrTagInfo> drTagInfoList = new ArrayList<>();
        drTagInfoList.add(drTagInfo);
        if (!drTagInfoList.isEmpty()) {
            List<TagGroupModel> tagList = new ArrayList<>();
            for (DrTagInfo drTag : drTagInfoList) {
                // A finding with no points gets no marker, but it still stays in drTagInfoList and
                // so still gets a detail row.
                if (drTag.getPoints().isEmpty()) {
                    continue;
                }
                TagGroupModel tagSrc = new TagGroupModel();
                // Only the first point is used: its first value becomes X and its second becomes
                // Y. For points [[0.3, 0.6], [0.5, 0.5]] the marker goes at (0.3, 0.6) and the
                // second point is ignored.
                tagSrc.setPercentX(drTag.getPoints().get(0).get(0));
                tagSrc.setPercentY(drTag.getPoints().get(0).get(1));
                List<TagGroupModel.Tag> tags = new ArrayList<>();
                TagGroupModel.Tag tag = new TagGroupModel.Tag();
                tag.setName(drTag.getTag().getName());
                // Each marker has exactly one label, the finding's name, always drawn to the right
                // of the marker and centred on it.
                tag.setDirection(DirectionUtils.getValue(DIRECTION.RIGHT_CENTER));
                tags.add(tag);
                tagSrc.setTags(tags);
                tagList.add(tagSrc);
            }
            // If the finding had no points, this passes an empty list, so no markers are drawn.
            tagImageView.setTagList(tagList);

        }

        adapterReportDetail.setData(drTagInfoList);
    }

    private void initAdapter(Context context) {
        // Each row is inflated from item_report_detail_4doctor and filled by updateReportDetail.
        adapterReportDetail = new BaseRVAdapter<DrTagInfo>(context,R.layout.item_report_detail_4doctor) {
            @Override
            public void bindData(BaseViewHolder holder, DrTagInfo item, int position, int viewType) {
                updateReportDetail(holder, item);
            }
        };
        rvReportDetail.setAdapter(adapterReportDetail);
        rvReportDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReportDetail.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    private void updateReportDetail(BaseViewHolder holder, DrTagInfo drTagInfo) {
        // The row layout must contain a ReportDetailViewBase with id rootView, because its public
        // child views are filled directly below.
        ReportDetailViewBase reportDetailViewBase = holder.getView(R.id.rootView);

        DrTagInfoDtl tag = drTagInfo.getTag();
        // This list is reused: first for the single problem label, then it is cleared and refilled
        // with the precaution tag names.
        List<String> list = new ArrayList<>();
        list.add(tag.getName());
        reportDetailViewBase.problemLabel.setLabels(list);
        reportDetailViewBase.problemText.setText(tag.getMark());
        reportDetailViewBase.reasonText.setText(tag.getReason());
        // Each image section shows only its first image. Visibility is set in both branches
        // because RecyclerView reuses rows, so a row could otherwise keep the visibility left by
        // an earlier finding.
        if (tag.getReasonImage().isEmpty()) {
            reportDetailViewBase.reasonImage.setVisibility(GONE);
        } else {
            GlideUtil.loadUrl(getContext(), tag.getReasonImage().get(0).getUrl(), reportDetailViewBase.reasonImage);

            reportDetailViewBase.reasonImage.setVisibility(VISIBLE);
        }
        reportDetailViewBase.resultText.setText(tag.getResult());
        if (tag.getResultImage().isEmpty()) {
            reportDetailViewBase.resultImage.setVisibility(GONE);
        } else {
            GlideUtil.loadUrl(getContext(), tag.getResultImage().get(0).getUrl(), reportDetailViewBase.resultImage);

            reportDetailViewBase.resultImage.setVisibility(VISIBLE);
        }
        // The method labels are the tag's children, and each label's text is taken from that
        // child's name.
        reportDetailViewBase.methodLabel.setLabels(tag.getChildren(), (label, position, data) -> data.getName());

        // The instanceof check guards the cast. Tapping a child opens ConsultWebActivity on the
        // tag detail URL with that child's objectId appended.
        reportDetailViewBase.methodLabel.setOnLabelClickListener((label, data, position) -> {
            if (data instanceof DrTagInfoDtl) {
                ConsultWebActivity.start(getContext(),"",
                        H5Urls.INSTANCE.getTag_detail_url() + ((DrTagInfoDtl) data).getObjectId(),false);
            }
        });
        reportDetailViewBase.methodText.setText(tag.getMark());
        if (tag.getCureMethodImage().isEmpty()) {
            reportDetailViewBase.methodImage.setVisibility(GONE);
        } else {
            GlideUtil.loadUrl(getContext(), tag.getCureMethodImage().get(0).getUrl(), reportDetailViewBase.methodImage);
            reportDetailViewBase.methodImage.setVisibility(VISIBLE);
        }
        reportDetailViewBase.protectionText.setText(tag.getPrecaution());
        // Clearing is needed because the list still holds the problem name added above. Without
        // it, the precaution labels would begin with that name.
        list.clear();
        for (DrTagInfoDtl drTagInfoDtl : tag.getPrecautionTags()) {
            list.add(drTagInfoDtl.getName());
        }
        reportDetailViewBase.protectionLabel.setLabels(list);
        if (tag.getPrecautionImage().isEmpty()) {
            reportDetailViewBase.protectionImage.setVisibility(GONE);
        } else {
            GlideUtil.loadUrl(getContext(), tag.getPrecautionImage().get(0).getUrl(), reportDetailViewBase.protectionImage);
            reportDetailViewBase.protectionImage.setVisibility(VISIBLE);
        }
    }
}
