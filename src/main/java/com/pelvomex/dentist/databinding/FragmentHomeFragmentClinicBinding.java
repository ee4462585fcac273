/*
 * Connects the views of the clinic home-screen layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands it to bind. bind finds every required view by ID, wraps the included divider
 * in its own binding and passes everything to the private constructor. If any lookup fails, bind
 * stops at the first missing view and throws with that view's resource name, so a binding object
 * exists only when every lookup succeeded.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutDividerBinding;
import com.ms.banner.Banner;
import com.pelvomex.baselibrary.views.MsgImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.DoctorCasesView;
import com.pelvomex.dentist.views.DoctorProductsView;
import com.pelvomex.dentist.views.SuggestDoctorView;

public final class FragmentHomeFragmentClinicBinding implements ViewBinding {
    /**
     * The inflated top-level view, kept private and exposed only through getRoot; the cast in bind
     * requires it to be a RelativeLayout.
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
    public final LinearLayout btnMsgChat;

    @NonNull
    public final LinearLayout btnVideoCall;

    /**
     * Unlike the other fields, this holds a nested binding rather than a View: bind wraps the
     * found divider view with LayoutDividerBinding.bind, so the divider's children are reached
     * through this object.
     */
    @NonNull
    public final LayoutDividerBinding divider1;

    @NonNull
    public final DoctorCasesView doctorCaseView;

    @NonNull
    public final SuggestDoctorView doctorTeamView;

    @NonNull
    public final FrameLayout fragmentClinicBrief;

    @NonNull
    public final MsgImageView ivMessage;

    @NonNull
    public final ImageView ivScan;

    @NonNull
    public final RelativeLayout layoutHealthDocuments;

    @NonNull
    public final LinearLayout layoutIpmtc1;

    @NonNull
    public final LinearLayout layoutIpmtc2;

    @NonNull
    public final LinearLayout layoutIpmtc3;

    @NonNull
    public final RecyclerView rvImportantEntry;

    @NonNull
    public final ImageView share;

    @NonNull
    public final DoctorProductsView suggestProductsView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView tvDocTitle;

    @NonNull
    public final TextView tvImportantNotify;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     * Each parameter is stored unchanged in the field of the same name, and the fields are final,
     * so the references stay fixed for the life of the binding.
     */
    private FragmentHomeFragmentClinicBinding(@NonNull RelativeLayout rootView, @NonNull Banner adImage,
            @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull TextView btn4,
            @NonNull LinearLayout btnMsgChat, @NonNull LinearLayout btnVideoCall,
            @NonNull LayoutDividerBinding divider1, @NonNull DoctorCasesView doctorCaseView,
            @NonNull SuggestDoctorView doctorTeamView, @NonNull FrameLayout fragmentClinicBrief,
            @NonNull MsgImageView ivMessage, @NonNull ImageView ivScan,
            @NonNull RelativeLayout layoutHealthDocuments, @NonNull LinearLayout layoutIpmtc1,
            @NonNull LinearLayout layoutIpmtc2, @NonNull LinearLayout layoutIpmtc3,
            @NonNull RecyclerView rvImportantEntry, @NonNull ImageView share,
            @NonNull DoctorProductsView suggestProductsView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView tagList, @NonNull RelativeLayout titleLayout, @NonNull TextView tvDocTitle,
            @NonNull TextView tvImportantNotify) {
        this.rootView = rootView;
        this.adImage = adImage;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btnMsgChat = btnMsgChat;
        this.btnVideoCall = btnVideoCall;
        this.divider1 = divider1;
        this.doctorCaseView = doctorCaseView;
        this.doctorTeamView = doctorTeamView;
        this.fragmentClinicBrief = fragmentClinicBrief;
        this.ivMessage = ivMessage;
        this.ivScan = ivScan;
        this.layoutHealthDocuments = layoutHealthDocuments;
        this.layoutIpmtc1 = layoutIpmtc1;
        this.layoutIpmtc2 = layoutIpmtc2;
        this.layoutIpmtc3 = layoutIpmtc3;
        this.rvImportantEntry = rvImportantEntry;
        this.share = share;
        this.suggestProductsView = suggestProductsView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tagList = tagList;
        this.titleLayout = titleLayout;
        this.tvDocTitle = tvDocTitle;
        this.tvImportantNotify = tvImportantNotify;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers can use
     * layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. Without a parent, the root's XML
     * layout parameters are not resolved against any container, and the caller must add the
     * returned root to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeFragmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
     * called on it directly and a null parent then throws NullPointerException.
     */
    @NonNull
    public static FragmentHomeFragmentClinicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here, even when attachToParent is true, so the inflater uses parent
        // only to build matching layout parameters. The explicit addView below does the attaching,
        // which keeps the value handed to bind equal to the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_home_fragment_clinic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order, recording each ID in id before its lookup. findViewById
     * searches rootView and its descendants, and its generic result is cast to the declared type
     * at assignment. A view with the right ID but the wrong class therefore raises
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static FragmentHomeFragmentClinicBinding bind(@NonNull View rootView) {        int id;
        // Labeled block used as an early exit: every break leaves the block with id still holding
        // the ID whose lookup returned null, and only the final return skips the error code after
        // the block.
        missingId: {
            // Example: if ad_image and btn1 are found but btn2 is absent, id is R.id.btn2 when the
            // break runs, and the thrown message names btn2. When several views are missing, only
            // the first in this order is reported.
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

            id = R.id.btn_msg_chat;
            LinearLayout btnMsgChat = rootView.findViewById(R.id.btn_msg_chat);
            if (btnMsgChat == null) {
                break missingId;
            }

            id = R.id.btn_video_call;
            LinearLayout btnVideoCall = rootView.findViewById(R.id.btn_video_call);
            if (btnVideoCall == null) {
                break missingId;
            }

            id = R.id.divider1;
            View divider1 = rootView.findViewById(R.id.divider1);
            if (divider1 == null) {
                break missingId;
            }
            // Runs only after divider1 has passed its null check, so the nested bind always
            // receives a real view; any exception it throws propagates out of this method
            // unchanged.
            LayoutDividerBinding binding_divider1 = LayoutDividerBinding.bind(divider1);

            id = R.id.doctorCaseView;
            DoctorCasesView doctorCaseView = rootView.findViewById(R.id.doctorCaseView);
            if (doctorCaseView == null) {
                break missingId;
            }

            id = R.id.doctorTeamView;
            SuggestDoctorView doctorTeamView = rootView.findViewById(R.id.doctorTeamView);
            if (doctorTeamView == null) {
                break missingId;
            }

            id = R.id.fragment_clinic_brief;
            FrameLayout fragmentClinicBrief = rootView.findViewById(R.id.fragment_clinic_brief);
            if (fragmentClinicBrief == null) {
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

            id = R.id.layout_ipmtc1;
            LinearLayout layoutIpmtc1 = rootView.findViewById(R.id.layout_ipmtc1);
            if (layoutIpmtc1 == null) {
                break missingId;
            }

            id = R.id.layout_ipmtc2;
            LinearLayout layoutIpmtc2 = rootView.findViewById(R.id.layout_ipmtc2);
            if (layoutIpmtc2 == null) {
                break missingId;
            }

            id = R.id.layout_ipmtc3;
            LinearLayout layoutIpmtc3 = rootView.findViewById(R.id.layout_ipmtc3);
            if (layoutIpmtc3 == null) {
                break missingId;
            }

            id = R.id.rv_important_entry;
            RecyclerView rvImportantEntry = rootView.findViewById(R.id.rv_important_entry);
            if (rvImportantEntry == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = rootView.findViewById(R.id.share);
            if (share == null) {
                break missingId;
            }

            id = R.id.suggestProductsView;
            DoctorProductsView suggestProductsView = rootView.findViewById(R.id.suggestProductsView);
            if (suggestProductsView == null) {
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

            id = R.id.tv_important_notify;
            TextView tvImportantNotify = rootView.findViewById(R.id.tv_important_notify);
            if (tvImportantNotify == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if the
            // layout's top element is not a RelativeLayout. Arguments must follow the
            // constructor's parameter order exactly, since several share a type (btn1 to btn4 are
            // all TextView) and a swap would still compile.
            return new FragmentHomeFragmentClinicBinding((RelativeLayout) rootView, adImage, btn1, btn2, btn3,
                    btn4, btnMsgChat, btnVideoCall, binding_divider1, doctorCaseView, doctorTeamView,
                    fragmentClinicBrief, ivMessage, ivScan, layoutHealthDocuments, layoutIpmtc1, layoutIpmtc2,
                    layoutIpmtc3, rvImportantEntry, share, suggestProductsView, swipeRefreshLayout, tagList,
                    titleLayout, tvDocTitle, tvImportantNotify);
        }
        // getResourceName turns the numeric ID into its full name in the form package:id/entry, so
        // the message shows something like id/btn2 instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the caller gets either a complete instance or this
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
