/*
 * Inflates or binds the activity_dictionary_select layout, exposing a ClearEditText, a LabelsView
 * and a LinearLayout under a LinearLayout root. Inflation always finishes in bind, which searches
 * the tree for each ID in turn and builds the binding only when every view exists, so no field is
 * ever null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityDictionarySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etOthers;

  @NonNull
  public final LabelsView labsView;

  @NonNull
  public final LinearLayout layoutOthers;

  private ActivityDictionarySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText etOthers, @NonNull LabelsView labsView,
      @NonNull LinearLayout layoutOthers) {
    this.rootView = rootView;
    this.etOthers = etOthers;
    this.labsView = labsView;
    this.layoutOthers = layoutOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionarySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionarySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so an optional parent only informs layout parameters. The explicit
    // addView below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dictionary_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionarySelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource ID left in id.
    int id;
    missingId: {
      id = R.id.et_others;
      // findViewById searches rootView and its descendants, and the assignment casts the result to
      // ClearEditText. A view with this ID but of another type throws ClassCastException.
      ClearEditText etOthers = rootView.findViewById(id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.labs_view;
      LabelsView labsView = rootView.findViewById(id);
      if (labsView == null) {
        break missingId;
      }

      id = R.id.layout_others;
      LinearLayout layoutOthers = rootView.findViewById(id);
      if (layoutOthers == null) {
        break missingId;
      }

      return new ActivityDictionarySelectBinding((LinearLayout) rootView, etOthers, labsView,
          layoutOthers);
    }
    // Reached only through a break, with id holding the first ID not found among et_others,
    // labs_view and layout_others.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
