/*
 * Gives typed access to the three text views of the item_feed_back layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id and wraps the root and children in a new instance, or throws a
 * NullPointerException naming the first child it cannot find.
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

public final class ItemFeedBackBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvFbContent;

    @NonNull
    public final TextView tvFbStatus;

    @NonNull
    public final TextView tvFbTime;

    /**
     * Private, so bind is the only way to get an instance, and bind calls it only after every
     * lookup has returned a view.
     */
    private ItemFeedBackBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvFbContent,
            @NonNull TextView tvFbStatus, @NonNull TextView tvFbTime) {
        this.rootView = rootView;
        this.tvFbContent = tvFbContent;
        this.tvFbStatus = tvFbStatus;
        this.tvFbTime = tvFbTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feed_back, parent, false);
        // Inflation never attaches the view, so it is added here instead. A true flag needs a
        // non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id at the first view not
        // found. If tv_fb_status is absent, tv_fb_time is never searched and the message ends in
        // id/tv_fb_status.
        missingId: {
            id = R.id.tv_fb_content;
            TextView tvFbContent = rootView.findViewById(id);
            if (tvFbContent == null) {
                break missingId;
            }

            id = R.id.tv_fb_status;
            TextView tvFbStatus = rootView.findViewById(id);
            if (tvFbStatus == null) {
                break missingId;
            }

            id = R.id.tv_fb_time;
            TextView tvFbTime = rootView.findViewById(id);
            if (tvFbTime == null) {
                break missingId;
            }

            return new ItemFeedBackBinding((RelativeLayout) rootView, tvFbContent, tvFbStatus,
                    tvFbTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
