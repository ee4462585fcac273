/*
 * Holds typed references to the nine child views of the abnormal-correction detail layout: a
 * confirm button, a remark field, four select items, a GenderItem, a picture grid and a name text.
 * inflate inflates the layout and hands its root to bind. bind looks up each view by id in a fixed
 * order and, if any is absent, throws a NullPointerException naming the first one; otherwise it
 * builds the object through the private constructor.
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

public final class ActivityPatientAbnormalCorrectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etRemark;

  /**
   * The four SelectItem fields share one type, so swapping two of them in bind's constructor call
   * would compile and would bind the wrong item.
   */
  @NonNull
  public final SelectItem itemBrand;

  @NonNull
  public final SelectItem itemCorrectWay;

  @NonNull
  public final SelectItem itemMoney;

  @NonNull
  public final SelectItem itemSubject;

  /**
   * Typed as GenderItem. findViewById's result is cast on assignment, so a view of another class
   * under item_wear_corrector throws ClassCastException in bind.
   */
  @NonNull
  public final GenderItem itemWearCorrector;

  /**
   * NoScrollGridView comes from the base library and is found by id like the other views.
   */
  @NonNull
  public final NoScrollGridView picView;

  @NonNull
  public final TextView tvName;

  private ActivityPatientAbnormalCorrectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etRemark, @NonNull SelectItem itemBrand,
      @NonNull SelectItem itemCorrectWay, @NonNull SelectItem itemMoney,
      @NonNull SelectItem itemSubject, @NonNull GenderItem itemWearCorrector,
      @NonNull NoScrollGridView picView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etRemark = etRemark;
    this.itemBrand = itemBrand;
    this.itemCorrectWay = itemCorrectWay;
    this.itemMoney = itemMoney;
    this.itemSubject = itemSubject;
    this.itemWearCorrector = itemWearCorrector;
    this.picView = picView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientAbnormalCorrectDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientAbnormalCorrectDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that this returns the new root rather than the parent. parent must be
    // non-null when attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_patient_abnormal_correct_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientAbnormalCorrectDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id keeps the last id tried. With item_money and tv_name both absent, the block breaks at
    // item_money and that name is reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_brand;
      SelectItem itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_correct_way;
      SelectItem itemCorrectWay = rootView.findViewById(id);
      if (itemCorrectWay == null) {
        break missingId;
      }

      id = R.id.item_money;
      SelectItem itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_subject;
      SelectItem itemSubject = rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      id = R.id.item_wear_corrector;
      GenderItem itemWearCorrector = rootView.findViewById(id);
      if (itemWearCorrector == null) {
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

      // Reached only when all nine lookups succeed. The cast assumes a LinearLayout root.
      return new ActivityPatientAbnormalCorrectDetailBinding((LinearLayout) rootView, btnConfirm,
          etRemark, itemBrand, itemCorrectWay, itemMoney, itemSubject, itemWearCorrector, picView,
          tvName);
    }
    // Converts the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
