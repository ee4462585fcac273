/*
 * Binds the item_check_reports_select layout, a LinearLayout root holding nameView and timeView.
 * inflate produces the tree and hands it to bind. bind resolves both TextViews by ID and either
 * wraps them or throws with the name of the first missing one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * Item view for a check report in the select check reports list.<br/>
 */
public final class ItemCheckReportsSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView timeView;

    private ItemCheckReportsSelectBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextView nameView,
        @NonNull TextView timeView
    ) {
        this.rootView = rootView;
        this.nameView = nameView;
        this.timeView = timeView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportsSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and the row stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportsSelectBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // A true attach flag would make inflate return the parent instead of the row, so attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.item_check_reports_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReportsSelectBinding bind(@NonNull View rootView) {
        int id;
        // nameView is checked first. If both views are missing, only nameView appears in the
        // error.
        missingId: {
            id = R.id.nameView;
            TextView nameView = (TextView) rootView.findViewById(id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.timeView;
            TextView timeView = (TextView) rootView.findViewById(id);
            if (timeView == null) {
                break missingId;
            }

            // The root is cast only after both lookups succeed. A non-LinearLayout root therefore
            // throws ClassCastException at this point.
            return new ItemCheckReportsSelectBinding((LinearLayout) rootView, nameView, timeView);
        }
        // Turns the recorded numeric ID into a package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
