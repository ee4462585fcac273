/*
 * Holds the inflated activity_patient_plant_detail layout: its root LinearLayout and thirteen
 * child views. Those are a Button, an EditText, eight SelectItem rows, a GenderItem, a
 * NoScrollGridView and a TextView. The inflate overloads build the tree and hand it to bind. bind
 * resolves each child by id in alphabetical order of the ids and passes them all to the private
 * constructor. A missing child stops bind with an exception, so an instance never holds a null
 * field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;

public final class ActivityPatientPlantDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final SelectItem itemGf;

  @NonNull
  public final SelectItem itemGm;

  @NonNull
  public final SelectItem itemJt;

  @NonNull
  public final SelectItem itemMoney;

  @NonNull
  public final GenderItem itemPlantNow;

  @NonNull
  public final SelectItem itemSh;

  @NonNull
  public final SelectItem itemSubject;

  @NonNull
  public final SelectItem itemYg;

  @NonNull
  public final SelectItem itemZzt;

  @NonNull
  public final NoScrollGridView picView;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, which has checked each of the fourteen arguments, the root included.
   */
  private ActivityPatientPlantDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etRemark, @NonNull SelectItem itemGf,
      @NonNull SelectItem itemGm, @NonNull SelectItem itemJt, @NonNull SelectItem itemMoney,
      @NonNull GenderItem itemPlantNow, @NonNull SelectItem itemSh, @NonNull SelectItem itemSubject,
      @NonNull SelectItem itemYg, @NonNull SelectItem itemZzt, @NonNull NoScrollGridView picView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.itemGf = itemGf;
    this.itemGm = itemGm;
    this.itemJt = itemJt;
    this.itemMoney = itemMoney;
    this.itemPlantNow = itemPlantNow;
    this.itemSh = itemSh;
    this.itemSubject = itemSubject;
    this.itemYg = itemYg;
    this.itemZzt = itemZzt;
    this.picView = picView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientPlantDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientPlantDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that the root, not parent, comes back for bind. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_patient_plant_detail, parent, false);
    // addView is called on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientPlantDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block lets every failed check share one throw path. id always holds the id of the
    // view being looked up when the break occurs.
    missingId: {
      id = R.id.btn_confirm;
      // findViewById is generic, and the declared variable type fixes the expected class. A view
      // that exists under this id but has a different class fails with ClassCastException, not
      // with the missing-view exception.
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      // Example of the order: if item_gf and pic_view are both missing, only item_gf is reported,
      // because the break happens at the first failure.
      id = R.id.item_gf;
      SelectItem itemGf = rootView.findViewById(id);
      if (itemGf == null) {
        break missingId;
      }

      id = R.id.item_gm;
      SelectItem itemGm = rootView.findViewById(id);
      if (itemGm == null) {
        break missingId;
      }

      id = R.id.item_jt;
      SelectItem itemJt = rootView.findViewById(id);
      if (itemJt == null) {
        break missingId;
      }

      id = R.id.item_money;
      SelectItem itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_plant_now;
      GenderItem itemPlantNow = rootView.findViewById(id);
      if (itemPlantNow == null) {
        break missingId;
      }

      id = R.id.item_sh;
      SelectItem itemSh = rootView.findViewById(id);
      if (itemSh == null) {
        break missingId;
      }

      id = R.id.item_subject;
      SelectItem itemSubject = rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      id = R.id.item_yg;
      SelectItem itemYg = rootView.findViewById(id);
      if (itemYg == null) {
        break missingId;
      }

      id = R.id.item_zzt;
      SelectItem itemZzt = rootView.findViewById(id);
      if (itemZzt == null) {
        break missingId;
      }

      id = R.id.pic_view;
      NoScrollGridView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityPatientPlantDetailBinding((LinearLayout) rootView, btnConfirm, etRemark,
          itemGf, itemGm, itemJt, itemMoney, itemPlantNow, itemSh, itemSubject, itemYg, itemZzt,
          picView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name in the form package:id/name. For example,
    // com.pelvomex.dentist:id/tv_name is reported when tv_name is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
