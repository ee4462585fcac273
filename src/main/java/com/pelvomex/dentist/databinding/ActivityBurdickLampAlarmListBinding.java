/*
 * Binds the header of the activity_burdick_lamp_alarm_list layout: a title TextView, a left
 * TextView and a right ImageView, under a LinearLayout root. bind finds the three views by id in
 * order and either builds the holder or throws, naming the first one missing.
 */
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

public final class ActivityBurdickLampAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Declared as TextView, so the view with id v_header_left must be a TextView or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView vHeaderLeft;

  @NonNull
  public final ImageView vHeaderRight;

  private ActivityBurdickLampAlarmListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHeaderTitle, @NonNull TextView vHeaderLeft,
      @NonNull ImageView vHeaderRight) {
    this.rootView = rootView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vHeaderLeft = vHeaderLeft;
    this.vHeaderRight = vHeaderRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurdickLampAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurdickLampAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and is added to the parent only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_burdick_lamp_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurdickLampAlarmListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null: if tv_header_title is found but v_header_left is not, only
    // v_header_left is reported.
    missingId: {
      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_header_left;
      TextView vHeaderLeft = rootView.findViewById(id);
      if (vHeaderLeft == null) {
        break missingId;
      }

      id = R.id.v_header_right;
      ImageView vHeaderRight = rootView.findViewById(id);
      if (vHeaderRight == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must be a LinearLayout for this cast.
      return new ActivityBurdickLampAlarmListBinding((LinearLayout) rootView, tvHeaderTitle,
          vHeaderLeft, vHeaderRight);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
