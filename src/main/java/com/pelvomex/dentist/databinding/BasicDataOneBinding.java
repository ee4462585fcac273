/*
 * Binds the basic_data_one layout: a ConstraintLayout row holding an EditText, a choice TextView
 * and a name TextView. inflate builds the tree and hands its root to bind, which checks the three
 * children in order and fails on the first missing one. The root is stored both as the private
 * rootView and as the public itemRoot. BasicDataItemOneBinding uses this bind on five of its
 * included sections.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class BasicDataOneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edBasicDataContent;

    @NonNull
    public final TextView imgBasicDataChoice;

    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final TextView tvBasicDataName;

    private BasicDataOneBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edBasicDataContent, @NonNull TextView imgBasicDataChoice,
            @NonNull ConstraintLayout itemRoot, @NonNull TextView tvBasicDataName) {
        this.rootView = rootView;
        this.edBasicDataContent = edBasicDataContent;
        this.imgBasicDataChoice = imgBasicDataChoice;
        this.itemRoot = itemRoot;
        this.tvBasicDataName = tvBasicDataName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicDataOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicDataOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps this class in charge of attaching, so bind always receives the
        // inflated layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.basic_data_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicDataOneBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.ed_basic_data_content;
            EditText edBasicDataContent = rootView.findViewById(id);
            if (edBasicDataContent == null) {
                break missingId;
            }

            id = R.id.img_basic_data_choice;
            TextView imgBasicDataChoice = rootView.findViewById(id);
            if (imgBasicDataChoice == null) {
                break missingId;
            }

            // itemRoot needs no lookup: it is the root cast to ConstraintLayout, which throws
            // ClassCastException if the layout's root is another type.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_basic_data_name;
            TextView tvBasicDataName = rootView.findViewById(id);
            if (tvBasicDataName == null) {
                break missingId;
            }

            return new BasicDataOneBinding((ConstraintLayout) rootView, edBasicDataContent, imgBasicDataChoice,
                    itemRoot, tvBasicDataName);
        }
        // Only the last ID assigned before the break is reported, so with several views missing,
        // the message names just the first in check order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
