/*
 * Binds the detailed toothbrush layout: a LinearLayout root and twelve required views. These are
 * six text views, two LinearLayout containers, and one each of ProgressBar, RecyclerView,
 * SwipeRefreshLayout and Button. bind looks them up by id from the root in a fixed order and calls
 * the private constructor only after all twelve are found. Both inflate overloads also go through
 * bind, so if a layout change drops or renames one of these ids, an exception is thrown the first
 * time the screen is built.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_tooth_brush_detailed}.
 */
public final class ActivityToothBrushDetailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the view under btn_set_alarm must be a TextView or a subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView btnSetAlarm;

  @NonNull
  public final TextView checkData;

  @NonNull
  public final TextView freeWenzheng;

  @NonNull
  public final TextView historyNodata;

  @NonNull
  public final LinearLayout layoutPower;

  @NonNull
  public final ProgressBar myProgress;

  @NonNull
  public final TextView powerValue;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srytSwipeListview;

  @NonNull
  public final TextView todayNodata;

  @NonNull
  public final LinearLayout userRecoderToday;

  @NonNull
  public final Button userSetting;

  /**
   * Receives the root and the twelve views that bind found; bind is its only caller.
   */
  private ActivityToothBrushDetailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetAlarm, @NonNull TextView checkData, @NonNull TextView freeWenzheng,
      @NonNull TextView historyNodata, @NonNull LinearLayout layoutPower,
      @NonNull ProgressBar myProgress, @NonNull TextView powerValue,
      @NonNull RecyclerView recyclerview, @NonNull SwipeRefreshLayout srytSwipeListview,
      @NonNull TextView todayNodata, @NonNull LinearLayout userRecoderToday,
      @NonNull Button userSetting) {
    this.rootView = rootView;
    this.btnSetAlarm = btnSetAlarm;
    this.checkData = checkData;
    this.freeWenzheng = freeWenzheng;
    this.historyNodata = historyNodata;
    this.layoutPower = layoutPower;
    this.myProgress = myProgress;
    this.powerValue = powerValue;
    this.recyclerview = recyclerview;
    this.srytSwipeListview = srytSwipeListview;
    this.todayNodata = todayNodata;
    this.userRecoderToday = userRecoderToday;
    this.userSetting = userSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToothBrushDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is false, or parent is null, the root of the returned binding is left
   * detached. If attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityToothBrushDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tooth_brush_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToothBrushDetailedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Twelve lookups run from btn_set_alarm to user_setting, and the first null ends the block. A
    // layout missing check_data and user_setting therefore reports only check_data.
    missingId: {
      id = R.id.btn_set_alarm;
      TextView btnSetAlarm = rootView.findViewById(id);
      if (btnSetAlarm == null) {
        break missingId;
      }

      id = R.id.check_data;
      TextView checkData = rootView.findViewById(id);
      if (checkData == null) {
        break missingId;
      }

      id = R.id.free_wenzheng;
      TextView freeWenzheng = rootView.findViewById(id);
      if (freeWenzheng == null) {
        break missingId;
      }

      id = R.id.history_nodata;
      TextView historyNodata = rootView.findViewById(id);
      if (historyNodata == null) {
        break missingId;
      }

      id = R.id.layout_power;
      LinearLayout layoutPower = rootView.findViewById(id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.my_progress;
      ProgressBar myProgress = rootView.findViewById(id);
      if (myProgress == null) {
        break missingId;
      }

      id = R.id.power_value;
      TextView powerValue = rootView.findViewById(id);
      if (powerValue == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // ActivityToothbrushBinding uses the same id name, and sryt_swipe_listview is shared as
      // well. Each binding searches only inside its own root, so the two do not clash.
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sryt_swipe_listview;
      SwipeRefreshLayout srytSwipeListview = rootView.findViewById(id);
      if (srytSwipeListview == null) {
        break missingId;
      }

      id = R.id.today_nodata;
      TextView todayNodata = rootView.findViewById(id);
      if (todayNodata == null) {
        break missingId;
      }

      id = R.id.user_recoder_today;
      LinearLayout userRecoderToday = rootView.findViewById(id);
      if (userRecoderToday == null) {
        break missingId;
      }

      id = R.id.user_setting;
      Button userSetting = rootView.findViewById(id);
      if (userSetting == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Otherwise
      // ClassCastException is thrown here, even though all twelve lookups succeeded.
      return new ActivityToothBrushDetailedBinding((LinearLayout) rootView, btnSetAlarm, checkData,
          freeWenzheng, historyNodata, layoutPower, myProgress, powerValue, recyclerview,
          srytSwipeListview, todayNodata, userRecoderToday, userSetting);
    }
    // Converts the id to its resource name so the exception names the view, such as
    // "com.pelvomex.dentist:id/user_setting".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, so the log shows which id is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
