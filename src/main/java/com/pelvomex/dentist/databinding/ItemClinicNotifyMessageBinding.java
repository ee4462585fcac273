/*
 * Binds the item_clinic_notify_message layout, a ConstraintLayout root with an ImageFilterView and
 * a TextView. inflate creates the tree and hands the root to bind. bind finds the two children by
 * ID and returns them in a holder, or throws naming the first one it could not find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemClinicNotifyMessageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ImageFilterView is the constraintlayout utils image view. The iv view in the layout must be
     * of that class for the cast in bind.
     */
    @NonNull
    public final ImageFilterView iv;

    @NonNull
    public final TextView notifyText;

    private ItemClinicNotifyMessageBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageFilterView iv,
        @NonNull TextView notifyText
    ) {
        this.rootView = rootView;
        this.iv = iv;
        this.notifyText = notifyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemClinicNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicNotifyMessageBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false makes inflate return the item's own root, which bind needs; true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.item_clinic_notify_message, parent, false);
        // The parent must be non-null when attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicNotifyMessageBinding bind(@NonNull View rootView) {
        // Keeps the ID being searched so a failed lookup can be named after the break.
        int id;
        // iv is looked up before notify_text. If both are missing, only iv is named in the error.
        missingId: {
            id = R.id.iv;
            ImageFilterView iv = (ImageFilterView) rootView.findViewById(id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.notify_text;
            TextView notifyText = (TextView) rootView.findViewById(id);
            if (notifyText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout; this cast runs only
            // after both children are found.
            return new ItemClinicNotifyMessageBinding((ConstraintLayout) rootView, iv, notifyText);
        }
        // getResourceName gives the missing ID's full package:type/entry name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
