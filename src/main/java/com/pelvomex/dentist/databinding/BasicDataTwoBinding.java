/*
 * Binds the basic_data_two layout, a LinearLayout with a LabelsView and a name TextView;
 * BasicDataItemTwoBinding applies its bind to each of four includes. inflate creates the tree and
 * calls bind. bind stores the root both as rootView and as itemRoot and looks up the two children
 * in order.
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
import com.pelvomex.modulecommon.views.LabelsView;

public final class BasicDataTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final TextView tvBasicDataName;

    private BasicDataTwoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemRoot,
            @NonNull LabelsView labelsView, @NonNull TextView tvBasicDataName) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.labelsView = labelsView;
        this.tvBasicDataName = tvBasicDataName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicDataTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicDataTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. When attachToParent is true, the root is added to parent
        // afterward, so parent must then be non-null.
        View root = inflater.inflate(R.layout.basic_data_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicDataTwoBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            // The root is cast before any ID is tried, so a root of another type fails with
            // ClassCastException and never reaches the missing-view message.
            LinearLayout itemRoot = (LinearLayout) rootView;

            id = R.id.labels_view;
            LabelsView labelsView = rootView.findViewById(id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.tv_basic_data_name;
            TextView tvBasicDataName = rootView.findViewById(id);
            if (tvBasicDataName == null) {
                break missingId;
            }

            return new BasicDataTwoBinding((LinearLayout) rootView, itemRoot, labelsView, tvBasicDataName);
        }
        // id is always assigned before any break. For example, it holds R.id.tv_basic_data_name
        // when only that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
