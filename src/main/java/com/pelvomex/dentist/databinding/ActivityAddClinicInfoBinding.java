/*
 * Binds the clinic-information form under a LinearLayout root: free-text InputItem fields, two
 * SelectItem pickers for opening date and type, an image grid, and a save button. inflate
 * delegates to bind, which resolves all twelve children by ID in a fixed order. The binding is
 * built only when every child is found, otherwise bind throws naming the first missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public final class ActivityAddClinicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final InputItem itemArea;

  @NonNull
  public final InputItem itemChair;

  @NonNull
  public final InputItem itemCorporator;

  @NonNull
  public final InputItem itemCorporatorPhone;

  @NonNull
  public final InputItem itemEmail;

  @NonNull
  public final InputItem itemMaster;

  @NonNull
  public final InputItem itemMasterPhone;

  /**
   * The opening date and type use SelectItem, unlike the other fields. Giving these IDs to
   * InputItem views in the layout would fail at runtime with a ClassCastException, not a
   * missing-view error.
   */
  @NonNull
  public final SelectItem itemOpenDate;

  @NonNull
  public final InputItem itemPhone;

  @NonNull
  public final SelectItem itemType;

  /**
   * NoScrollGridView is the base library's grid, used here for the clinic pictures.
   */
  @NonNull
  public final NoScrollGridView picView;

  private ActivityAddClinicInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull InputItem itemArea, @NonNull InputItem itemChair, @NonNull InputItem itemCorporator,
      @NonNull InputItem itemCorporatorPhone, @NonNull InputItem itemEmail,
      @NonNull InputItem itemMaster, @NonNull InputItem itemMasterPhone,
      @NonNull SelectItem itemOpenDate, @NonNull InputItem itemPhone, @NonNull SelectItem itemType,
      @NonNull NoScrollGridView picView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.itemArea = itemArea;
    this.itemChair = itemChair;
    this.itemCorporator = itemCorporator;
    this.itemCorporatorPhone = itemCorporatorPhone;
    this.itemEmail = itemEmail;
    this.itemMaster = itemMaster;
    this.itemMasterPhone = itemMasterPhone;
    this.itemOpenDate = itemOpenDate;
    this.itemPhone = itemPhone;
    this.itemType = itemType;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddClinicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddClinicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_clinic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddClinicInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups follow the order of the constructor parameters. The first null breaks out with id
    // holding that view's ID. If item_email is absent, for example, the five views before it
    // resolve and the error reports item_email.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.item_area;
      InputItem itemArea = rootView.findViewById(id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_chair;
      InputItem itemChair = rootView.findViewById(id);
      if (itemChair == null) {
        break missingId;
      }

      id = R.id.item_corporator;
      InputItem itemCorporator = rootView.findViewById(id);
      if (itemCorporator == null) {
        break missingId;
      }

      id = R.id.item_corporator_phone;
      InputItem itemCorporatorPhone = rootView.findViewById(id);
      if (itemCorporatorPhone == null) {
        break missingId;
      }

      id = R.id.item_email;
      InputItem itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_master;
      InputItem itemMaster = rootView.findViewById(id);
      if (itemMaster == null) {
        break missingId;
      }

      id = R.id.item_master_phone;
      InputItem itemMasterPhone = rootView.findViewById(id);
      if (itemMasterPhone == null) {
        break missingId;
      }

      id = R.id.item_open_date;
      SelectItem itemOpenDate = rootView.findViewById(id);
      if (itemOpenDate == null) {
        break missingId;
      }

      id = R.id.item_phone;
      InputItem itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_type;
      SelectItem itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor.
      id = R.id.pic_view;
      NoScrollGridView picView = rootView.findViewById(id);
      if (picView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all twelve child views were found
      // non-null.
      return new ActivityAddClinicInfoBinding((LinearLayout) rootView, btnSave, itemArea, itemChair,
          itemCorporator, itemCorporatorPhone, itemEmail, itemMaster, itemMasterPhone, itemOpenDate,
          itemPhone, itemType, picView);
    }
    // The ID is resolved to its resource name so the exception names the absent view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
