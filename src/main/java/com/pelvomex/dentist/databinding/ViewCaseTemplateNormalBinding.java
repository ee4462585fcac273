/*
 * Binds layout view_case_template_normal to its root LinearLayout and three required children: a
 * delete ImageView, a remark EditText and an InputItem. bind is reached from both inflate
 * overloads. It looks the children up in that order and throws a NullPointerException naming the
 * first missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.dentist.R;

public final class ViewCaseTemplateNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final InputItem itemName;

  private ViewCaseTemplateNormalBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull EditText etRemark, @NonNull InputItem itemName) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etRemark = etRemark;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseTemplateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseTemplateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_case_template_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseTemplateNormalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // Any LinearLayout tree holding these three IDs passes. So a root that already bound as
      // ViewCaseTemplatePlantBinding or ViewCaseTemplateCorrectBinding would bind here too.
      id = R.id.btn_delete;
      ImageView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_name;
      InputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups
      // succeed.
      return new ViewCaseTemplateNormalBinding((LinearLayout) rootView, btnDelete, etRemark,
          itemName);
    }
    // For example, a tree with btn_delete but no et_remark stops at the second check, and the
    // message ends with id/et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
