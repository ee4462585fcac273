/*
 * Maps the view_check_report_edit_panoramic layout onto typed, non-null fields. inflate loads the
 * layout and defers to bind; bind looks up seven children by ID in a fixed order, and only when
 * all are present does it call the private constructor with the root cast to LinearLayout. Any
 * absent child stops bind with an exception that names that child's resource, so no instance ever
 * carries a missing view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

/**
 * A view binding for view_check_report_edit_panoramic.xml layout file.
 *
 * @see com.pelvomex.baselibrary.views.EditImageView
 */
public final class ViewCheckReportEditPanoramicBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the very view that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditImageView dataImage;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final LinearLayout lineComputer;

    @NonNull
    public final LinearLayout lineImgRoot;

    @NonNull
    public final LinearLayout linePhone;

    @NonNull
    public final TextView tvImgTitle;

    @NonNull
    public final TextView tvRight;

    private ViewCheckReportEditPanoramicBinding(@NonNull LinearLayout rootView,
            @NonNull EditImageView dataImage, @NonNull LinearLayout layoutNoData,
            @NonNull LinearLayout lineComputer, @NonNull LinearLayout lineImgRoot,
            @NonNull LinearLayout linePhone, @NonNull TextView tvImgTitle, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.dataImage = dataImage;
        this.layoutNoData = layoutNoData;
        this.lineComputer = lineComputer;
        this.lineImgRoot = lineImgRoot;
        this.linePhone = linePhone;
        this.tvImgTitle = tvImgTitle;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckReportEditPanoramicBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root's own layout_width and layout_height are not turned
        // into layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckReportEditPanoramicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled here, not by the inflater: the view is inflated unattached and
        // then added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_check_report_edit_panoramic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckReportEditPanoramicBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // findViewById is generic, so the cast to EditImageView happens on assignment; a view
            // of another class with this ID would throw ClassCastException.
            id = R.id.data_image;
            EditImageView dataImage = rootView.findViewById(id);
            if (dataImage == null) {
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

            id = R.id.line_img_root;
            LinearLayout lineImgRoot = rootView.findViewById(id);
            if (lineImgRoot == null) {
                break missingId;
            }

            id = R.id.line_phone;
            LinearLayout linePhone = rootView.findViewById(id);
            if (linePhone == null) {
                break missingId;
            }

            id = R.id.tv_img_title;
            TextView tvImgTitle = rootView.findViewById(id);
            if (tvImgTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all seven
            // lookups passed.
            return new ViewCheckReportEditPanoramicBinding((LinearLayout) rootView, dataImage,
                    layoutNoData, lineComputer, lineImgRoot, linePhone, tvImgTitle, tvRight);
        }
        // Only the first missing ID, in lookup order, is reported; if tv_right alone were absent,
        // the six earlier lookups pass and the message ends in "id/tv_right".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
