/*
 * Binds the activity_search_patient layout, under a LinearLayout root, to five final fields: a
 * Button, a ClearEditText, two LinearLayout sections and a TextView. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each ID in a fixed order and throws a
 * NullPointerException naming the first one absent, so a layout missing any of these views cannot
 * produce a binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivitySearchPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchNoData;

  @NonNull
  public final TextView tvCancel;

  /**
   * Called only from bind. layoutSearch and layoutSearchNoData are both LinearLayout and sit next
   * to each other, so swapping them would compile but bind the wrong section.
   */
  private ActivitySearchPatientBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutSearchNoData, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSearchNoData = layoutSearchNoData;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches by itself, so it returns the layout root; the root is added to
   * parent only when attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivitySearchPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // When layout_search_no_data is absent, btn_add, et_search and layout_search pass, the fourth
    // check breaks, and id holds R.id.layout_search_no_data for the message.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      id = R.id.layout_search_no_data;
      LinearLayout layoutSearchNoData = rootView.findViewById(id);
      if (layoutSearchNoData == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast needs the layout's top element to be a LinearLayout.
      return new ActivitySearchPatientBinding((LinearLayout) rootView, btnAdd, etSearch,
          layoutSearch, layoutSearchNoData, tvCancel);
    }
    // Resolves the failing ID to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
