/*
 * Binds the item_child_check_info layout, whose root is a ConstraintLayout with three TextViews:
 * publish_report, start_check and tv_name. inflate builds the views and passes the root to bind.
 * bind fetches each TextView in turn, and the first one that cannot be found makes it throw a
 * NullPointerException naming that ID. On success the views are wrapped in an immutable holder.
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
 * Item view for check item info in the child check list.<br/>
 */
public final class ItemChildCheckInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView publishReport;

    @NonNull
    public final TextView startCheck;

    @NonNull
    public final TextView tvName;

    private ItemChildCheckInfoBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView publishReport,
        @NonNull TextView startCheck,
        @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.publishReport = publishReport;
        this.startCheck = startCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChildCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps default layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChildCheckInfoBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching here would make the call return the parent, so the flag is false and addView
        // below does the attaching. Passing parent still gives the root suitable layout params.
        View root = inflater.inflate(R.layout.item_child_check_info, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChildCheckInfoBinding bind(@NonNull View rootView) {
        // The latest ID tried is kept so the error can name it after leaving the block.
        int id;
        // The order is publish_report, then start_check, then tv_name. For example, if only
        // tv_name is absent, the first two lookups succeed and the block exits with id set to
        // tv_name.
        missingId: {
            id = R.id.publish_report;
            TextView publishReport = (TextView) rootView.findViewById(id);
            if (publishReport == null) {
                break missingId;
            }

            id = R.id.start_check;
            TextView startCheck = (TextView) rootView.findViewById(id);
            if (startCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new ItemChildCheckInfoBinding((ConstraintLayout) rootView, publishReport,
                startCheck, tvName);
        }
        // Resolves the numeric ID to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
