/*
 * Gives typed access to the views of the view_check_report_read layout. inflate loads the layout
 * and hands the tree to bind, which resolves six children by ID and then calls the private
 * constructor. One field, layoutReports, is not looked up at all but is the root itself, so the
 * binding exposes the root twice. If any looked-up child is missing, or the root is not a
 * LinearLayout, bind throws rather than returning a binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A view binding for view_check_report_read.xml layout file.
 *
 * @see androidx.recyclerview.widget.RecyclerView
 */
public final class ViewCheckReportReadBinding implements ViewBinding {
    /**
     * Set to the view passed to bind; getRoot returns this object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutReportExtInfo;

    @NonNull
    public final LinearLayout layoutReportHeader;

    /**
     * Holds the same object as rootView, because bind assigns it from the root instead of
     * searching by ID; changes through either reference affect one view.
     */
    @NonNull
    public final LinearLayout layoutReports;

    @NonNull
    public final RecyclerView recyclerDetail;

    @NonNull
    public final TextView tvReportDrName;

    @NonNull
    public final TextView tvReportFrom;

    @NonNull
    public final TextView tvReportRemark;

    private ViewCheckReportReadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutReportExtInfo, @NonNull LinearLayout layoutReportHeader,
            @NonNull LinearLayout layoutReports, @NonNull RecyclerView recyclerDetail,
            @NonNull TextView tvReportDrName, @NonNull TextView tvReportFrom,
            @NonNull TextView tvReportRemark) {
        this.rootView = rootView;
        this.layoutReportExtInfo = layoutReportExtInfo;
        this.layoutReportHeader = layoutReportHeader;
        this.layoutReports = layoutReports;
        this.recyclerDetail = recyclerDetail;
        this.tvReportDrName = tvReportDrName;
        this.tvReportFrom = tvReportFrom;
        this.tvReportRemark = tvReportRemark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckReportReadBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so layout params from the root's XML attributes are not applied
        // until it is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckReportReadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached, then added by hand; parent must be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.view_check_report_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckReportReadBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // Lookups stop at the first view not found, and that view's ID is the one reported.
            id = R.id.layout_report_ext_info;
            LinearLayout layoutReportExtInfo = rootView.findViewById(id);
            if (layoutReportExtInfo == null) {
                break missingId;
            }

            id = R.id.layout_report_header;
            LinearLayout layoutReportHeader = rootView.findViewById(id);
            if (layoutReportHeader == null) {
                break missingId;
            }

            // No ID lookup and no null check here: the root itself is taken as this view, so it
            // can never be the missing one, and the cast throws ClassCastException if the root is
            // not a LinearLayout.
            LinearLayout layoutReports = (LinearLayout) rootView;

            id = R.id.recycler_detail;
            RecyclerView recyclerDetail = rootView.findViewById(id);
            if (recyclerDetail == null) {
                break missingId;
            }

            id = R.id.tv_report_dr_name;
            TextView tvReportDrName = rootView.findViewById(id);
            if (tvReportDrName == null) {
                break missingId;
            }

            id = R.id.tv_report_from;
            TextView tvReportFrom = rootView.findViewById(id);
            if (tvReportFrom == null) {
                break missingId;
            }

            id = R.id.tv_report_remark;
            TextView tvReportRemark = rootView.findViewById(id);
            if (tvReportRemark == null) {
                break missingId;
            }

            // The root is cast a second time here for rootView; both fields end up the same
            // instance.
            return new ViewCheckReportReadBinding((LinearLayout) rootView, layoutReportExtInfo,
                    layoutReportHeader, layoutReports, recyclerDetail, tvReportDrName, tvReportFrom,
                    tvReportRemark);
        }
        // id names the failed lookup; e.g. a missing tv_report_remark gives a message ending in
        // "id/tv_report_remark".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
