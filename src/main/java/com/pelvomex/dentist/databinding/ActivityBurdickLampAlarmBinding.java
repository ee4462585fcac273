/*
 * Binds the activity_burdick_lamp_alarm layout: a TimePicker, two LinearLayout rows, two TextViews
 * and a TextView button. The root is also exposed as the public field activityBurdickLampAlarm,
 * taken by casting rootView rather than by an id lookup. bind finds the five remaining children by
 * id, throwing on the first missing one, and then builds the holder.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityBurdickLampAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, so the root's
   * own id is never checked.
   */
  @NonNull
  public final LinearLayout activityBurdickLampAlarm;

  @NonNull
  public final TextView btnCloseAlarm;

  @NonNull
  public final LinearLayout layoutRepeat;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final TimePicker pickTime;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime;

  private ActivityBurdickLampAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBurdickLampAlarm, @NonNull TextView btnCloseAlarm,
      @NonNull LinearLayout layoutRepeat, @NonNull LinearLayout layoutTime,
      @NonNull TimePicker pickTime, @NonNull TextView tvRepeat, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.activityBurdickLampAlarm = activityBurdickLampAlarm;
    this.btnCloseAlarm = btnCloseAlarm;
    this.layoutRepeat = layoutRepeat;
    this.layoutTime = layoutTime;
    this.pickTime = pickTime;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBurdickLampAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBurdickLampAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_burdick_lamp_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBurdickLampAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block holds every lookup so that any miss can break to the single error path, with id
    // identifying the missing view.
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup. No id is assigned here because the root cannot be missing.
      LinearLayout activityBurdickLampAlarm = (LinearLayout) rootView;

      // From here on the order matters only for the error message: the first absent view of
      // btn_close_alarm, layout_repeat, layout_time, pick_time, tv_repeat, tv_time is the one
      // reported.
      id = R.id.btn_close_alarm;
      TextView btnCloseAlarm = rootView.findViewById(id);
      if (btnCloseAlarm == null) {
        break missingId;
      }

      id = R.id.layout_repeat;
      LinearLayout layoutRepeat = rootView.findViewById(id);
      if (layoutRepeat == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.pick_time;
      // Cast to TimePicker by findViewById; a view with this id of another class throws
      // ClassCastException.
      TimePicker pickTime = rootView.findViewById(id);
      if (pickTime == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityBurdickLampAlarm.
      return new ActivityBurdickLampAlarmBinding((LinearLayout) rootView,
          activityBurdickLampAlarm, btnCloseAlarm, layoutRepeat, layoutTime, pickTime, tvRepeat,
          tvTime);
    }
    // Names the missing view through its resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
