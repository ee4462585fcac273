/*
 * Gives typed access to the views of the view_check_report_edit_ct layout: inflate builds the tree
 * and passes it to bind, which finds four required children by ID and gives them, with the root,
 * to the private constructor. Only bind calls that constructor, so every instance holds all five
 * views as non-null references; if a child is absent or the root is not a LinearLayout, bind
 * throws instead of returning a partial binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;

/**
 * A view binding for view_check_report_edit_ct.xml layout file.
 *
 * @see com.pelvomex.dentist.views.AddMouthImageView
 */
public final class ViewCheckReportEditCtBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AddMouthImageView addMouthImage;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final LinearLayout lineComputer;

    @NonNull
    public final LinearLayout lineCtImg;

    private ViewCheckReportEditCtBinding(@NonNull LinearLayout rootView,
            @NonNull AddMouthImageView addMouthImage, @NonNull LinearLayout layoutNoData,
            @NonNull LinearLayout lineComputer, @NonNull LinearLayout lineCtImg) {
        this.rootView = rootView;
        this.addMouthImage = addMouthImage;
        this.layoutNoData = layoutNoData;
        this.lineComputer = lineComputer;
        this.lineCtImg = lineCtImg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckReportEditCtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and calls addView itself afterwards, so parent only
     * supplies layout params during inflation. When attachToParent is true, parent must be
     * non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ViewCheckReportEditCtBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_check_report_edit_ct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckReportEditCtBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first miss, so when several views are
            // absent only the earliest one here is reported.
            id = R.id.add_mouth_image;
            AddMouthImageView addMouthImage = rootView.findViewById(id);
            if (addMouthImage == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            LinearLayout layoutNoData = rootView.findViewById(id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.line_computer;
            LinearLayout lineComputer = rootView.findViewById(id);
            if (lineComputer == null) {
                break missingId;
            }

            id = R.id.line_ct_img;
            LinearLayout lineCtImg = rootView.findViewById(id);
            if (lineCtImg == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed view is not a LinearLayout, even when all
            // four children were found.
            return new ViewCheckReportEditCtBinding((LinearLayout) rootView, addMouthImage,
                    layoutNoData, lineComputer, lineCtImg);
        }
        // id still holds the ID whose lookup failed; getResourceName gives its package:type/name
        // form, so a missing line_computer yields a message ending in "id/line_computer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
