/*
 * Holds the item_treatment_project_nav layout: a LinearLayout root with one CheckedTextView,
 * tvName. The inflate overloads create the view tree and pass it to bind. bind finds tvName by ID
 * and throws a NullPointerException with the ID's resource name if it is not there.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemTreatmentProjectNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView tvName;

  private ItemTreatmentProjectNavBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreatmentProjectNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreatmentProjectNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attachment, if asked for, is done by the addView call
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_treatment_project_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreatmentProjectNavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      CheckedTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tvName may be the root itself or any descendant, since findViewById also checks the view
      // it is called on.
      return new ItemTreatmentProjectNavBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
