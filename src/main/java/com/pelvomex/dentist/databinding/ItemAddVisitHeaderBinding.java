/*
 * Binds five views of the item_add_visit_header layout: a CircleImageView avatar, a sex ImageView
 * and three text views. Here inflate does not return a separate root. It inflates the layout into
 * a required parent and binds that parent, so getRoot returns the caller's container. bind checks
 * each id in turn and throws on the first one it cannot find.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAddVisitHeaderBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view, including the parent ViewGroup handed to
   * inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView patientExtInfo;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView tvSelect;

  private ItemAddVisitHeaderBinding(@NonNull View rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView ivSex, @NonNull TextView patientExtInfo, @NonNull TextView patientName,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.ivSex = ivSex;
    this.patientExtInfo = patientExtInfo;
    this.patientName = patientName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddVisitHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the binding's root, so it is required. A null parent throws
    // NullPointerException with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new content to parent. bind then searches the whole
    // parent, so a view with one of these ids already in that parent can be the one found.
    inflater.inflate(R.layout.item_add_visit_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemAddVisitHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = (CircleImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = (ImageView) rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.patient_ext_info;
      TextView patientExtInfo = (TextView) rootView.findViewById(id);
      if (patientExtInfo == null) {
        break missingId;
      }

      id = R.id.patient_name;
      TextView patientName = (TextView) rootView.findViewById(id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = (TextView) rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      return new ItemAddVisitHeaderBinding(rootView, avatar, ivSex, patientExtInfo, patientName,
          tvSelect);
    }
    // Turns the failing id into its full resource name, so the exception message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
