/*
 * Binds the views of the add_booking_item_two_right layout into final fields. inflate creates the
 * view tree and hands its root to bind, which looks up each required child by ID and builds the
 * holder through the private constructor. The root is a ConstraintLayout exposed twice, through
 * getRoot() and as itemRoot, so both refer to the same object. Lookups run in a fixed order, and
 * the first missing view ends binding with an exception.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class AddBookingItemTwoRightBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edQuickDetailContent;

    @NonNull
    public final TextView imgQuickDetailChoice;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvQuickDetailName;

    private AddBookingItemTwoRightBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edQuickDetailContent, @NonNull TextView imgQuickDetailChoice,
            @NonNull ConstraintLayout itemRoot, @NonNull TextView tvQuickDetailName) {
        this.rootView = rootView;
        this.edQuickDetailContent = edQuickDetailContent;
        this.imgQuickDetailChoice = imgQuickDetailChoice;
        this.itemRoot = itemRoot;
        this.tvQuickDetailName = tvQuickDetailName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddBookingItemTwoRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddBookingItemTwoRightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are generated for it. Attaching
        // always happens through the addView below, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.add_booking_item_two_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddBookingItemTwoRightBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.ed_quick_detail_content;
            EditText edQuickDetailContent = rootView.findViewById(id);
            if (edQuickDetailContent == null) {
                break missingId;
            }

            id = R.id.img_quick_detail_choice;
            TextView imgQuickDetailChoice = rootView.findViewById(id);
            if (imgQuickDetailChoice == null) {
                break missingId;
            }

            // The root itself serves as itemRoot with no lookup. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view exception.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_quick_detail_name;
            TextView tvQuickDetailName = rootView.findViewById(id);
            if (tvQuickDetailName == null) {
                break missingId;
            }

            return new AddBookingItemTwoRightBinding((ConstraintLayout) rootView, edQuickDetailContent, imgQuickDetailChoice,
                    itemRoot, tvQuickDetailName);
        }
        // id still holds the ID tried last. For example, if only img_quick_detail_choice is
        // absent, the message names that ID, because the content field was found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
