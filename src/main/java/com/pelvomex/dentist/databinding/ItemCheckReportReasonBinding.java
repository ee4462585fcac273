/*
 * Binds the item_check_report_reason layout to typed view references. inflate builds the view tree
 * and hands its root to bind. bind looks up the four child views by ID in a fixed order, then
 * either returns a holder or throws naming the first ID it could not find. The root LinearLayout
 * is reachable both through getRoot and through the public reasonRoot field, and the two are the
 * same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

/**
 * Item view for a "reason" row (column) in the check report list.<br/>
 */
public final class ItemCheckReportReasonBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView reasonImage;

    @NonNull
    public final LabelsView reasonLabel;

    @NonNull
    public final TextView reasonName;

    /**
     * Not looked up by ID: bind casts the root view itself into this field, so reasonRoot and
     * rootView always hold the same LinearLayout.
     */
    @NonNull
    public final LinearLayout reasonRoot;

    @NonNull
    public final TextView reasonText;

    private ItemCheckReportReasonBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView reasonImage,
        @NonNull LabelsView reasonLabel,
        @NonNull TextView reasonName,
        @NonNull LinearLayout reasonRoot,
        @NonNull TextView reasonText
    ) {
        this.rootView = rootView;
        this.reasonImage = reasonImage;
        this.reasonLabel = reasonLabel;
        this.reasonName = reasonName;
        this.reasonRoot = reasonRoot;
        this.reasonText = reasonText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportReasonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached to
        // anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportReasonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The attach flag is always false here because LayoutInflater returns the parent rather
        // than the layout's root when it attaches, and bind must receive the root. The parent is
        // still passed so the root gets layout params that suit that container.
        View root = inflater.inflate(R.layout.item_check_report_reason, parent, false);
        // Attaching needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReportReasonBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a break it is the ID of the view that
        // was not found.
        int id;
        // The first failed lookup leaves the block. For example, if reason_image is found but
        // reason_label is not, id equals reason_label on exit and the remaining lookups never run.
        missingId: {
            id = R.id.reason_image;
            ImageView reasonImage = (ImageView) rootView.findViewById(id);
            if (reasonImage == null) {
                break missingId;
            }

            id = R.id.reason_label;
            LabelsView reasonLabel = (LabelsView) rootView.findViewById(id);
            if (reasonLabel == null) {
                break missingId;
            }

            id = R.id.reason_name;
            TextView reasonName = (TextView) rootView.findViewById(id);
            if (reasonName == null) {
                break missingId;
            }

            // If the inflated root is not a LinearLayout, this cast throws ClassCastException
            // instead of the missing-ID error.
            LinearLayout reasonRoot = (LinearLayout) rootView;

            id = R.id.reason_text;
            TextView reasonText = (TextView) rootView.findViewById(id);
            if (reasonText == null) {
                break missingId;
            }

            return new ItemCheckReportReasonBinding((LinearLayout) rootView, reasonImage,
                reasonLabel, reasonName, reasonRoot, reasonText);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, which makes the
        // exception message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
