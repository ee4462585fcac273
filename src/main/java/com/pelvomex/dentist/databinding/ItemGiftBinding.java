/*
 * Binds the item_gift layout, a RelativeLayout with five text views, to typed fields that callers
 * use to fill in each entry. inflate builds the tree, optionally adds it to a parent, and relies
 * on bind to find tv_frequency, tv_gift_count, tv_name, tv_remain and tv_type in that order. A
 * missing view stops the search and raises a NullPointerException with its resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemGiftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFrequency;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemain;

    @NonNull
    public final TextView tvType;

    /**
     * Receives views that bind has already checked for null. Because the constructor is private,
     * no instance can hold unchecked references.
     */
    private ItemGiftBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFrequency,
            @NonNull TextView tvGiftCount, @NonNull TextView tvName, @NonNull TextView tvRemain,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.tvFrequency = tvFrequency;
        this.tvGiftCount = tvGiftCount;
        this.tvName = tvName;
        this.tvRemain = tvRemain;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree with no parent. The root's layout attributes from the XML are not
        // turned into layout params until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGiftBinding bind(@NonNull View rootView) {
        int id;
        // Example: a layout with tv_name but no tv_remain leaves id at R.id.tv_remain after three
        // successful lookups, and tv_type is never tried.
        missingId: {
            id = R.id.tv_frequency;
            TextView tvFrequency = rootView.findViewById(id);
            if (tvFrequency == null) {
                break missingId;
            }

            id = R.id.tv_gift_count;
            TextView tvGiftCount = rootView.findViewById(id);
            if (tvGiftCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remain;
            TextView tvRemain = rootView.findViewById(id);
            if (tvRemain == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout passes all five lookups and only then fails here
            // with a ClassCastException.
            return new ItemGiftBinding((RelativeLayout) rootView, tvFrequency, tvGiftCount, tvName,
                    tvRemain, tvType);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
