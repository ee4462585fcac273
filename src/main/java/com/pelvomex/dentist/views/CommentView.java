/*
 * Compound view showing a favourable rate, tag labels with counts, and a short comment list for
 * one item identified by bizId and bizType. getData stores the ids, builds the list adapter from
 * the given activity, and then starts a summary request and a list request. Tapping a label sets
 * treatmentProjectId as a filter and reloads only the list, reusing the stored ids. The whole view
 * hides itself whenever a list response is empty, and the "more" view opens CommentListActivity
 * for the same item.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.listeners.ResultCallback;
import com.pelvomex.dentist.ui.comment.CommentListActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.views.LabelsView;
import com.pelvomex.moduleshop.adapter.CommentDoctorAdapter;
import com.pelvomex.moduleshop.entity.CommentEntity;
import com.pelvomex.moduleshop.entity.CommentSummary;
import com.pelvomex.moduleshop.http.CommentApi;

public class CommentView extends FrameLayout {

    private TextView rateView;
    private TextView moreView;
    private LabelsView labelsView;
    private RecyclerView dataListView;
    private CommentDoctorAdapter adapter;
    /**
     * Starts at 0 and is sent as the filter on every list request; once a label is tapped it stays
     * set for later requests.
     */
    private long treatmentProjectId;
    private long bizId;
    private String bizType;
    /**
     * Optional; set only through the four-argument getData and notified with each summary.
     */
    private ResultCallback<CommentSummary> mCallback;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated layout, so the children are found under
        // it.
        View root = LayoutInflater.from(context).inflate(R.layout.view_comment, this);
        rateView = root.findViewById(R.id.rate);
        moreView = root.findViewById(R.id.view_more);
        labelsView = root.findViewById(R.id.labels_view);
        dataListView = root.findViewById(R.id.recycler_list);
        initEvent();
    }

    private void initAdapter(AppCompatActivity activity) {
        adapter = new CommentDoctorAdapter(activity);
        dataListView.setLayoutManager(new LinearLayoutManager(activity));
        dataListView.setAdapter(adapter);
        dataListView.addItemDecoration(new SimpleItemDecoration(activity, 1, false, false, false, true));
    }

    private void initEvent() {
        // bizId and bizType are read when tapped, so the values from the latest getData are used.
        moreView.setOnClickListener(v -> CommentListActivity.Companion.start(getContext(), bizId, bizType));

        labelsView.setOnLabelClickListener((label, data, position) -> {
            // Label data items are CommentTag objects because getSummary fills the labels from the
            // summary's tag list.
            treatmentProjectId = ((CommentSummary.CommentTag) data).getTreatmentProjectId();
            getCommentList(bizId, bizType);
        });
    }

    /**
     * The adapter must exist before the list request returns, which is why it is created before
     * either request starts.
     */
    public void getData(long bizId, String bizType, AppCompatActivity activity) {
        this.bizId = bizId;
        this.bizType = bizType;
        initAdapter(activity);
        getSummary(bizId, bizType);
        getCommentList(bizId, bizType);
    }

    public void getData(long bizId, String bizType, AppCompatActivity activity, ResultCallback<CommentSummary> callback) {
        this.mCallback = callback;
        getData(bizId, bizType, activity);
    }

    private void getSummary(long bizId, String bizType) {
        // Errors are ignored, so on failure the rate and labels keep whatever they showed before.
        CommentApi.getStatisticalByBiz(bizId, bizType).subscribe(new BaseSubscriber<CommentSummary>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            public void onNext(CommentSummary entity) {
                if (mCallback != null) {
                    mCallback.onResultOk(entity);
                }
                rateView.setText("好评率" + entity.getFavorableRate());

                // Label text is the project name directly followed by the count, e.g. name "A"
                // with count 3 shows "A3".
                labelsView.setLabels(entity.getTagList(), (label, position, data) -> data.getTreatmentProjectName() + data.getCount());
            }
        });
    }

    private void getCommentList(long bizId, String bizType) {
        // Uses the stored treatmentProjectId, so after a label tap only comments for that project
        // are requested.
        CommentApi.getCommentList(bizId, bizType, treatmentProjectId, 0, 4).subscribe(new BaseSubscriber<BasePageEntity<CommentEntity>>() {
            @Override
            protected void onError(ApiException e) {

            }

            @Override
            public void onNext(BasePageEntity<CommentEntity> entity) {
                // A null or empty page hides the whole view, summary and labels included, so a
                // label tap that returns nothing hides the block; the next non-empty page shows it
                // again.
                if (entity == null || entity.getContent() == null || entity.getContent().isEmpty()) {
                    setVisibility(GONE);
                    return;
                }
                setVisibility(VISIBLE);
                adapter.setData(entity.getContent());
            }
        });
    }
}
