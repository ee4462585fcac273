/*
 * Binds the item_check_report_result layout to typed fields. inflate creates the views and passes
 * the root to bind. bind checks result_image, result_label, result_name and result_text in that
 * order and stops at the first one that is absent. The result is a holder whose resultRoot field
 * and getRoot both point at the inflated LinearLayout.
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
 * Item view for a "result" row (column) in the check report list.<br/>
 */
public final class ItemCheckReportResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView resultImage;

    @NonNull
    public final LabelsView resultLabel;

    @NonNull
    public final TextView resultName;

    /**
     * Filled by casting the root in bind, not by an ID search, so it is identical to rootView.
     */
    @NonNull
    public final LinearLayout resultRoot;

    @NonNull
    public final TextView resultText;

    private ItemCheckReportResultBinding(
        @NonNull LinearLayout rootView,
        @NonNull ImageView resultImage,
        @NonNull LabelsView resultLabel,
        @NonNull TextView resultName,
        @NonNull LinearLayout resultRoot,
        @NonNull TextView resultText
    ) {
        this.rootView = rootView;
        this.resultImage = resultImage;
        this.resultLabel = resultLabel;
        this.resultName = resultName;
        this.resultRoot = resultRoot;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckReportResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form of the method below: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckReportResultBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // attachToRoot stays false so the call returns this layout's root and not the parent. A
        // non-null parent still decides the root's layout params.
        View root = inflater.inflate(R.layout.item_check_report_result, parent, false);
        // Only with a non-null parent, since the view is added to it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckReportResultBinding bind(@NonNull View rootView) {
        // Records the ID currently being resolved. When a lookup breaks out of the block, this
        // value is the ID that gets reported.
        int id;
        // Each null result jumps past the return. For example, a layout lacking result_name gets
        // past the image and label checks, then exits with id set to result_name.
        missingId: {
            id = R.id.result_image;
            ImageView resultImage = (ImageView) rootView.findViewById(id);
            if (resultImage == null) {
                break missingId;
            }

            id = R.id.result_label;
            LabelsView resultLabel = (LabelsView) rootView.findViewById(id);
            if (resultLabel == null) {
                break missingId;
            }

            id = R.id.result_name;
            TextView resultName = (TextView) rootView.findViewById(id);
            if (resultName == null) {
                break missingId;
            }

            // Cast before result_text is checked, so a root of another type fails with
            // ClassCastException even if a child is missing.
            LinearLayout resultRoot = (LinearLayout) rootView;

            id = R.id.result_text;
            TextView resultText = (TextView) rootView.findViewById(id);
            if (resultText == null) {
                break missingId;
            }

            return new ItemCheckReportResultBinding((LinearLayout) rootView, resultImage,
                resultLabel, resultName, resultRoot, resultText);
        }
        // The full resource name of the absent ID goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
