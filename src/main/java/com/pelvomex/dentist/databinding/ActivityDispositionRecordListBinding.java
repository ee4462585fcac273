/*
 * Binds the disposition-record list screen: a LinearLayout root with a ConstraintLayout app bar,
 * back, title, cancel and two right-title TextViews, a ClearEditText inside a search row, and a
 * SwitchPatientView. The root is exposed twice, privately as rootView_ for getRoot and publicly as
 * the rootView field, and both hold the same LinearLayout. inflate creates the tree and delegates
 * to bind, which checks each child ID in order and throws naming the first one that is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityDispositionRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchPatientView simplePatientView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  @NonNull
  public final TextView tvTitleRight1;

  private ActivityDispositionRecordListBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout rootView, @NonNull SwitchPatientView simplePatientView,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight,
      @NonNull TextView tvTitleRight1) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rootView = rootView;
    this.simplePatientView = simplePatientView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
    this.tvTitleRight1 = tvTitleRight1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDispositionRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent shape the layout parameters;
    // addView then attaches on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_disposition_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionRecordListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the view passed in, so it is taken by
      // a cast and does not change id; a non-LinearLayout root throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.simplePatientView;
      SwitchPatientView simplePatientView = rootView.findViewById(id);
      if (simplePatientView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // If every earlier lookup succeeds but this one returns null, id still equals
      // R.id.tv_title_right1 at the break, so the exception names that view.
      id = R.id.tv_title_right1;
      TextView tvTitleRight1 = rootView.findViewById(id);
      if (tvTitleRight1 == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, so getRoot() and the public rootView
      // field return one LinearLayout.
      return new ActivityDispositionRecordListBinding((LinearLayout) rootView, appBarLayout,
          backView, etSearch, layoutSearch, rootView_, simplePatientView, tvCancel, tvTitle,
          tvTitleRight, tvTitleRight1);
    }
    // The name comes from whichever ID was assigned last before the break, so only the first
    // missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
