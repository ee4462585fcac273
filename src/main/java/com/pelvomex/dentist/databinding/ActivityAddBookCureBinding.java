/*
 * Binds the layout for adding a treatment booking: a confirm button, a remark field, and date,
 * doctor and project inputs under a LinearLayout root. inflate builds the view tree detached,
 * optionally attaches it, then delegates to bind. bind resolves every child by ID and builds the
 * binding only when all five are found, so a constructed binding never holds a null view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.MultiInputItem;

public final class ActivityAddBookCureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MultiInputItem itemDate;

  @NonNull
  public final MultiInputItem itemDoctor;

  @NonNull
  public final MultiInputItem itemProject;

  private ActivityAddBookCureBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull EditText etRemark, @NonNull MultiInputItem itemDate,
      @NonNull MultiInputItem itemDoctor, @NonNull MultiInputItem itemProject) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etRemark = etRemark;
    this.itemDate = itemDate;
    this.itemDoctor = itemDoctor;
    this.itemProject = itemProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBookCureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBookCureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed when not attaching, so the root's layout parameters can be
    // generated from it.
    View root = inflater.inflate(R.layout.activity_add_book_cure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBookCureBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // break missingId skips the return and falls through to the error. At that point id holds the
    // last ID tried, which is the one that was missing. For example, if et_remark is absent, the
    // lookup of btn_ok succeeds, id becomes R.id.et_remark, the lookup returns null, and the
    // message names et_remark.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_date;
      MultiInputItem itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_doctor;
      MultiInputItem itemDoctor = rootView.findViewById(id);
      if (itemDoctor == null) {
        break missingId;
      }

      id = R.id.item_project;
      MultiInputItem itemProject = rootView.findViewById(id);
      if (itemProject == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds. A root of the wrong type therefore
      // fails with ClassCastException, not the missing-view message.
      return new ActivityAddBookCureBinding((LinearLayout) rootView, btnOk, etRemark, itemDate,
          itemDoctor, itemProject);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the error names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
