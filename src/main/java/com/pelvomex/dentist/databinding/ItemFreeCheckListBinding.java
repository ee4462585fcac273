/*
 * Binds the item_free_check_list layout, a ConstraintLayout with five text views, to typed fields.
 * Every inflation goes through bind. bind resolves the children in the order tv_check, tv_name,
 * tv_report, tv_sex, tv_time and constructs the binding only once all five are present.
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

public final class ItemFreeCheckListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCheck;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvTime;

    /**
     * Reachable only from bind, which passes the root and five children already checked for null.
     */
    private ItemFreeCheckListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCheck,
            @NonNull TextView tvName, @NonNull TextView tvReport, @NonNull TextView tvSex,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvCheck = tvCheck;
        this.tvName = tvName;
        this.tvReport = tvReport;
        this.tvSex = tvSex;
        this.tvTime = tvTime;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use its methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFreeCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFreeCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is called with attach false and the view is added afterwards. This way
        // inflate always gets the layout root back, not the parent the inflater returns when it
        // attaches the view itself.
        View root = inflater.inflate(R.layout.item_free_check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFreeCheckListBinding bind(@NonNull View rootView) {
        int id;
        // If the layout lacks tv_report, the first two lookups succeed, id is left at
        // R.id.tv_report, and the last two lookups are skipped.
        missingId: {
            id = R.id.tv_check;
            TextView tvCheck = rootView.findViewById(id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = rootView.findViewById(id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_sex;
            TextView tvSex = rootView.findViewById(id);
            if (tvSex == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemFreeCheckListBinding((ConstraintLayout) rootView, tvCheck, tvName,
                    tvReport, tvSex, tvTime);
        }
        // Reached only through a break. The message gives the id's resource name, which for the
        // case above ends in id/tv_report.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
