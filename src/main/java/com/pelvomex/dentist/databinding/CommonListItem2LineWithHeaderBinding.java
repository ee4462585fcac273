/*
 * Binds the common_list_item_2_line_with_header layout: a ConstraintLayout row with an arrow, a
 * RoundImageView head image and four text slots, two on top and two on the bottom. inflate creates
 * the tree and hands the root to bind. bind checks the six children in order and throws on the
 * first one not found, so a built instance always has every field set.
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

public final class CommonListItem2LineWithHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopRight;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private CommonListItem2LineWithHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull RoundImageView ivHead,
            @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight,
            @NonNull TextView tvTopLeft, @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.ivHead = ivHead;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvTopLeft = tvTopLeft;
        this.tvTopRight = tvTopRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonListItem2LineWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonListItem2LineWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching goes through addView rather than the inflater, so bind always receives this
        // layout's root. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.common_list_item_2_line_with_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonListItem2LineWithHeaderBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.iv_head;
            // The result is assigned straight to RoundImageView, so a view with this ID of another
            // class fails with ClassCastException instead of the missing-view exception.
            RoundImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tv_bottom_left;
            TextView tvBottomLeft = rootView.findViewById(id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tv_bottom_right;
            TextView tvBottomRight = rootView.findViewById(id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.tv_top_left;
            TextView tvTopLeft = rootView.findViewById(id);
            if (tvTopLeft == null) {
                break missingId;
            }

            id = R.id.tv_top_right;
            TextView tvTopRight = rootView.findViewById(id);
            if (tvTopRight == null) {
                break missingId;
            }

            // All six lookups have succeeded at this point; the root cast is the only remaining
            // step that can fail.
            return new CommonListItem2LineWithHeaderBinding((ConstraintLayout) rootView, arrow, ivHead,
                    tvBottomLeft, tvBottomRight, tvTopLeft, tvTopRight);
        }
        // If only iv_head is missing, the arrow lookup passed, id is R.id.iv_head, and the four
        // text lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
