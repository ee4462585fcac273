/*
 * Lists the comments for one business item, either as a four-item preview with a link to the full
 * list or as the full paged list. onCreate reads the arguments that newInstance set.
 * onActivityCreated fetches the rating statistics and tag labels, and each loadHttpData call
 * fetches comments filtered by the selected tag's treatmentProjectId. Choosing a tag or resuming
 * the fragment calls refresh to reload the list.
 */
package com.pelvomex.dentist.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.comment.CommentListActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.views.LabelsView;
import com.pelvomex.moduleshop.adapter.CommentDoctorAdapter;
import com.pelvomex.moduleshop.entity.CommentEntity;
import com.pelvomex.moduleshop.entity.CommentSummary;
import com.pelvomex.moduleshop.http.CommentApi;

/**
 * @Description: 评论
 */
public class CommentFragment extends BaseListFragment<CommentEntity> {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";

    private long bizId;
    private String bizType;
    private boolean isPageData;
    private LinearLayout staLayout;
    private TextView rateView;
    private LabelsView labelsView;

    private int treatmentProjectId;

    /**
     * bizId and bizType identify the item being commented on; isAll true gives the full paged
     * mode, false gives the preview.
     */
    public static CommentFragment newInstance(long bizId, String it, boolean isAll) {
        CommentFragment fragment = new CommentFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_PARAM1, bizId);
        args.putString(ARG_PARAM2, it);
        args.putBoolean(ARG_PARAM3, isAll);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, bizId stays 0, bizType stays null and isPageData stays false, so the
        // fragment runs in preview mode.
        if (getArguments() != null) {
            bizId = getArguments().getLong(ARG_PARAM1);
            bizType = getArguments().getString(ARG_PARAM2);
            isPageData = getArguments().getBoolean(ARG_PARAM3);
        }
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        staLayout = view.findViewById(R.id.item1);
        rateView = view.findViewById(R.id.rate);
        TextView more = view.findViewById(R.id.view_more);
        labelsView = view.findViewById(R.id.labels_view);
        // In preview mode the view-more link is shown and opens CommentListActivity for the same
        // bizId and bizType; in full mode it is hidden.
        if (!isPageData) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(v -> CommentListActivity.Companion.start(mContext,bizId,bizType));
        } else {
            more.setVisibility(View.GONE);
        }

        // The label data is the CommentTag set in onActivityCreated; its project id becomes the
        // list filter before the reload.
        labelsView.setOnLabelClickListener((label, data, position) -> {
            CommentSummary.CommentTag item = (CommentSummary.CommentTag) data;
            treatmentProjectId = item.getTreatmentProjectId();
            refresh();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public BaseRVAdapter<CommentEntity> getAdapter() {
        return new CommentDoctorAdapter(((BaseActivity) getActivity()));
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SimpleItemDecoration(mContext, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the full list takes part in nested scrolling.
        if (isPageData) {
            listContainer.getRecyclerView().setNestedScrollingEnabled(true);
        } else {
            listContainer.getRecyclerView().setNestedScrollingEnabled(false);
        }

        // Statistics load once per activity creation; if the request fails, both the summary row
        // and the labels are hidden.
        CommentApi.getStatisticalByBiz(bizId, bizType).subscribe(new BaseSubscriber<CommentSummary>() {
            @Override
            protected void onError(ApiException e) {
                staLayout.setVisibility(View.GONE);
                labelsView.setVisibility(View.GONE);
            }

            @Override
            public void onNext(CommentSummary commentSummary) {
                staLayout.setVisibility(View.VISIBLE);
                labelsView.setVisibility(View.VISIBLE);
                rateView.setText("好评率" + commentSummary.getFavorableRate());
                // Each label joins the project name and the count with no separator, so name X
                // with count 3 shows "X3".
                labelsView.setLabels(commentSummary.getTagList(), (LabelsView.LabelTextProvider<CommentSummary.CommentTag>) (label, position, data) -> data.getTreatmentProjectName() + data.getCount());
            }
        });
    }

    @Override
    public void loadHttpData() {
        // Preview mode forces page 0 and a size of 4 on every load, so paging never moves past the
        // first four comments; full mode keeps the inherited mPage and DEFAULT_SIZE.
        if (!isPageData) {
            mPage = 0;
            DEFAULT_SIZE = 4;
        }

        CommentApi.getCommentList(bizId, bizType, treatmentProjectId, mPage, DEFAULT_SIZE).subscribe(new BaseSubscriber<BasePageEntity<CommentEntity>>() {

            // Errors show the request-error panel in place of the list.
            @Override
            protected void onError(ApiException e) {
                showError();
            }

            @Override
            public void onNext(BasePageEntity<CommentEntity> tBasePageEntity) {
                // The page entity goes to BaseListFragment.setData unchanged.
                setData(tBasePageEntity);
            }
        });

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_doctor_comment;
    }
}
