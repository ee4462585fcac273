/*
 * Binds the item_fragment_clean_connected layout, whose root LinearLayout is exposed as
 * lineConnected alongside four text views. bind takes the root first, then looks up the four text
 * views by id, and returns an instance only when all of them exist. Both inflate overloads reach
 * the same bind after building the tree.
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

public final class ItemFragmentCleanConnectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as the private root and getRoot, so changes made through either
     * reference affect one view.
     */
    @NonNull
    public final LinearLayout lineConnected;

    @NonNull
    public final TextView tvLastUseTime;

    @NonNull
    public final TextView tvModifyName;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvWifiName;

    private ItemFragmentCleanConnectedBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lineConnected, @NonNull TextView tvLastUseTime,
            @NonNull TextView tvModifyName, @NonNull TextView tvName,
            @NonNull TextView tvWifiName) {
        this.rootView = rootView;
        this.lineConnected = lineConnected;
        this.tvLastUseTime = tvLastUseTime;
        this.tvModifyName = tvModifyName;
        this.tvName = tvName;
        this.tvWifiName = tvWifiName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFragmentCleanConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent lets the inflater build layout params for the root, even though inflate
     * itself does not attach the view.
     */
    @NonNull
    public static ItemFragmentCleanConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_fragment_clean_connected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentCleanConnectedBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup. A root that is not a LinearLayout therefore fails at
        // once with a ClassCastException, before any missing id can be reported.
        LinearLayout lineConnected = (LinearLayout) rootView;

        int id;
        // Lookups stop at the first missing child. If tv_modify_name is absent, id keeps that
        // value and tv_name and tv_wifi_name are not searched.
        missingId: {
            id = R.id.tv_last_use_time;
            TextView tvLastUseTime = rootView.findViewById(id);
            if (tvLastUseTime == null) {
                break missingId;
            }

            id = R.id.tv_modify_name;
            TextView tvModifyName = rootView.findViewById(id);
            if (tvModifyName == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_wifi_name;
            TextView tvWifiName = rootView.findViewById(id);
            if (tvWifiName == null) {
                break missingId;
            }

            return new ItemFragmentCleanConnectedBinding((LinearLayout) rootView, lineConnected,
                    tvLastUseTime, tvModifyName, tvName, tvWifiName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
