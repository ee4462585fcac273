/*
 * Binds the item_clinic_list layout: a ConstraintLayout root with four TextViews at the
 * bottom-left, bottom-right, star and top-left positions. inflate builds the views and gives the
 * root to bind. bind resolves the TextViews by ID in that order and either wraps them in a holder
 * or throws naming the first one that is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * Item view for clinic lists<br/>
 */
public final class ItemClinicListBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBottomLeft;

    @NonNull
    public final TextView tvBottomRight;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvTopLeft;

    private ItemClinicListBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tvBottomLeft,
        @NonNull TextView tvBottomRight,
        @NonNull TextView tvStar,
        @NonNull TextView tvTopLeft
    ) {
        this.rootView = rootView;
        this.tvBottomLeft = tvBottomLeft;
        this.tvBottomRight = tvBottomRight;
        this.tvStar = tvStar;
        this.tvTopLeft = tvTopLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so default layout params are used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing true would make inflate return the parent and not this layout's root, so
        // attaching is left to the step below. The parent still provides layout params.
        View root = inflater.inflate(R.layout.item_clinic_list, parent, false);
        // attachToParent true must come with a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicListBinding bind(@NonNull View rootView) {
        // Always holds the last ID tried, which is the one reported if the block is left early.
        int id;
        // Order of checks: tv_bottom_left, tv_bottom_right, tv_star, tv_top_left. For example, if
        // tv_bottom_right and tv_top_left are both missing, only tv_bottom_right is reported,
        // because the block exits at the first null.
        missingId: {
            id = R.id.tv_bottom_left;
            TextView tvBottomLeft = (TextView) rootView.findViewById(id);
            if (tvBottomLeft == null) {
                break missingId;
            }

            id = R.id.tv_bottom_right;
            TextView tvBottomRight = (TextView) rootView.findViewById(id);
            if (tvBottomRight == null) {
                break missingId;
            }

            id = R.id.tv_star;
            TextView tvStar = (TextView) rootView.findViewById(id);
            if (tvStar == null) {
                break missingId;
            }

            id = R.id.tv_top_left;
            TextView tvTopLeft = (TextView) rootView.findViewById(id);
            if (tvTopLeft == null) {
                break missingId;
            }

            // The root is cast last, so a wrong root type surfaces as ClassCastException only
            // after all four TextViews are found.
            return new ItemClinicListBinding((ConstraintLayout) rootView, tvBottomLeft,
                tvBottomRight, tvStar, tvTopLeft);
        }
        // Converts the recorded ID into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
