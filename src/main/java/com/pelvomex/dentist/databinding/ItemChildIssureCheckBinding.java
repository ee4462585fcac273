/*
 * Binds the item_child_issure_check layout, a CardView root holding ck_box, covImg and tvDesc.
 * inflate creates the tree and hands its root to bind. bind looks up the three children in order
 * and either returns a holder or throws naming the first missing ID. The public root field and
 * getRoot return the same CardView.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

/**
 * Item view for issues in a check item.<br/>
 */
public final class ItemChildIssureCheckBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ckBox;

    /**
     * RoundImageView is a view class from the baselibrary module. The cast in bind requires the
     * covImg view in the layout to be of that type.
     */
    @NonNull
    public final RoundImageView covImg;

    /**
     * Set by casting the root itself, so it is the same object as rootView and never needs an ID
     * lookup.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView tvDesc;

    private ItemChildIssureCheckBinding(
        @NonNull CardView rootView,
        @NonNull ImageView ckBox,
        @NonNull RoundImageView covImg,
        @NonNull CardView root,
        @NonNull TextView tvDesc
    ) {
        this.rootView = rootView;
        this.ckBox = ckBox;
        this.covImg = covImg;
        this.root = root;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildIssureCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the card gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildIssureCheckBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the returned view as the card itself; with true, inflate would return the
        // parent instead.
        View root = inflater.inflate(R.layout.item_child_issure_check, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildIssureCheckBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being looked up, so that the message after a break names the
        // missing one.
        int id;
        // The first absent view ends the block. For example, if ck_box is found but covImg is not,
        // id is covImg when the block exits and tvDesc is never searched.
        missingId: {
            id = R.id.ck_box;
            ImageView ckBox = (ImageView) rootView.findViewById(id);
            if (ckBox == null) {
                break missingId;
            }

            id = R.id.covImg;
            RoundImageView covImg = (RoundImageView) rootView.findViewById(id);
            if (covImg == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, before tvDesc is
            // checked.
            CardView root = (CardView) rootView;

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            return new ItemChildIssureCheckBinding((CardView) rootView, ckBox, covImg, root, tvDesc);
        }
        // The missing ID is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
