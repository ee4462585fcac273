/*
 * Binds the views of the activity_addpatient layout to typed fields: two buttons, a remark field,
 * three MultiInputItem rows, a GenderItem and a tips label. The inflate methods inflate the layout
 * and hand the root to bind, which finds each required ID under that root in a fixed order. If any
 * lookup fails, bind throws with that ID's resource name instead of returning a partly filled
 * binding.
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

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

public final class ActivityAddpatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddCheckReport;

  @NonNull
  public final Button btnAddCureRecord;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final MultiInputItem itemBirthday;

  @NonNull
  public final MultiInputItem itemMobile;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final GenderItem itemSex;

  @NonNull
  public final TextView tips;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddpatientBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddCheckReport, @NonNull Button btnAddCureRecord,
      @NonNull EditText etRemark, @NonNull MultiInputItem itemBirthday,
      @NonNull MultiInputItem itemMobile, @NonNull MultiInputItem itemName,
      @NonNull GenderItem itemSex, @NonNull TextView tips) {
    this.rootView = rootView;
    this.btnAddCheckReport = btnAddCheckReport;
    this.btnAddCureRecord = btnAddCureRecord;
    this.etRemark = etRemark;
    this.itemBirthday = itemBirthday;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.itemSex = itemSex;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddpatientBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddpatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // attaches when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addpatient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddpatientBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, and id keeps the ID of the
    // lookup that failed.
    missingId: {
      id = R.id.btn_add_check_report;
      Button btnAddCheckReport = rootView.findViewById(id);
      if (btnAddCheckReport == null) {
        break missingId;
      }

      id = R.id.btn_add_cure_record;
      Button btnAddCureRecord = rootView.findViewById(id);
      if (btnAddCureRecord == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      MultiInputItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      MultiInputItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sex;
      GenderItem itemSex = rootView.findViewById(id);
      if (itemSex == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = rootView.findViewById(id);
      if (tips == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityAddpatientBinding((LinearLayout) rootView, btnAddCheckReport,
          btnAddCureRecord, etRemark, itemBirthday, itemMobile, itemName, itemSex, tips);
    }
    // Only the first missing ID in lookup order is reported; if btn_add_cure_record and tips are
    // both absent, the message names btn_add_cure_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
