/*
 * Binds item_cure_record_doctor_advice, which holds a delete image, a content text and a time text
 * under a RelativeLayout root. The inflate overloads inflate the row and delegate to bind. bind
 * resolves the three children in order and throws as soon as one of them is missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCureRecordDoctorAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  private ItemCureRecordDoctorAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCureRecordDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCureRecordDoctorAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below rather than by the inflater, which keeps
    // bind receiving the row root; a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_cure_record_doctor_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCureRecordDoctorAdviceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The lookups go iv_del, tv_content, tv_time; the first one that returns null decides which
      // ID the exception reports.
      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast is reached only after all three children exist; a root of another type then
      // throws ClassCastException.
      return new ItemCureRecordDoctorAdviceBinding((RelativeLayout) rootView, ivDel, tvContent,
          tvTime);
    }
    // id holds the ID of the failed lookup; getResourceName turns it into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
