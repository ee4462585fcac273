/*
 * Binds layout view_case_template_correct, holding its root LinearLayout and six required
 * children: a delete ImageView, a remark EditText, three InputItem rows and one GenderItem.
 * inflate builds the tree and hands the root to bind, which looks up the children by ID in a fixed
 * order. bind throws a NullPointerException naming the first absent child. It checks only that
 * each ID resolves to a view of the declared type under a LinearLayout root, not which layout the
 * tree came from.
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
import com.pelvomex.dentist.views.GenderItem;

public final class ViewCaseTemplateCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final InputItem itemBrand;

  @NonNull
  public final InputItem itemCorrectWay;

  @NonNull
  public final InputItem itemName;

  @NonNull
  public final GenderItem itemWearCorrector;

  private ViewCaseTemplateCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull EditText etRemark, @NonNull InputItem itemBrand,
      @NonNull InputItem itemCorrectWay, @NonNull InputItem itemName,
      @NonNull GenderItem itemWearCorrector) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etRemark = etRemark;
    this.itemBrand = itemBrand;
    this.itemCorrectWay = itemCorrectWay;
    this.itemName = itemName;
    this.itemWearCorrector = itemWearCorrector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseTemplateCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseTemplateCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the root, so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_case_template_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseTemplateCorrectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
      // The normal and plant template bindings also require btn_delete, et_remark and item_name,
      // so these three lookups behave the same across all three bindings.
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

      id = R.id.item_brand;
      InputItem itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_correct_way;
      InputItem itemCorrectWay = rootView.findViewById(id);
      if (itemCorrectWay == null) {
        break missingId;
      }

      id = R.id.item_name;
      InputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_wear_corrector;
      // If a view with this ID exists but is not a GenderItem, the implicit cast from findViewById
      // throws ClassCastException rather than taking the missing-view path.
      GenderItem itemWearCorrector = rootView.findViewById(id);
      if (itemWearCorrector == null) {
        break missingId;
      }

      return new ViewCaseTemplateCorrectBinding((LinearLayout) rootView, btnDelete, etRemark,
          itemBrand, itemCorrectWay, itemName, itemWearCorrector);
    }
    // Example: a tree that holds the first three IDs but lacks item_correct_way fails here, with a
    // message ending id/item_correct_way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
