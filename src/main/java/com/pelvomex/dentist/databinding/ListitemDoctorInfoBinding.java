/*
 * Wraps a listitem_doctor_info tree, a LinearLayout root with one TextView column_name, so callers
 * can set that text through a field.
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

import com.pelvomex.dentist.R;

public final class ListitemDoctorInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child view this binding exposes, and bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView columnName;

  private ListitemDoctorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView columnName) {
    this.rootView = rootView;
    this.columnName = columnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemDoctorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent lending layout params; attaching happens next and only on
    // request.
    View root = inflater.inflate(R.layout.listitem_doctor_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemDoctorInfoBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit to the error path, taken when
    // column_name is absent.
    missingId: {
      id = R.id.column_name;
      TextView columnName = rootView.findViewById(id);
      if (columnName == null) {
        break missingId;
      }

      return new ListitemDoctorInfoBinding((LinearLayout) rootView, columnName);
    }
    // Builds the message from the resource name of column_name, the only id that can be missing
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
