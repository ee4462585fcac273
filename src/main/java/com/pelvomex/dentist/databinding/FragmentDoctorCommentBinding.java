/*
 * Gives typed access to the fragment_doctor_comment layout: a LinearLayout, a LabelsView from the
 * modulecommon views package and two TextViews under a RelativeLayout root. The inflate overloads
 * build the tree and call bind. bind checks item1, labels_view, rate and view_more in order, and
 * throws a NullPointerException naming the first one it does not find.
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

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class FragmentDoctorCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView viewMore;

  /**
   * Private, so bind's null checks always run before an instance exists.
   */
  private FragmentDoctorCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item1, @NonNull LabelsView labelsView, @NonNull TextView rate,
      @NonNull TextView viewMore) {
    this.rootView = rootView;
    this.item1 = item1;
    this.labelsView = labelsView;
    this.rate = rate;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it afterwards when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_doctor_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break hands the exact missing ID to the error code after the
    // block.
    missingId: {
      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; a different root type fails with ClassCastException.
      return new FragmentDoctorCommentBinding((RelativeLayout) rootView, item1, labelsView, rate,
          viewMore);
    }
    // Example: if labels_view is absent, the exception message names labels_view, which is
    // reported even when rate or view_more are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
