/*
 * Binds the item_fragment_clean_disconnect layout, whose whole tree is a single TextView. bind
 * therefore needs no id lookups, and the root also serves as tvDisconnect.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemFragmentCleanDisconnectBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDisconnect;

    private ItemFragmentCleanDisconnectBinding(@NonNull TextView rootView,
            @NonNull TextView tvDisconnect) {
        this.rootView = rootView;
        this.tvDisconnect = tvDisconnect;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentCleanDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentCleanDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fragment_clean_disconnect, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentCleanDisconnectBinding bind(@NonNull View rootView) {
        // There is no findViewById call here to fail. Without this check, a null root would pass
        // the cast and be stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type fails here with a ClassCastException, since no child search
        // happens.
        TextView tvDisconnect = (TextView) rootView;

        // The same TextView fills both slots, so getRoot and tvDisconnect return one object.
        return new ItemFragmentCleanDisconnectBinding(tvDisconnect, tvDisconnect);
    }
}
