package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemDoctorAdviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvType;

  private ItemDoctorAdviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkStatus, @NonNull LinearLayout itemRoot, @NonNull TextView tvContent,
      @NonNull TextView tvText, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.itemRoot = itemRoot;
    this.tvContent = tvContent;
    this.tvText = tvText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoctorAdviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoctorAdviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. The attachToParent branch below adds the
    // view instead and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_doctor_advice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoctorAdviceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.check_status;
      // check_status is typed as ImageView, so any ImageView subclass under that id binds.
      ImageView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      // itemRoot is not looked up; it is the root cast to LinearLayout. Because this cast follows
      // the check_status lookup, a missing check_status is reported before a wrong root type.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemDoctorAdviceListBinding((LinearLayout) rootView, checkStatus, itemRoot,
          tvContent, tvText, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
