package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.pelvomex.dentist.entity.DrTagInfo;
import com.pelvomex.tagviewgroup.DIRECTION;
import com.pelvomex.tagviewgroup.model.TagGroupModel;
import com.pelvomex.tagviewgroup.utils.DirectionUtils;
import com.pelvomex.tagviewgroup.views.TagImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The editable form of one marked problem in a report being written: the marked image, and the
 * problem's detail in edit mode, where the doctor words the remark or deletes the mark.
 * {@link #getPostData()} gives back what is to be saved.
 */
public class MarkCheckProblemView extends LinearLayout {
    private final TagImageView tagImageView;
    private final ReportDetailViewBase detailView;
    private DrTagInfo drTagInfo;
    private boolean deleted = false;

    public MarkCheckProblemView(Context context) {
        this(context, null);
    }

    public MarkCheckProblemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tagImageView = new TagImageView(context);
        // the marked image is shown 200 dp high (fitted), so a row of the report list fits on the screen
        addView(tagImageView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(200 * getResources().getDisplayMetrics().density)));
        detailView = new ReportDetailViewBase(context);
        detailView.setEditMode(true);
        addView(detailView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        detailView.delView.setOnClickListener(v -> {
            deleted = true;
            setVisibility(GONE);
        });
    }

    /**
     * Shows the marked image with its marker at the first point, and the problem's name and remark.
     */
    public void setData(DrTagInfo drTagInfo) {
        this.drTagInfo = drTagInfo;
        deleted = false;
        setVisibility(VISIBLE);
        tagImageView.setImageUrl(drTagInfo.getCompositeOssUrl());
        List<TagGroupModel> tagList = new ArrayList<>();
        if (!drTagInfo.getPoints().isEmpty()) {
            TagGroupModel tagSrc = new TagGroupModel();
            tagSrc.setPercentX(drTagInfo.getPoints().get(0).get(0));
            tagSrc.setPercentY(drTagInfo.getPoints().get(0).get(1));
            TagGroupModel.Tag tag = new TagGroupModel.Tag();
            tag.setName(drTagInfo.getTag().getName());
            tag.setDirection(DirectionUtils.getValue(DIRECTION.RIGHT_CENTER));
            List<TagGroupModel.Tag> tags = new ArrayList<>();
            tags.add(tag);
            tagSrc.setTags(tags);
            tagList.add(tagSrc);
        }
        tagImageView.setTagList(tagList);
        detailView.problemLabel.setLabels(Collections.singletonList(drTagInfo.getTag().getName()));
        detailView.problemText.setText(drTagInfo.getTag().getMark());
        detailView.problemEt.setText(drTagInfo.getRemark());
    }

    /**
     * The marked problem with the remark as typed; empty once the mark has been deleted.
     */
    public List<DrTagInfo> getPostData() {
        List<DrTagInfo> postData = new ArrayList<>();
        if (drTagInfo != null && !deleted) {
            drTagInfo.setRemark(detailView.problemEt.getText().toString());
            postData.add(drTagInfo);
        }
        return postData;
    }
}
