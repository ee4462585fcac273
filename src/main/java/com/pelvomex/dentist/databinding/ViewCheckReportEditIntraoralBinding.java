/*
 * Binds the view_check_report_edit_intraoral layout to typed fields: inflate creates the view tree
 * from that resource and hands it to bind, which resolves eight required children by ID and passes
 * them, with the root, to the private constructor. Because bind is the only path to the
 * constructor, a returned binding always has every field set. A missing child or a root that is
 * not a LinearLayout makes bind throw, so callers never get a half-filled object.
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
import com.pelvomex.dentist.views.AddMouthImageView;

/**
 * A view binding for view_check_report_edit_intraoral.xml layout file.
 *
 * @see com.pelvomex.dentist.views.AddMouthImageView
 */
public final class ViewCheckReportEditIntraoralBinding implements ViewBinding {
    /**
     * Same object that getRoot returns; bind casts the passed view to LinearLayout before storing
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AddMouthImageView addMouthImage;

    @NonNull
    public final EditImageView dataImage;

    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final LinearLayout item2;

    /**
     * Filled from the view with ID item2_1; the field name drops the underscore, so error messages
     * use item2_1, not item21.
     */
    @NonNull
    public final LinearLayout item21;

    @NonNull
    public final LinearLayout layoutNoData;

    @NonNull
    public final LinearLayout lineAiRoot;

    @NonNull
    public final TextView tvImgTitle;

    private ViewCheckReportEditIntraoralBinding(@NonNull LinearLayout rootView,
            @NonNull AddMouthImageView addMouthImage, @NonNull EditImageView dataImage,
            @NonNull LinearLayout item1, @NonNull LinearLayout item2,
            @NonNull LinearLayout item21, @NonNull LinearLayout layoutNoData,
            @NonNull LinearLayout lineAiRoot, @NonNull TextView tvImgTitle) {
        this.rootView = rootView;
        this.addMouthImage = addMouthImage;
        this.dataImage = dataImage;
        this.item1 = item1;
        this.item2 = item2;
        this.item21 = item21;
        this.layoutNoData = layoutNoData;
        this.lineAiRoot = lineAiRoot;
        this.tvImgTitle = tvImgTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCheckReportEditIntraoralBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_width and layout_height are not applied until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCheckReportEditIntraoralBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches by hand below; parent must not be null when
        // attachToParent is true, since addView is then called on it.
        View root = inflater.inflate(R.layout.view_check_report_edit_intraoral, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCheckReportEditIntraoralBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // findViewById searches the root and all its descendants; checks run in this order, so
            // only the first missing view is named.
            id = R.id.add_mouth_image;
            AddMouthImageView addMouthImage = rootView.findViewById(id);
            if (addMouthImage == null) {
                break missingId;
            }

            id = R.id.data_image;
            EditImageView dataImage = rootView.findViewById(id);
            if (dataImage == null) {
                break missingId;
            }

            id = R.id.item1;
            LinearLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.item2;
            LinearLayout item2 = rootView.findViewById(id);
            if (item2 == null) {
                break missingId;
            }

            id = R.id.item2_1;
            LinearLayout item21 = rootView.findViewById(id);
            if (item21 == null) {
                break missingId;
            }

            id = R.id.layout_no_data;
            LinearLayout layoutNoData = rootView.findViewById(id);
            if (layoutNoData == null) {
                break missingId;
            }

            id = R.id.line_ai_root;
            LinearLayout lineAiRoot = rootView.findViewById(id);
            if (lineAiRoot == null) {
                break missingId;
            }

            id = R.id.tv_img_title;
            TextView tvImgTitle = rootView.findViewById(id);
            if (tvImgTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a LinearLayout, even after
            // all eight lookups succeed.
            return new ViewCheckReportEditIntraoralBinding((LinearLayout) rootView, addMouthImage,
                    dataImage, item1, item2, item21, layoutNoData, lineAiRoot, tvImgTitle);
        }
        // For example, if item2_1 is absent, the first four lookups pass, id is set to
        // R.id.item2_1, the block is left, and the message ends in "id/item2_1".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
