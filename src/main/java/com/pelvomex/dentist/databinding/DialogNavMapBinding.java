/*
 * Binds the dialog_nav_map layout, a LinearLayout root containing three TextViews, to final
 * fields. inflate builds the layout and calls bind, which finds the three ids in order and throws
 * on the first one the tree lacks.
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

public final class DialogNavMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBaidu;

  @NonNull
  public final TextView btnGaode;

  @NonNull
  public final TextView btnTencent;

  /**
   * Private, so every instance comes from bind after all three TextViews were found.
   */
  private DialogNavMapBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBaidu,
      @NonNull TextView btnGaode, @NonNull TextView btnTencent) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnGaode = btnGaode;
    this.btnTencent = btnTencent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; false makes it return the new view, and addView
    // below attaches it only on request.
    View root = inflater.inflate(R.layout.dialog_nav_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavMapBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // If the second lookup fails, id holds that second id when the break jumps past the return, so
    // the message names it and not the first or third.
    missingId: {
      id = R.id.btn_baidu;
      TextView btnBaidu = rootView.findViewById(id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      TextView btnGaode = rootView.findViewById(id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_tencent;
      TextView btnTencent = rootView.findViewById(id);
      if (btnTencent == null) {
        break missingId;
      }

      return new DialogNavMapBinding((LinearLayout) rootView, btnBaidu, btnGaode, btnTencent);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
