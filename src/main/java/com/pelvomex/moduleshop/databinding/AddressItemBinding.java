/*
 * Holds typed references to the views of the address_item layout: a RelativeLayout root, an edit
 * icon, and text views for address, name, phone number and a default marker. inflate builds the
 * tree and delegates to bind. bind resolves each child by id in a fixed order and throws at the
 * first one it cannot find, so a returned instance has every field non-null.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class AddressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView edit;

  /**
   * This is the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView viewDefault;

  private AddressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView edit,
      @NonNull RelativeLayout layoutAddress, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhoneNum, @NonNull TextView viewDefault) {
    this.rootView = rootView;
    this.edit = edit;
    this.layoutAddress = layoutAddress;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhoneNum = tvPhoneNum;
    this.viewDefault = viewDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching happens below and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressItemBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.edit;
      ImageView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // No lookup happens here, so this step can never raise the missing-view exception. The cast
      // fails with ClassCastException if the root is not a RelativeLayout, and that check runs
      // only after edit has been found.
      RelativeLayout layoutAddress = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = rootView.findViewById(id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.view_default;
      TextView viewDefault = rootView.findViewById(id);
      if (viewDefault == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root goes in both as rootView and as
      // layoutAddress.
      return new AddressItemBinding((RelativeLayout) rootView, edit, layoutAddress, tvAddress,
          tvName, tvPhoneNum, viewDefault);
    }
    // id still holds the last id tried. For example, if edit and tv_address are found but tv_name
    // is absent, the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
