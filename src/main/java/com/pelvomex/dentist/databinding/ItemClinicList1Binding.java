/*
 * Binds the item_clinic_list1 layout, a RelativeLayout root holding eight named children. The
 * children are the address, distance and name texts, an avatar image, three icon ImageViews and an
 * icon row. inflate creates the tree and passes it to bind. bind looks up the eight children in a
 * fixed order and, once all are found, casts the root and passes it twice to the constructor. As a
 * result the private rootView_ and the public rootView field are the same RelativeLayout. When a
 * child is absent, bind throws with that child's resource name.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Item view for a clinic.<br/>
 */
public final class ItemClinicList1Binding implements ViewBinding {

    /**
     * The trailing underscore keeps this private field apart from the public rootView field below.
     * Both are set to the same RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final TextView address;

    @NonNull
    public final ImageView checkView;

    @NonNull
    public final TextView distance;

    /**
     * CircleImageView comes from the de.hdodenhof circleimageview library. The layout's header
     * view must be of that type for the cast in bind to succeed.
     */
    @NonNull
    public final CircleImageView header;

    @NonNull
    public final ImageView ivChain;

    @NonNull
    public final ImageView ivRenZheng;

    @NonNull
    public final LinearLayout layoutIcon;

    @NonNull
    public final TextView name;

    /**
     * Not found by ID: bind fills it with the root itself, so it equals what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    private ItemClinicList1Binding(
        @NonNull RelativeLayout rootView_,
        @NonNull TextView address,
        @NonNull ImageView checkView,
        @NonNull TextView distance,
        @NonNull CircleImageView header,
        @NonNull ImageView ivChain,
        @NonNull ImageView ivRenZheng,
        @NonNull LinearLayout layoutIcon,
        @NonNull TextView name,
        @NonNull RelativeLayout rootView
    ) {
        this.rootView_ = rootView_;
        this.address = address;
        this.checkView = checkView;
        this.distance = distance;
        this.header = header;
        this.ivChain = ivChain;
        this.ivRenZheng = ivRenZheng;
        this.layoutIcon = layoutIcon;
        this.name = name;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns rootView_, which bind sets to the same object as the public rootView.
        return rootView_;
    }

    @NonNull
    public static ItemClinicList1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemClinicList1Binding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // With attachToRoot set to true, inflate would return the parent, so false is used and
        // attaching is done below. The parent still shapes the layout params.
        View root = inflater.inflate(R.layout.item_clinic_list1, parent, false);
        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemClinicList1Binding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so a break leaves it pointing at the missing view.
        int id;
        // Eight lookups, in the order address, check_view, distance, header, iv_chain,
        // iv_ren_zheng, layout_icon, name. For example, with every view present except iv_chain,
        // the first four succeed and the block exits with id equal to iv_chain.
        missingId: {
            id = R.id.address;
            TextView address = (TextView) rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.check_view;
            ImageView checkView = (ImageView) rootView.findViewById(id);
            if (checkView == null) {
                break missingId;
            }

            id = R.id.distance;
            TextView distance = (TextView) rootView.findViewById(id);
            if (distance == null) {
                break missingId;
            }

            id = R.id.header;
            CircleImageView header = (CircleImageView) rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_chain;
            ImageView ivChain = (ImageView) rootView.findViewById(id);
            if (ivChain == null) {
                break missingId;
            }

            id = R.id.iv_ren_zheng;
            ImageView ivRenZheng = (ImageView) rootView.findViewById(id);
            if (ivRenZheng == null) {
                break missingId;
            }

            id = R.id.layout_icon;
            LinearLayout layoutIcon = (LinearLayout) rootView.findViewById(id);
            if (layoutIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups pass. A root that is not a RelativeLayout
            // then throws ClassCastException rather than the missing-ID error.
            RelativeLayout relativeRoot = (RelativeLayout) rootView;

            // The same cast root is passed for both rootView_ and rootView.
            return new ItemClinicList1Binding(relativeRoot, address, checkView,
                distance, header, ivChain, ivRenZheng, layoutIcon, name, relativeRoot);
        }
        // Turns the numeric ID into a package:type/entry string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
