/*
 * Holds the inflated activity_patient_list_select layout: a RelativeLayout root and four child
 * views, namely a TextView btnTure, a ClearEditText, a LinearLayout and a second TextView. The
 * inflate overloads build the tree and delegate to bind. bind resolves each child in turn and
 * throws if one is missing, so a returned binding has all four fields set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityPatientListSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike most sibling bindings, so getRoot returns that subtype.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTure;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivityPatientListSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTure, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnTure = btnTure;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientListSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientListSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root rather than parent, which is the view bind
    // expects. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_patient_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientListSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // btnTure is looked up first. If it and a later view are both absent, the message names
      // btn_ture.
      id = R.id.btn_ture;
      TextView btnTure = rootView.findViewById(id);
      if (btnTure == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout root would throw
      // ClassCastException here even though every child was found.
      return new ActivityPatientListSelectBinding((RelativeLayout) rootView, btnTure, etSearch,
          layoutSearch, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
