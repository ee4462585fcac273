/*
 * Binds a LinearLayout root to two TextViews, tvSmsStartTime and tvSmsEndTime. Inflating builds
 * the tree from R.layout.activity_send_sms_list and passes it to bind. bind finds both texts by id
 * and returns the holder, or throws naming whichever id it failed to find first.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivitySendSmsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSmsEndTime;

  @NonNull
  public final TextView tvSmsStartTime;

  private ActivitySendSmsListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSmsEndTime, @NonNull TextView tvSmsStartTime) {
    this.rootView = rootView;
    this.tvSmsEndTime = tvSmsEndTime;
    this.tvSmsStartTime = tvSmsStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendSmsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendSmsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_send_sms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendSmsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_sms_end_time;
      // The end time is checked before the start time, so when both are missing the message names
      // tv_sms_end_time.
      TextView tvSmsEndTime = rootView.findViewById(id);
      if (tvSmsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_sms_start_time;
      TextView tvSmsStartTime = rootView.findViewById(id);
      if (tvSmsStartTime == null) {
        break missingId;
      }

      // The constructor takes end time before start time. Both are TextViews, so swapping them
      // would compile but bind each field to the other view.
      return new ActivitySendSmsListBinding((LinearLayout) rootView, tvSmsEndTime, tvSmsStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
