/*
 * Binds the view_comment layout, whose root is a RelativeLayout, to five typed child fields.
 * inflate creates the view tree and forwards it to bind, which finds each child by ID in a set
 * order and, only if all exist, builds the object through the private constructor. An absent child
 * stops bind with an exception naming that child's resource ID, so a returned binding never holds
 * a null view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

/**
 * A view binding for view_comment.xml layout file.
 *
 * @see com.pelvomex.modulecommon.views.LabelsView
 */
public final class ViewCommentBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout item1;

    @NonNull
    public final LabelsView labelsView;

    @NonNull
    public final TextView rate;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView viewMore;

    private ViewCommentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item1,
            @NonNull LabelsView labelsView, @NonNull TextView rate,
            @NonNull RecyclerView recyclerList, @NonNull TextView viewMore) {
        this.rootView = rootView;
        this.item1 = item1;
        this.labelsView = labelsView;
        this.rate = rate;
        this.recyclerList = recyclerList;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the view itself; attachment happens by the explicit addView
        // below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCommentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        missingId: {
            // findViewById checks the root and every descendant; because checks stop at the first
            // miss, only the earliest absent view in this order is reported.
            id = R.id.item1;
            LinearLayout item1 = rootView.findViewById(id);
            if (item1 == null) {
                break missingId;
            }

            id = R.id.labels_view;
            LabelsView labelsView = rootView.findViewById(id);
            if (labelsView == null) {
                break missingId;
            }

            id = R.id.rate;
            TextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = rootView.findViewById(id);
            if (recyclerList == null) {
                break missingId;
            }

            id = R.id.view_more;
            TextView viewMore = rootView.findViewById(id);
            if (viewMore == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout, even though every
            // child was found.
            return new ViewCommentBinding((RelativeLayout) rootView, item1, labelsView, rate,
                    recyclerList, viewMore);
        }
        // For instance, if rate is absent, item1 and labels_view pass, id becomes R.id.rate, and
        // the message ends in "id/rate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
