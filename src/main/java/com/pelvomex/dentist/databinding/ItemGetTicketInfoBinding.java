/*
 * Binds the item_get_ticket_info layout: a ConstraintLayout root with two divider views and three
 * text views. bind finds the dividers, takes the root as a second ConstraintLayout reference, then
 * finds the text views. If all are found it returns a new instance; if one is missing it throws a
 * NullPointerException naming it. The root appears twice in each instance: privately for getRoot
 * and publicly as rootView.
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

public final class ItemGetTicketInfoBinding implements ViewBinding {
    /**
     * Has a trailing underscore because the public field rootView already uses the plain name.
     * Both fields refer to the same object.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * Declared as a plain View, so any view class with this id in the layout satisfies the lookup.
     */
    @NonNull
    public final View divider1;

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

    private ItemGetTicketInfoBinding(@NonNull ConstraintLayout rootView_,
            @NonNull View divider1, @NonNull View divider2, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvAction, @NonNull TextView tvBottom, @NonNull TextView tvTop) {
        this.rootView_ = rootView_;
        this.divider1 = divider1;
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
    public static ItemGetTicketInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGetTicketInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_get_ticket_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGetTicketInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divider1;
            View divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            // The root cast sits between the divider lookups and the text lookups. If the root is
            // not a ConstraintLayout and both dividers are present, a ClassCastException is thrown
            // before the text views are searched.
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
            TextView tvTop = rootView.findViewById(id);
            if (tvTop == null) {
                break missingId;
            }

            // The first and fourth arguments are both the root; the dividers and text views are
            // separate children.
            return new ItemGetTicketInfoBinding((ConstraintLayout) rootView, divider1, divider2,
                    rootView1, tvAction, tvBottom, tvTop);
        }
        // Reports the id assigned last before the break. For example, it names divider2 when
        // divider1 exists and divider2 does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
