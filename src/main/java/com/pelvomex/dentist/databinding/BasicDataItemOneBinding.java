/*
 * Binds the basic_data_item_one layout, whose six included sections are each wrapped in their own
 * binding: five with BasicDataOneBinding and the last with BasicDataThreeBinding. inflate builds
 * the tree and calls bind, which finds each include root by ID and at once calls the child
 * binding's bind on it. A missing view inside an include therefore surfaces as that child's
 * exception. The result holds only bindings, not raw views, plus the LinearLayout root.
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

public final class BasicDataItemOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BasicDataOneBinding include1;

    @NonNull
    public final BasicDataOneBinding include2;

    @NonNull
    public final BasicDataOneBinding include3;

    @NonNull
    public final BasicDataOneBinding include4;

    @NonNull
    public final BasicDataOneBinding include5;

    @NonNull
    public final BasicDataThreeBinding include6;

    private BasicDataItemOneBinding(@NonNull LinearLayout rootView,
            @NonNull BasicDataOneBinding include1, @NonNull BasicDataOneBinding include2,
            @NonNull BasicDataOneBinding include3, @NonNull BasicDataOneBinding include4,
            @NonNull BasicDataOneBinding include5, @NonNull BasicDataThreeBinding include6) {
        this.rootView = rootView;
        this.include1 = include1;
        this.include2 = include2;
        this.include3 = include3;
        this.include4 = include4;
        this.include5 = include5;
        this.include6 = include6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BasicDataItemOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BasicDataItemOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind runs on the returned root. The parent, if given,
        // still shapes the root's layout params, and addView then requires it to be non-null.
        View root = inflater.inflate(R.layout.basic_data_item_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BasicDataItemOneBinding bind(@NonNull View rootView) {
        // Breaks out to report the first missing required view.
        int id;
        missingId: {
            id = R.id.include1;
            // An include's ID replaces the ID of the included layout's root, so this lookup
            // returns that root, which is what the child bind expects.
            View include1 = rootView.findViewById(id);
            if (include1 == null) {
                break missingId;
            }
            // The child binding is built before the next include is looked up, so a missing view
            // inside include1 throws before include2 is checked.
            BasicDataOneBinding binding_include1 = BasicDataOneBinding.bind(include1);

            id = R.id.include2;
            View include2 = rootView.findViewById(id);
            if (include2 == null) {
                break missingId;
            }
            BasicDataOneBinding binding_include2 = BasicDataOneBinding.bind(include2);

            id = R.id.include3;
            View include3 = rootView.findViewById(id);
            if (include3 == null) {
                break missingId;
            }
            BasicDataOneBinding binding_include3 = BasicDataOneBinding.bind(include3);

            id = R.id.include4;
            View include4 = rootView.findViewById(id);
            if (include4 == null) {
                break missingId;
            }
            BasicDataOneBinding binding_include4 = BasicDataOneBinding.bind(include4);

            id = R.id.include5;
            View include5 = rootView.findViewById(id);
            if (include5 == null) {
                break missingId;
            }
            BasicDataOneBinding binding_include5 = BasicDataOneBinding.bind(include5);

            id = R.id.include6;
            View include6 = rootView.findViewById(id);
            if (include6 == null) {
                break missingId;
            }
            // include6 is bound with BasicDataThreeBinding, so its root must be a LinearLayout
            // holding ed_quick_detail_desc and tv_quick_detail_name.
            BasicDataThreeBinding binding_include6 = BasicDataThreeBinding.bind(include6);

            return new BasicDataItemOneBinding((LinearLayout) rootView, binding_include1, binding_include2,
                    binding_include3, binding_include4, binding_include5, binding_include6);
        }
        // Reached only through a break. id names the first include whose root was not found, for
        // example include4 when the first three were present.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
