/*
 * Binds the doctor-advice selection screen: a RelativeLayout root with OK and reset TextViews, an
 * included title bar, a LabelsView and an options LinearLayout. inflate builds the tree and passes
 * it to bind, which validates each child in order. The header field is a nested
 * LayoutTitleBarBinding rather than a plain view, so the title bar's own children are reached
 * through binding.header.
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

public final class ActivityDoctorAdviceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LayoutTitleBarBinding header;

  @NonNull
  public final LabelsView labsView;

  @NonNull
  public final LinearLayout layoutOptions;

  private ActivityDoctorAdviceSelectBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDoctorAdviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorAdviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point; the explicit addView below
    // performs attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_doctor_advice_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoctorAdviceSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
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
      // The included title bar is fetched as a plain View because only its ID is checked here; its
      // inner views are resolved afterwards by its own binding class.
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The null check above runs first, so LayoutTitleBarBinding.bind always receives a real
      // view; the lookups after it continue to reassign id, so a later missing view is still the
      // one reported.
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

      return new ActivityDoctorAdviceSelectBinding((RelativeLayout) rootView, btnOk, btnReset,
          binding_header, labsView, layoutOptions);
    }
    // Names whichever ID was assigned last, for example R.id.layout_options when every earlier
    // view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
