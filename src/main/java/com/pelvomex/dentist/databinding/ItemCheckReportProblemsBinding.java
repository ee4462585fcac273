/*
 * Binds an item_check_report_problems tree: a LinearLayout root holding two ImageViews, an
 * EditText, a LabelsView and two TextViews, with the root exposed again as problemRoot. Both
 * inflate overloads feed bind, which looks up the six children by id in field order. It builds an
 * immutable holder only when every one is found. The first null lookup ends the search and turns
 * into a NullPointerException naming that id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ItemCheckReportProblemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final EditText problemEt;

  @NonNull
  public final ImageView problemImage;

  @NonNull
  public final LabelsView problemLabel;

  /**
   * Refers to the root itself, assigned in bind by a cast, so this field and getRoot return one
   * view.
   */
  @NonNull
  public final LinearLayout problemRoot;

  @NonNull
  public final TextView problemText;

  @NonNull
  public final TextView problemTitle;

  private ItemCheckReportProblemsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull EditText problemEt,
      @NonNull ImageView problemImage, @NonNull LabelsView problemLabel,
      @NonNull LinearLayout problemRoot, @NonNull TextView problemText,
      @NonNull TextView problemTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.problemEt = problemEt;
    this.problemImage = problemImage;
    this.problemLabel = problemLabel;
    this.problemRoot = problemRoot;
    this.problemText = problemText;
    this.problemTitle = problemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckReportProblemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckReportProblemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters to the inflater. Attaching on request is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_check_report_problems, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckReportProblemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    // Six lookups guard the constructor. Example: if iv_delete, problem_et and problem_image
    // resolve but problem_label does not, the fourth break exits with id equal to
    // R.id.problem_label, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.problem_et;
      EditText problemEt = rootView.findViewById(id);
      if (problemEt == null) {
        break missingId;
      }

      id = R.id.problem_image;
      ImageView problemImage = rootView.findViewById(id);
      if (problemImage == null) {
        break missingId;
      }

      id = R.id.problem_label;
      LabelsView problemLabel = rootView.findViewById(id);
      if (problemLabel == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot be reported missing. A root of another type fails
      // with ClassCastException instead.
      LinearLayout problemRoot = (LinearLayout) rootView;

      id = R.id.problem_text;
      TextView problemText = rootView.findViewById(id);
      if (problemText == null) {
        break missingId;
      }

      id = R.id.problem_title;
      TextView problemTitle = rootView.findViewById(id);
      if (problemTitle == null) {
        break missingId;
      }

      return new ItemCheckReportProblemsBinding((LinearLayout) rootView, ivDelete, problemEt,
          problemImage, problemLabel, problemRoot, problemText, problemTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
