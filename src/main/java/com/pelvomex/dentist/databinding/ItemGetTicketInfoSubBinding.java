/*
 * Binds the item_get_ticket_info_sub layout: a ConstraintLayout root, one divider (divider2) and
 * three text views. bind checks divider2, takes the root as the public rootView, then checks the
 * text views. It either returns an instance or throws a NullPointerException for the first missing
 * id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemGetTicketInfoSubBinding implements ViewBinding {
    /**
     * Returned by getRoot. The public rootView field holds the same ConstraintLayout, which is why
     * this field carries the underscore.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * This binding has no divider1 field; this is its only divider.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvTop;

    private ItemGetTicketInfoSubBinding(@NonNull ConstraintLayout rootView_,
            @NonNull View divider2, @NonNull ConstraintLayout rootView, @NonNull TextView tvAction,
            @NonNull TextView tvBottom, @NonNull TextView tvTop) {
        this.rootView_ = rootView_;
        this.divider2 = divider2;
        this.rootView = rootView;
        this.tvAction = tvAction;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemGetTicketInfoSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. Otherwise addView is called on null
     * and throws a NullPointerException.
     */
    @NonNull
    public static ItemGetTicketInfoSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_get_ticket_info_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetTicketInfoSubBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            // rootView needs no lookup because it is the bound root cast. It cannot be missing,
            // only of the wrong type.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tv_action;
            TextView tvAction = rootView.findViewById(id);
            if (tvAction == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = rootView.findViewById(id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_top;
            // tv_top is searched last, so a layout missing both tv_bottom and tv_top reports
            // tv_bottom.
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            return new ItemGetTicketInfoSubBinding((ConstraintLayout) rootView, divider2, rootView1,
                    tvAction, tvBottom, tvTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
