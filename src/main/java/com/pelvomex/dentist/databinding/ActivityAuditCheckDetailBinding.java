/*
 * Binds the activity_audit_check_detail layout to typed fields: an image grid, pass and no-pass
 * buttons, a reason field and a SmoothScrollView, all under a ConstraintLayout root. Both inflate
 * methods end in bind. bind looks up the five required IDs in a fixed order and throws on the
 * first one missing, so a returned binding has every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.PreviewGridMouthView;

public final class ActivityAuditCheckDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PreviewGridMouthView even though the ID is all_image_layout; findViewById's generic
   * return is assigned straight to this type.
   */
  @NonNull
  public final PreviewGridMouthView allImageLayout;

  @NonNull
  public final Button btnNoPass;

  @NonNull
  public final Button btnPass;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final SmoothScrollView scrollView;

  /**
   * Private, so instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityAuditCheckDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewGridMouthView allImageLayout, @NonNull Button btnNoPass,
      @NonNull Button btnPass, @NonNull EditText etReason, @NonNull SmoothScrollView scrollView) {
    this.rootView = rootView;
    this.allImageLayout = allImageLayout;
    this.btnNoPass = btnNoPass;
    this.btnPass = btnPass;
    this.etReason = etReason;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuditCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audit_check_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuditCheckDetailBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.all_image_layout;
      PreviewGridMouthView allImageLayout = rootView.findViewById(id);
      if (allImageLayout == null) {
        break missingId;
      }

      id = R.id.btn_no_pass;
      Button btnNoPass = rootView.findViewById(id);
      if (btnNoPass == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      Button btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.scrollView;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new ActivityAuditCheckDetailBinding((ConstraintLayout) rootView, allImageLayout,
          btnNoPass, btnPass, etReason, scrollView);
    }
    // Only the first missing ID is reported; with btn_pass and scrollView both absent, the message
    // names btn_pass.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
