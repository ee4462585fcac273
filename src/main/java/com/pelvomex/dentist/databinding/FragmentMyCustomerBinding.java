/*
 * Gives typed access to the fragment_my_customer layout: a ClearEditText search field, the row
 * that holds it, a result text view and an exact-filter text view. inflate inflates the layout and
 * passes its root to bind. bind looks up the four ids in order and throws on the first one it
 * cannot find, so the constructor runs only when all four exist. Three ids come from this
 * package's R and one comes from the clinic package's R.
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

public final class FragmentMyCustomerBinding implements ViewBinding {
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

  private FragmentMyCustomerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is added to only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception below names the exact view that failed. For
    // example, if line_search is missing, it names line_search and not et_search.
    missingId: {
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

      // This id is taken from com.pelvomex.dentist.clinic.R, not this package's R. The layout's view
      // must carry that exact id, or bind throws.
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

      // The cast requires a LinearLayout root. Any other root type throws ClassCastException after
      // all four lookups have passed.
      return new FragmentMyCustomerBinding((LinearLayout) rootView, etSearch, lineSearch, result,
          tvExactFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
