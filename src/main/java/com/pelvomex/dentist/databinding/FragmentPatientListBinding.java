/*
 * Gives typed access to the fragment_patient_list layout: a ClearEditText search field, a result
 * text view and an exact-filter text view. inflate inflates the layout and passes the root to
 * bind. bind looks up the three ids in order and builds the instance only when all are found.
 * Otherwise it throws a NullPointerException that names the missing id. One of the ids is read
 * from the clinic package's R instead of this package's R.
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

public final class FragmentPatientListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tvExactFilter;

  private FragmentPatientListBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etSearch, @NonNull TextView result, @NonNull TextView tvExactFilter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.result = result;
    this.tvExactFilter = tvExactFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_patient_list, parent, false);
    // attachToParent controls only the addView call. The parent is still used during inflation for
    // layout params, and it must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientListBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the exception message always names the failing
    // view. For example, if et_search exists but result does not, the message names the clinic
    // package's result id.
    missingId: {
      id = R.id.et_search;
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      // This id comes from com.pelvomex.dentist.clinic.R rather than this package's R. The layout's
      // TextView must use that id.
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

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentPatientListBinding((LinearLayout) rootView, etSearch, result,
          tvExactFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
