/*
 * Binds the activity_alarm_setting layout's root LinearLayout and its one required child, the
 * layout_no_data label. The inflate methods inflate the layout and pass the root to bind, which
 * looks up that single ID. If the label is absent, bind throws with its resource name.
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

public final class ActivityAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although the name says layout, this is a TextView.
   */
  @NonNull
  public final TextView layoutNoData;

  private ActivityAlarmSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutNoData) {
    this.rootView = rootView;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the break can only ever carry layout_no_data's ID to the throw.
    missingId: {
      id = R.id.layout_no_data;
      TextView layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityAlarmSettingBinding((LinearLayout) rootView, layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
