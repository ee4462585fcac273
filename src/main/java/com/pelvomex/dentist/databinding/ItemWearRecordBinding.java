/*
 * Binds the item_wear_record layout: a ConstraintLayout root with two inner ConstraintLayouts,
 * itemDay and itemNight, four ImageViews and four TextViews. Both inflate overloads inflate the
 * layout and pass it to bind. bind looks up all ten children by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Field types follow the lookups in bind,
 * so ivFall is typed as a TextView, not an ImageView.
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

import com.pelvomex.dentist.R;

public final class ItemWearRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDay;

  @NonNull
  public final ConstraintLayout itemNight;

  @NonNull
  public final ImageView ivDay;

  /**
   * Bound from R.id.iv_fall as a TextView. The view in the layout must be a TextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivFall;

  @NonNull
  public final ImageView ivNight;

  @NonNull
  public final ImageView night;

  @NonNull
  public final ImageView sun;

  @NonNull
  public final TextView tvDayWearTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTotal;

  private ItemWearRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDay, @NonNull ConstraintLayout itemNight,
      @NonNull ImageView ivDay, @NonNull TextView ivFall, @NonNull ImageView ivNight,
      @NonNull ImageView night, @NonNull ImageView sun, @NonNull TextView tvDayWearTime,
      @NonNull TextView tvTime, @NonNull TextView tvTimeTotal) {
    this.rootView = rootView;
    this.itemDay = itemDay;
    this.itemNight = itemNight;
    this.ivDay = ivDay;
    this.ivFall = ivFall;
    this.ivNight = ivNight;
    this.night = night;
    this.sun = sun;
    this.tvDayWearTime = tvDayWearTime;
    this.tvTime = tvTime;
    this.tvTimeTotal = tvTimeTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWearRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWearRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and parent only lends layout params. Attaching happens in the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wear_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWearRecordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it on the failed one. With the first four
    // views present but iv_night absent, the message names iv_night and the later lookups never
    // run.
    missingId: {
      id = R.id.item_day;
      ConstraintLayout itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_night;
      ConstraintLayout itemNight = rootView.findViewById(id);
      if (itemNight == null) {
        break missingId;
      }

      id = R.id.iv_day;
      ImageView ivDay = rootView.findViewById(id);
      if (ivDay == null) {
        break missingId;
      }

      id = R.id.iv_fall;
      TextView ivFall = rootView.findViewById(id);
      if (ivFall == null) {
        break missingId;
      }

      id = R.id.iv_night;
      ImageView ivNight = rootView.findViewById(id);
      if (ivNight == null) {
        break missingId;
      }

      id = R.id.night;
      ImageView night = rootView.findViewById(id);
      if (night == null) {
        break missingId;
      }

      id = R.id.sun;
      ImageView sun = rootView.findViewById(id);
      if (sun == null) {
        break missingId;
      }

      id = R.id.tv_day_wear_time;
      TextView tvDayWearTime = rootView.findViewById(id);
      if (tvDayWearTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_total;
      TextView tvTimeTotal = rootView.findViewById(id);
      if (tvTimeTotal == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout for this cast to succeed.
      return new ItemWearRecordBinding((ConstraintLayout) rootView, itemDay, itemNight, ivDay, ivFall,
          ivNight, night, sun, tvDayWearTime, tvTime, tvTimeTotal);
    }
    // Only reached by a break; the numeric ID is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
