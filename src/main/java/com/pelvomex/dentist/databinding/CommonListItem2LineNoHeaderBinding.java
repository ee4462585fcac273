/*
 * Binds the common_list_item_2_line_no_header layout: a ConstraintLayout row with an arrow image
 * and five text slots named by position, three on top and two on the bottom. inflate builds the
 * tree and passes its root to bind, which looks up all six children in a fixed order. bind stops
 * at the first missing one and throws with its resource name; otherwise it creates the holder
 * through the private constructor.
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

public final class CommonListItem2LineNoHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvTopLeft;

    @NonNull
    public final TextView tvTopMid;

    @NonNull
    public final TextView tvTopRight;

    private CommonListItem2LineNoHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull TextView tvBottomLeft,
            @NonNull TextView tvBottomRight, @NonNull TextView tvTopLeft,
            @NonNull TextView tvTopMid, @NonNull TextView tvTopRight) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvTopLeft = tvTopLeft;
        this.tvTopMid = tvTopMid;
        this.tvTopRight = tvTopRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonListItem2LineNoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonListItem2LineNoHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent false, the inflater returns the new root, which bind needs. The
        // parent argument still lets the root's layout params match the parent.
        View root = inflater.inflate(R.layout.common_list_item_2_line_no_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonListItem2LineNoHeaderBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            // The check order is arrow, bottom left, bottom right, then top left, mid and right.
            // It only decides which ID the error names when several views are missing.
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

            id = R.id.tv_top_left;
            TextView tvTopLeft = rootView.findViewById(id);
            if (tvTopLeft == null) {
                break missingId;
            }

            id = R.id.tv_top_mid;
            TextView tvTopMid = rootView.findViewById(id);
            if (tvTopMid == null) {
                break missingId;
            }

            id = R.id.tv_top_right;
            TextView tvTopRight = rootView.findViewById(id);
            if (tvTopRight == null) {
                break missingId;
            }

            // The root cast is the last step, so a root that is not a ConstraintLayout throws
            // ClassCastException only after all six children were found.
            return new CommonListItem2LineNoHeaderBinding((ConstraintLayout) rootView, arrow, tvBottomLeft,
                    tvBottomRight, tvTopLeft, tvTopMid, tvTopRight);
        }
        // For example, if tv_top_mid is absent, every earlier lookup passed, id holds
        // R.id.tv_top_mid, and tv_top_right is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
