/*
 * Binds the basic_data_three layout, a LinearLayout holding an EditText and a name TextView;
 * BasicDataItemOneBinding uses it for its sixth include. inflate creates the tree and calls bind,
 * which checks the two children in order and throws on the first missing one.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class BasicDataThreeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edQuickDetailDesc;

    @NonNull
    public final TextView tvQuickDetailName;

    private BasicDataThreeBinding(@NonNull LinearLayout rootView,
            @NonNull EditText edQuickDetailDesc, @NonNull TextView tvQuickDetailName) {
        this.rootView = rootView;
        this.edQuickDetailDesc = edQuickDetailDesc;
        this.tvQuickDetailName = tvQuickDetailName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicDataThreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicDataThreeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView, so bind gets the layout's root and not the parent that
        // inflate would return if asked to attach.
        View root = inflater.inflate(R.layout.basic_data_three, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicDataThreeBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.ed_quick_detail_desc;
            EditText edQuickDetailDesc = rootView.findViewById(id);
            if (edQuickDetailDesc == null) {
                break missingId;
            }

            id = R.id.tv_quick_detail_name;
            TextView tvQuickDetailName = rootView.findViewById(id);
            if (tvQuickDetailName == null) {
                break missingId;
            }

            // The cast happens only after both lookups succeed, so a missing child is reported
            // before a wrong root type would raise ClassCastException.
            return new BasicDataThreeBinding((LinearLayout) rootView, edQuickDetailDesc, tvQuickDetailName);
        }
        // If ed_quick_detail_desc is missing, id is still set to it, and tv_quick_detail_name is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
