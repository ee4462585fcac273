/*
 * Binds the platform home-screen layout's views to typed final fields. It follows the same
 * inflate-then-bind path as the clinic binding but covers a smaller set of fifteen views and has
 * no nested binding. bind checks each required ID in turn and either returns a fully populated
 * instance or throws, naming the first view it could not find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.banner.Banner;
import com.pelvomex.baselibrary.views.MsgImageView;
import com.pelvomex.dentist.R;

public final class FragmentHomeFragmentPlatformBinding implements ViewBinding {
    /**
     * Top-level RelativeLayout returned by getRoot; every other field refers to a view found by
     * searching this tree.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner adImage;

    @NonNull
    public final TextView btn1;

    @NonNull
    public final TextView btn2;

    @NonNull
    public final TextView btn3;

    @NonNull
    public final TextView btn4;

    @NonNull
    public final ConstraintLayout consFirst;

    @NonNull
    public final ImageView imageTitle;

    @NonNull
    public final MsgImageView ivMessage;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final RelativeLayout layoutHealthDocuments;

    @NonNull
    public final RecyclerView rvImportantEntry;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvDocTitle;

    private FragmentHomeFragmentPlatformBinding(@NonNull RelativeLayout rootView, @NonNull Banner adImage,
            @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
            @NonNull ConstraintLayout consFirst, @NonNull ImageView imageTitle, @NonNull MsgImageView ivMessage,
            @NonNull ImageView ivScan, @NonNull RelativeLayout layoutHealthDocuments,
            @NonNull RecyclerView rvImportantEntry, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView tagList, @NonNull RelativeLayout titleLayout, @NonNull TextView tvDocTitle) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.consFirst = consFirst;
        this.imageTitle = imageTitle;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.layoutHealthDocuments = layoutHealthDocuments;
        this.rvImportantEntry = rvImportantEntry;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tagList = tagList;
        this.titleLayout = titleLayout;
        this.tvDocTitle = tvDocTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the root comes back detached, and its XML
     * layout parameters are not resolved against a parent.
     */
    @NonNull
    public static FragmentHomeFragmentPlatformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is invoked on it
     * without a check.
     */
    @NonNull
    public static FragmentHomeFragmentPlatformBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater create layout parameters suited to that
        // container while leaving attachment to the addView below. The value passed to bind is
        // then the layout's own top view in both cases, which the RelativeLayout cast in bind
        // relies on.
        View root = inflater.inflate(R.layout.fragment_home_fragment_platform, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The id local always tracks the lookup in progress, so after a failed check it names the
     * missing view. Lookups run in the same order as the fields, and a view found under the right
     * ID but of another class fails with ClassCastException at assignment.
     */
    @NonNull
    public static FragmentHomeFragmentPlatformBinding bind(@NonNull View rootView) {        int id;
        missingId: {
            id = R.id.ad_image;
            Banner adImage = rootView.findViewById(R.id.ad_image);
            if (adImage == null) {
                break missingId;
            }

            id = R.id.btn1;
            TextView btn1 = rootView.findViewById(R.id.btn1);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn2;
            TextView btn2 = rootView.findViewById(R.id.btn2);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            TextView btn3 = rootView.findViewById(R.id.btn3);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            TextView btn4 = rootView.findViewById(R.id.btn4);
            if (btn4 == null) {
                break missingId;
            }

            // Example: on a layout that has the five views above but lacks cons_first, id becomes
            // R.id.cons_first and the break skips the return. The exception message then ends with
            // id/cons_first, and views later in the list are never looked up.
            id = R.id.cons_first;
            ConstraintLayout consFirst = rootView.findViewById(R.id.cons_first);
            if (consFirst == null) {
                break missingId;
            }

            id = R.id.image_title;
            ImageView imageTitle = rootView.findViewById(R.id.image_title);
            if (imageTitle == null) {
                break missingId;
            }

            id = R.id.iv_message;
            MsgImageView ivMessage = rootView.findViewById(R.id.iv_message);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_scan;
            ImageView ivScan = rootView.findViewById(R.id.iv_scan);
            if (ivScan == null) {
                break missingId;
            }

            id = R.id.layout_health_documents;
            RelativeLayout layoutHealthDocuments = rootView.findViewById(R.id.layout_health_documents);
            if (layoutHealthDocuments == null) {
                break missingId;
            }

            id = R.id.rv_important_entry;
            RecyclerView rvImportantEntry = rootView.findViewById(R.id.rv_important_entry);
            if (rvImportantEntry == null) {
                break missingId;
            }

            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tagList;
            RecyclerView tagList = rootView.findViewById(R.id.tagList);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.title_layout;
            RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.tv_doc_title;
            TextView tvDocTitle = rootView.findViewById(R.id.tv_doc_title);
            if (tvDocTitle == null) {
                break missingId;
            }

            // Reached only when every check passed. rootView must actually be a RelativeLayout or
            // the cast throws. The arguments follow the constructor's order, where swapping
            // same-typed ones such as tagList and rvImportantEntry would compile but bind the
            // wrong views.
            return new FragmentHomeFragmentPlatformBinding((RelativeLayout) rootView, adImage, btn1, btn2, btn3,
                    btn4, consFirst, imageTitle, ivMessage, ivScan, layoutHealthDocuments, rvImportantEntry,
                    swipeRefreshLayout, tagList, titleLayout, tvDocTitle);
        }
        // Converts the failing numeric ID into its package:id/entry resource name for a readable
        // error; getResourceName throws Resources.NotFoundException if the ID is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
