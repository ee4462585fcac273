/*
 * Binds the common_list_item_3_line_no_header layout: a ConstraintLayout row with an arrow and six
 * text slots, left and right on each of three lines. inflate builds the tree and calls bind, which
 * looks up the seven children in a fixed order. bind throws with the resource name of the first
 * one missing; otherwise it passes all of them, along with the root, to the private constructor.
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

import com.pelvomex.dentist.R;

public final class CommonListItem3LineNoHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvMidLeft;

    @NonNull
    public final TextView tvMidRight;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopRight;

    /**
     * Only bind calls this, and only once all seven lookups returned views, so no field of an
     * instance is null.
     */
    private CommonListItem3LineNoHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull TextView tvBottomLeft,
            @NonNull TextView tvBottomRight, @NonNull TextView tvMidLeft,
            @NonNull TextView tvMidRight, @NonNull TextView tvTopLeft,
            @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvMidLeft = tvMidLeft;
        this.tvMidRight = tvMidRight;
        this.tvTopLeft = tvTopLeft;
        this.tvTopRight = tvTopRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonListItem3LineNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonListItem3LineNoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the new root for bind. Attaching is
        // done afterward by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_list_item_3_line_no_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonListItem3LineNoHeaderBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            // Each step first assigns id and then looks it up, so when a break occurs, id always
            // matches the view that failed.
            id = R.id.arrow;
            ImageView arrow = rootView.findViewById(id);
            if (arrow == null) {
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

            id = R.id.tv_mid_left;
            TextView tvMidLeft = rootView.findViewById(id);
            if (tvMidLeft == null) {
                break missingId;
            }

            id = R.id.tv_mid_right;
            TextView tvMidRight = rootView.findViewById(id);
            if (tvMidRight == null) {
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

            // The cast to ConstraintLayout comes after all seven lookups, so a root of another
            // type surfaces as ClassCastException, not as a missing-view error.
            return new CommonListItem3LineNoHeaderBinding((ConstraintLayout) rootView, arrow,
                    tvBottomLeft, tvBottomRight, tvMidLeft, tvMidRight, tvTopLeft, tvTopRight);
        }
        // For example, with tv_mid_left and tv_top_left both missing, the check stops at
        // tv_mid_left, so only that ID appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
