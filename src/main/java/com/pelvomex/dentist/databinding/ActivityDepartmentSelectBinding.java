/*
 * Inflates or binds the activity_department_select layout: a RelativeLayout root holding two
 * TextView buttons, a LabelsView, an options LinearLayout and an included title bar. bind resolves
 * each view by ID in a fixed order and stops at the first missing one, reporting its resource name
 * in a NullPointerException. The header is not kept as a raw view; it is wrapped in its own
 * LayoutTitleBarBinding, so callers reach the title bar's children through header.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.databinding.LayoutTitleBarBinding;
import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityDepartmentSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  /**
   * Binding for the included title bar, built from the view found under R.id.header instead of
   * holding that view directly.
   */
  @NonNull
  public final LayoutTitleBarBinding header;

  @NonNull
  public final LabelsView labsView;

  @NonNull
  public final LinearLayout layoutOptions;

  private ActivityDepartmentSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView btnReset, @NonNull LayoutTitleBarBinding header,
      @NonNull LabelsView labsView, @NonNull LinearLayout layoutOptions) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.header = header;
    this.labsView = labsView;
    this.layoutOptions = layoutOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_department_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource ID left in id.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.header;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by LayoutTitleBarBinding.bind.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the title bar is bound even when a later view
      // is missing and the exception follows.
      LayoutTitleBarBinding binding_header = LayoutTitleBarBinding.bind(header);

      id = R.id.labs_view;
      LabelsView labsView = rootView.findViewById(id);
      if (labsView == null) {
        break missingId;
      }

      id = R.id.layout_options;
      LinearLayout layoutOptions = rootView.findViewById(id);
      if (layoutOptions == null) {
        break missingId;
      }

      return new ActivityDepartmentSelectBinding((RelativeLayout) rootView, btnOk, btnReset,
          binding_header, labsView, layoutOptions);
    }
    // Because id was updated before each lookup, it holds the ID of the first missing view. For
    // example, if btn_reset is absent, the message names btn_reset and header is never bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
