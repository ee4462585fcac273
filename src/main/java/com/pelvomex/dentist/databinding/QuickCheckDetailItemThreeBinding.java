/*
 * Holds the two child views of the quick_check_detail_item_three layout, a name label and a
 * description field, under a LinearLayout root. A caller gets an instance only through bind,
 * directly or via inflate, and bind fails fast when either child is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class QuickCheckDetailItemThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edQuickDetailDesc;

  @NonNull
  public final TextView tvQuickDetailName;

  private QuickCheckDetailItemThreeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edQuickDetailDesc, @NonNull TextView tvQuickDetailName) {
    this.rootView = rootView;
    this.edQuickDetailDesc = edQuickDetailDesc;
    this.tvQuickDetailName = tvQuickDetailName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickCheckDetailItemThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickCheckDetailItemThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quick_check_detail_item_three, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at this call, so the
    // one-argument overload never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickCheckDetailItemThreeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message: if both views are missing, ed_quick_detail_desc
      // is the one reported.
      id = R.id.ed_quick_detail_desc;
      EditText edQuickDetailDesc = rootView.findViewById(id);
      if (edQuickDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_quick_detail_name;
      TextView tvQuickDetailName = rootView.findViewById(id);
      if (tvQuickDetailName == null) {
        break missingId;
      }

      return new QuickCheckDetailItemThreeBinding((LinearLayout) rootView, edQuickDetailDesc,
          tvQuickDetailName);
    }
    // Reached only by a break; the message ends with the resource name of the ID last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
