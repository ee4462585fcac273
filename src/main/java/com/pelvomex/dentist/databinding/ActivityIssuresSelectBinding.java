/*
 * Gives typed access to the views of the activity_issures_select layout. Both inflate overloads
 * build the view tree and end in bind, which finds four required children under the root by id and
 * passes them with the root to the private constructor. Because bind is the only way to get an
 * instance, each field of a returned binding is non-null and all of them come from one tree.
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

public final class ActivityIssuresSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView tvCancel;

  private ActivityIssuresSelectBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout layoutSearch,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssuresSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent's layout params; the caller adds getRoot() to
    // a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssuresSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so that the layout root, not parent, is returned
    // and can be bound; parent is still passed so the root's layout params are built for it. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_issures_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssuresSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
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

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityIssuresSelectBinding((LinearLayout) rootView, btnOk, etSearch,
          layoutSearch, tvCancel);
    }
    // id still holds the last id tried, so only the first missing view is named; with btn_ok and
    // tv_cancel both absent, the message reports btn_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
