/*
 * Binds fragment_all_customer, a LinearLayout root with a ClearEditText search field, its
 * surrounding search row, a result text view and an exact-filter text view. inflate builds the
 * tree and hands it to bind. bind resolves the four views in order and throws on the first id it
 * cannot find. The result view's id is taken from a different package's R class than the others.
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

public final class FragmentAllCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout lineSearch;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tvExactFilter;

  private FragmentAllCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull LinearLayout lineSearch, @NonNull TextView result,
      @NonNull TextView tvExactFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.lineSearch = lineSearch;
    this.result = result;
    this.tvExactFilter = tvExactFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it, while the false
    // flag keeps the root detached so it can be returned and bound.
    View root = inflater.inflate(R.layout.fragment_all_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllCustomerBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves its id for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing both the search field and later views reports
      // et_search.
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line_search;
      LinearLayout lineSearch = rootView.findViewById(id);
      if (lineSearch == null) {
        break missingId;
      }

      // This id comes from com.pelvomex.dentist.clinic.R rather than this package's R. The result view
      // in the layout must carry that id, and the error message resolves the name from it.
      id = com.pelvomex.dentist.clinic.R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.tv_exact_filter;
      TextView tvExactFilter = rootView.findViewById(id);
      if (tvExactFilter == null) {
        break missingId;
      }

      return new FragmentAllCustomerBinding((LinearLayout) rootView, etSearch, lineSearch, result,
          tvExactFilter);
    }
    // getResourceName resolves the id through the root's resources, including an id from the other
    // R class. For a missing view it returns a "package:type/entry" name, which is then appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
