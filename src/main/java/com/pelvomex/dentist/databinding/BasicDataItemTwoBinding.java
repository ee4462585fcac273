/*
 * Binds the basic_data_item_two layout, which contains four included sections, each wrapped in a
 * BasicDataTwoBinding. inflate creates the tree and passes its root to bind. bind finds each
 * include root by ID in order and binds it at once, so the holder exposes only the four child
 * bindings and the LinearLayout root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class BasicDataItemTwoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BasicDataTwoBinding include1;

    @NonNull
    public final BasicDataTwoBinding include2;

    @NonNull
    public final BasicDataTwoBinding include3;

    @NonNull
    public final BasicDataTwoBinding include4;

    private BasicDataItemTwoBinding(@NonNull LinearLayout rootView,
            @NonNull BasicDataTwoBinding include1, @NonNull BasicDataTwoBinding include2,
            @NonNull BasicDataTwoBinding include3, @NonNull BasicDataTwoBinding include4) {
        this.rootView = rootView;
        this.include1 = include1;
        this.include2 = include2;
        this.include3 = include3;
        this.include4 = include4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicDataItemTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicDataItemTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. Attaching happens through addView, which
        // is called on parent and so needs it non-null.
        View root = inflater.inflate(R.layout.basic_data_item_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicDataItemTwoBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.include1;
            // findViewById searches the whole subtree and returns the first match, so each include
            // ID must be unique in this layout for the lookup to reach the intended section.
            View include1 = rootView.findViewById(id);
            if (include1 == null) {
                break missingId;
            }
            // BasicDataTwoBinding.bind casts this view to LinearLayout and looks up labels_view
            // and tv_basic_data_name inside it, throwing on its own if either is absent.
            BasicDataTwoBinding binding_include1 = BasicDataTwoBinding.bind(include1);

            id = R.id.include2;
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            BasicDataTwoBinding binding_include2 = BasicDataTwoBinding.bind(include2);

            id = R.id.include3;
            View include3 = rootView.findViewById(id);
            if (include3 == null) {
                break missingId;
            }
            BasicDataTwoBinding binding_include3 = BasicDataTwoBinding.bind(include3);

            id = R.id.include4;
            View include4 = rootView.findViewById(id);
            if (include4 == null) {
                break missingId;
            }
            BasicDataTwoBinding binding_include4 = BasicDataTwoBinding.bind(include4);

            return new BasicDataItemTwoBinding((LinearLayout) rootView, binding_include1, binding_include2,
                    binding_include3, binding_include4);
        }
        // With include1 and include2 present but include3 missing, id is R.id.include3 here, and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
