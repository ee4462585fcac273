/*
 * Gives typed, final references to fourteen child views of the item_doctor_patient_v2 layout,
 * whose root is a ConstraintLayout. The inflate methods create the tree and pass it to bind. bind
 * looks up each view by ID in a fixed order, casting to the declared types: TextView, ImageView
 * and the RoundImageView head image. bind throws as soon as one is missing, so a returned binding
 * never holds a null field. Callers fill or attach listeners to these fields, and getRoot gives
 * the view to place in a list.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemDoctorPatientV2Binding implements ViewBinding {
  /**
   * Outer ConstraintLayout of the item; getRoot returns it with that type, so callers can use
   * ConstraintLayout methods on it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addBook;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final TextView checkReport;

  /**
   * Typed as RoundImageView, so the view under iv_head must be that class or one of its
   * subclasses.
   */
  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivStatus2;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvBookDoctor;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus1;

  @NonNull
  public final TextView tvStatus3;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final ImageView vipLogo;

  /**
   * Takes views only from bind, where each has already been checked against null.
   */
  private ItemDoctorPatientV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView addBook,
      @NonNull TextView callPhone, @NonNull TextView checkReport, @NonNull RoundImageView ivHead,
      @NonNull ImageView ivStatus2, @NonNull TextView tvAttachment,
      @NonNull TextView tvBookDoctor, @NonNull TextView tvBookTime, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvStatus1, @NonNull TextView tvStatus3,
      @NonNull TextView tvTimes, @NonNull ImageView vipLogo) {
    this.rootView = rootView;
    this.addBook = addBook;
    this.callPhone = callPhone;
    this.checkReport = checkReport;
    this.ivHead = ivHead;
    this.ivStatus2 = ivStatus2;
    this.tvAttachment = tvAttachment;
    this.tvBookDoctor = tvBookDoctor;
    this.tvBookTime = tvBookTime;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvStatus1 = tvStatus1;
    this.tvStatus3 = tvStatus3;
    this.tvTimes = tvTimes;
    this.vipLogo = vipLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorPatientV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container LayoutParams, so its layout_
    // width and height attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorPatientV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the LayoutParams type. False makes inflate return the layout root,
    // not the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_doctor_patient_v2, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorPatientV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so breaking on null carries the missing view's ID to the
    // throw. Lookups run in the order below and stop at the first failure. Example: if
    // tv_book_time is absent, the first seven views are found, id holds R.id.tv_book_time, and the
    // last six lookups never run.
    missingId: {
      id = R.id.add_book;
      TextView addBook = rootView.findViewById(R.id.add_book);
      if (addBook == null) {
        break missingId;
      }

      id = R.id.call_phone;
      TextView callPhone = rootView.findViewById(R.id.call_phone);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.check_report;
      TextView checkReport = rootView.findViewById(R.id.check_report);
      if (checkReport == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_status2;
      ImageView ivStatus2 = rootView.findViewById(R.id.iv_status2);
      if (ivStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_attachment;
      TextView tvAttachment = rootView.findViewById(R.id.tv_attachment);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_book_doctor;
      TextView tvBookDoctor = rootView.findViewById(R.id.tv_book_doctor);
      if (tvBookDoctor == null) {
        break missingId;
      }

      id = R.id.tv_book_time;
      TextView tvBookTime = rootView.findViewById(R.id.tv_book_time);
      if (tvBookTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(R.id.tv_sex);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status1;
      TextView tvStatus1 = rootView.findViewById(R.id.tv_status1);
      if (tvStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_status3;
      TextView tvStatus3 = rootView.findViewById(R.id.tv_status3);
      if (tvStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(R.id.tv_times);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.vip_logo;
      ImageView vipLogo = rootView.findViewById(R.id.vip_logo);
      if (vipLogo == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and throws ClassCastException for any
      // other type.
      return new ItemDoctorPatientV2Binding((ConstraintLayout) rootView, addBook, callPhone,
          checkReport, ivHead, ivStatus2, tvAttachment, tvBookDoctor, tvBookTime, tvName, tvSex,
          tvStatus1, tvStatus3, tvTimes, vipLogo);
    }
    // Reached only after a break. The numeric ID becomes a package:type/entry resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
