/*
 * View binding for the add-address layout. inflate builds the view tree and hands it to bind,
 * which looks up each required view by ID once and keeps it in a final field, so callers use the
 * fields instead of findViewById. bind casts the root to LinearLayout, so the layout's root must
 * be one. getRoot returns that root for setContentView or for adding to a parent.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

/**
 * Binds activity_add_address: the receiver's name, phone, area and street fields, the default
 * switch and the save button. bind throws if any of them is missing.
 */
public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText edAddress;

  @NonNull
  public final EditText edDetailAddress;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final Switch switchSettingDefault;

  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull EditText edAddress, @NonNull EditText edDetailAddress, @NonNull EditText edName,
      @NonNull EditText edPhone, @NonNull Switch switchSettingDefault) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edAddress = edAddress;
    this.edDetailAddress = edDetailAddress;
    this.edName = edName;
    this.edPhone = edPhone;
    this.switchSettingDefault = switchSettingDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards, but a given parent still
    // supplies the root's layout params. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    // Views are checked in this order, so the message names the first one missing.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_address;
      EditText edAddress = rootView.findViewById(id);
      if (edAddress == null) {
        break missingId;
      }

      id = R.id.ed_detail_address;
      EditText edDetailAddress = rootView.findViewById(id);
      if (edDetailAddress == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = rootView.findViewById(id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.switch_setting_default;
      Switch switchSettingDefault = rootView.findViewById(id);
      if (switchSettingDefault == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new ActivityAddAddressBinding((LinearLayout) rootView, btnSave, edAddress,
          edDetailAddress, edName, edPhone, switchSettingDefault);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
