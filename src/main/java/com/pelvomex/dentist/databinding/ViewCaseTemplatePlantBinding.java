/*
 * Binds layout view_case_template_plant to its root LinearLayout and ten required children: a
 * delete ImageView, a remark EditText, seven InputItem rows and one GenderItem. Both inflate
 * overloads funnel into bind, which fetches each child by ID in alphabetical field order. bind
 * stops at the first null and throws a NullPointerException that names that ID. The private
 * constructor is the only place the fields are set, and only bind calls it, so every instance
 * holds all ten views non-null.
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

public final class ViewCaseTemplatePlantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final InputItem itemGf;

  @NonNull
  public final InputItem itemGm;

  @NonNull
  public final InputItem itemJt;

  @NonNull
  public final InputItem itemName;

  /**
   * This is the only GenderItem field; every other item field is an InputItem.
   */
  @NonNull
  public final GenderItem itemPlantNow;

  @NonNull
  public final InputItem itemSh;

  @NonNull
  public final InputItem itemYg;

  @NonNull
  public final InputItem itemZzt;

  private ViewCaseTemplatePlantBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDelete, @NonNull EditText etRemark, @NonNull InputItem itemGf,
      @NonNull InputItem itemGm, @NonNull InputItem itemJt, @NonNull InputItem itemName,
      @NonNull GenderItem itemPlantNow, @NonNull InputItem itemSh, @NonNull InputItem itemYg,
      @NonNull InputItem itemZzt) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.etRemark = etRemark;
    this.itemGf = itemGf;
    this.itemGm = itemGm;
    this.itemJt = itemJt;
    this.itemName = itemName;
    this.itemPlantNow = itemPlantNow;
    this.itemSh = itemSh;
    this.itemYg = itemYg;
    this.itemZzt = itemZzt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaseTemplatePlantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no LayoutParams built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaseTemplatePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams during inflation. Attaching happens through
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_case_template_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaseTemplatePlantBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID below.
    int id;
    missingId: {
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

      id = R.id.item_gf;
      InputItem itemGf = rootView.findViewById(id);
      if (itemGf == null) {
        break missingId;
      }

      id = R.id.item_gm;
      InputItem itemGm = rootView.findViewById(id);
      if (itemGm == null) {
        break missingId;
      }

      id = R.id.item_jt;
      InputItem itemJt = rootView.findViewById(id);
      if (itemJt == null) {
        break missingId;
      }

      id = R.id.item_name;
      InputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // A view under this ID of any type other than GenderItem makes the implicit cast throw
      // ClassCastException, not the missing-view NullPointerException.
      id = R.id.item_plant_now;
      GenderItem itemPlantNow = rootView.findViewById(id);
      if (itemPlantNow == null) {
        break missingId;
      }

      id = R.id.item_sh;
      InputItem itemSh = rootView.findViewById(id);
      if (itemSh == null) {
        break missingId;
      }

      id = R.id.item_yg;
      InputItem itemYg = rootView.findViewById(id);
      if (itemYg == null) {
        break missingId;
      }

      id = R.id.item_zzt;
      InputItem itemZzt = rootView.findViewById(id);
      if (itemZzt == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast of rootView can still throw
      // ClassCastException if the root is not a LinearLayout.
      return new ViewCaseTemplatePlantBinding((LinearLayout) rootView, btnDelete, etRemark, itemGf,
          itemGm, itemJt, itemName, itemPlantNow, itemSh, itemYg, itemZzt);
    }
    // Example: if item_sh is absent, the seven earlier checks pass and the eighth breaks out. The
    // message then ends with id/item_sh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
