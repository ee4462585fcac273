/*
 * Exposes the single edit field of the quick_check_detail_select_num_dialog layout, whose root is
 * a LinearLayout. The inflate overloads build the view tree and call bind, which either returns a
 * binding holding that field or throws naming the missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class QuickCheckDetailSelectNumDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edPrintNum;

  private QuickCheckDetailSelectNumDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edPrintNum) {
    this.rootView = rootView;
    this.edPrintNum = edPrintNum;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckDetailSelectNumDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckDetailSelectNumDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_check_detail_select_num_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckDetailSelectNumDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the labeled block has a single exit: a null ed_print_num leads
      // straight to the exception below.
      id = R.id.ed_print_num;
      EditText edPrintNum = rootView.findViewById(id);
      if (edPrintNum == null) {
        break missingId;
      }

      return new QuickCheckDetailSelectNumDialogBinding((LinearLayout) rootView, edPrintNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
