/*
 * Binds the item_finished_train layout, a ConstraintLayout holding one ImageView, one
 * RoundImageView and five text views, to typed fields. The inflate overloads build the tree and
 * defer to bind. bind searches for the seven children in a fixed order and builds the instance
 * only if all are found. Callers then set content through the public fields, and nothing is cached
 * or shared between instances.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemFinishedTrainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    /**
     * Typed as RoundImageView, so the view with id iv_head must be that class. Because
     * findViewById returns a generic type, a different class fails with a ClassCastException when
     * bind runs, not at compile time.
     */
    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final TextView tvDoctor;

    @NonNull
    public final TextView tvFinishStatus;

    @NonNull
    public final TextView tvIssueDesc;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvTime;

    private ItemFinishedTrainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
            @NonNull RoundImageView ivHead, @NonNull TextView tvDoctor,
            @NonNull TextView tvFinishStatus, @NonNull TextView tvIssueDesc,
            @NonNull TextView tvScore, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ivHead = ivHead;
        this.tvDoctor = tvDoctor;
        this.tvFinishStatus = tvFinishStatus;
        this.tvIssueDesc = tvIssueDesc;
        this.tvScore = tvScore;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFinishedTrainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFinishedTrainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The parent only supplies layout params
        // here, and attaching happens on the next line.
        View root = inflater.inflate(R.layout.item_finished_train, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFinishedTrainBinding bind(@NonNull View rootView) {
        int id;
        // The seven lookups run in declaration order. The first null jumps past the return with id
        // still set to that view's id.
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.iv_head;
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_doctor;
            TextView tvDoctor = rootView.findViewById(id);
            if (tvDoctor == null) {
                break missingId;
            }

            id = R.id.tv_finish_status;
            TextView tvFinishStatus = rootView.findViewById(id);
            if (tvFinishStatus == null) {
                break missingId;
            }

            id = R.id.tv_issue_desc;
            TextView tvIssueDesc = rootView.findViewById(id);
            if (tvIssueDesc == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = rootView.findViewById(id);
            if (tvScore == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast to ConstraintLayout comes only after all seven children are found. A wrong
            // root type therefore shows up as a ClassCastException, not as the missing-id error.
            return new ItemFinishedTrainBinding((ConstraintLayout) rootView, arrow, ivHead, tvDoctor,
                    tvFinishStatus, tvIssueDesc, tvScore, tvTime);
        }
        // getResourceName turns the int id into its package:type/name form. For example, the name
        // ends in id/tv_score when tv_score was the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
