/*
 * Holds the inflated activity_patient_relation_ship layout: a root LinearLayout with a TextView, a
 * ClearEditText, a nested LinearLayout and a second TextView. inflate builds the tree and bind
 * resolves the children by id before the private constructor stores them. The root is exposed
 * twice: through getRoot via the private rootView_ field, and through the public rootView field.
 * Both refer to the same LinearLayout object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityPatientRelationShipBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView below already uses the
   * plain name; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Set from the cast root itself rather than from a lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The first and fifth parameters receive the same view from bind; rootView1 fills the public
   * field and rootView fills the private one.
   */
  private ActivityPatientRelationShipBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAdd, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout rootView1,
      @NonNull TextView tvCancel) {
    this.rootView_ = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rootView = rootView1;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityPatientRelationShipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientRelationShipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back because attachToParent is never passed to the inflater. A true
    // flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.activity_patient_relation_ship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientRelationShipBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = rootView.findViewById(id);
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

      // No findViewById call is made for this field; the root is cast directly. A non-LinearLayout
      // root throws ClassCastException here, before tv_cancel is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The same root is cast again for the private field, so both root fields point to one view.
      return new ActivityPatientRelationShipBinding((LinearLayout) rootView, btnAdd, etSearch,
          layoutSearch, rootView1, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
