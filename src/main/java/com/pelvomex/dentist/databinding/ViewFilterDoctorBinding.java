/*
 * Binds the view_filter_doctor layout, with a ConstraintLayout root, to seven typed child fields.
 * inflate loads the layout resource and passes the tree to bind; bind finds each child by ID in a
 * fixed order and calls the private constructor only when all are present. A missing child makes
 * bind throw with that child's resource name, so every returned binding has non-null fields and
 * can be used without checks.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

/**
 * A view binding for view_filter_doctor.xml layout file.
 */
public final class ViewFilterDoctorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final LabelsView labsViewDepartment;

    @NonNull
    public final LabelsView labsViewGoodAt;

    @NonNull
    public final LinearLayout layoutOptions;

    /**
     * Typed as plain View, so any view class with the mask ID satisfies bind; the other fields
     * need their exact declared types.
     */
    @NonNull
    public final View mask;

    @NonNull
    public final NestedScrollView scrollView;

    private ViewFilterDoctorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView btnReset, @NonNull LabelsView labsViewDepartment,
            @NonNull LabelsView labsViewGoodAt, @NonNull LinearLayout layoutOptions,
            @NonNull View mask, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.btnReset = btnReset;
        this.labsViewDepartment = labsViewDepartment;
        this.labsViewGoodAt = labsViewGoodAt;
        this.layoutOptions = layoutOptions;
        this.mask = mask;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFilterDoctorBinding inflate(LayoutInflater inflater) {
        // No parent is given, so layout params from the root's XML attributes are not created
        // until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFilterDoctorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches; the addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_filter_doctor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFilterDoctorBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // Lookups stop at the first miss, so only the earliest absent view in this order is
            // reported.
            id = R.id.btn_ok;
            TextView btnOk = rootView.findViewById(id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.btn_reset;
            TextView btnReset = rootView.findViewById(id);
            if (btnReset == null) {
                break missingId;
            }

            id = R.id.labs_view_department;
            LabelsView labsViewDepartment = rootView.findViewById(id);
            if (labsViewDepartment == null) {
                break missingId;
            }

            id = R.id.labs_view_good_at;
            LabelsView labsViewGoodAt = rootView.findViewById(id);
            if (labsViewGoodAt == null) {
                break missingId;
            }

            id = R.id.layout_options;
            LinearLayout layoutOptions = rootView.findViewById(id);
            if (layoutOptions == null) {
                break missingId;
            }

            id = R.id.mask;
            // findViewById here returns View, so no cast can fail; only a missing ID stops bind.
            View mask = rootView.findViewById(id);
            if (mask == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ViewFilterDoctorBinding((ConstraintLayout) rootView, btnOk, btnReset,
                    labsViewDepartment, labsViewGoodAt, layoutOptions, mask, scrollView);
        }
        // E.g. if scroll_view is absent, the six earlier lookups pass and the message ends in
        // "id/scroll_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
