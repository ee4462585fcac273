/*
 * Binds the activity_search_treat_pro layout to final fields. Its LinearLayout root is exposed
 * twice: through getRoot, which returns the private rootView_ field, and through the public field
 * rootView, and bind sets both to the same object. bind looks up et_search, layout_search and
 * tv_cancel by ID and throws on the first one missing, while the root itself needs no lookup.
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

public final class ActivitySearchTreatProBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * holds the same instance.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * A public alias of the root rather than a child found by lookup; it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  private ActivitySearchTreatProBinding(@NonNull LinearLayout rootView_,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout rootView, @NonNull TextView tvCancel) {
    this.rootView_ = rootView_;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.rootView = rootView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySearchTreatProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTreatProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_treat_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTreatProBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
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

      // The public rootView field is filled from the argument itself by a cast, so no lookup or
      // null check is needed and id keeps its previous value. A root that is not a LinearLayout
      // throws ClassCastException here, before tv_cancel is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Both root arguments are the same object: the cast written here and the rootView_ local
      // from above.
      return new ActivitySearchTreatProBinding((LinearLayout) rootView, etSearch, layoutSearch,
          rootView_, tvCancel);
    }
    // Names the first missing ID, which can only be et_search, layout_search or tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
