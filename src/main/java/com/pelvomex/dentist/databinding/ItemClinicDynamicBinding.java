/*
 * Binds the item_clinic_dynamic layout: a ConstraintLayout root with an image RecyclerView and
 * three TextViews for content, delete and time. inflate builds the tree and passes its root to
 * bind. bind first takes the root itself as the root field, then looks up the four children in
 * order and throws naming the first missing one. The public root field and the private rootView
 * end up as the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * Item view for a dynamic in the clinic dynamic list.<br/>
 */
public final class ItemClinicDynamicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Filled from the root view itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * A RecyclerView nested in the item. The cast in bind requires rv_dynamic_img to be a
     * RecyclerView.
     */
    @NonNull
    public final RecyclerView rvDynamicImg;

    @NonNull
    public final TextView tvDynamicContent;

    @NonNull
    public final TextView tvDynamicDel;

    @NonNull
    public final TextView tvDynamicTime;

    private ItemClinicDynamicBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView rvDynamicImg,
        @NonNull TextView tvDynamicContent,
        @NonNull TextView tvDynamicDel,
        @NonNull TextView tvDynamicTime
    ) {
        this.rootView = rootView;
        this.root = root;
        this.rvDynamicImg = rvDynamicImg;
        this.tvDynamicContent = tvDynamicContent;
        this.tvDynamicDel = tvDynamicDel;
        this.tvDynamicTime = tvDynamicTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so default layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicDynamicBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A true flag would make inflate return the parent, not this item's root. The parent is
        // still passed so it can provide layout params.
        View root = inflater.inflate(R.layout.item_clinic_dynamic, parent, false);
        if (attachToParent) {
            // Only valid with a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicDynamicBinding bind(@NonNull View rootView) {
        // The ID under lookup is kept so that a break can report it.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root of the wrong type throws
            // ClassCastException even when every child is present.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // Lookups run in the order rv_dynamic_img, tv_dynamic_content, tv_dynamic_del,
            // tv_dynamic_time. For example, if only tv_dynamic_del is missing, the block exits
            // with id set to it and tv_dynamic_time is never looked up.
            id = R.id.rv_dynamic_img;
            RecyclerView rvDynamicImg = (RecyclerView) rootView.findViewById(id);
            if (rvDynamicImg == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_content;
            TextView tvDynamicContent = (TextView) rootView.findViewById(id);
            if (tvDynamicContent == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_del;
            TextView tvDynamicDel = (TextView) rootView.findViewById(id);
            if (tvDynamicDel == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_time;
            TextView tvDynamicTime = (TextView) rootView.findViewById(id);
            if (tvDynamicTime == null) {
                break missingId;
            }

            return new ItemClinicDynamicBinding((ConstraintLayout) rootView, root, rvDynamicImg,
                tvDynamicContent, tvDynamicDel, tvDynamicTime);
        }
        // Converts the recorded ID to its resource name for the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
