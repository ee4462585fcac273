/*
 * Gives typed access to the sixteen views of the activity_kmjpatient_home layout, plus its
 * LinearLayout root. Both inflate overloads create the tree and funnel it into bind, which checks
 * each required view in turn with findViewById and hands all of them to the private constructor.
 * No lookup is cached or repeated: bind runs once per tree, and the fields keep the references it
 * found for the binding's lifetime. Configuring the views, such as list adapters or listeners, is
 * left to the caller after bind returns.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ms.banner.Banner;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityKmjpatientHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundImageView itemMyPlan;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutSuggestCourse;

  @NonNull
  public final LinearLayout layoutTodayTraining;

  @NonNull
  public final LinearLayout layoutTodayTrainingRoot;

  @NonNull
  public final RecyclerView rvSuggestCourse;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final SwitchPatientView simplePatientView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private ActivityKmjpatientHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView, @NonNull Banner banner,
      @NonNull RoundImageView itemMyPlan, @NonNull ConstraintLayout layoutProgress,
      @NonNull LinearLayout layoutSuggestCourse, @NonNull LinearLayout layoutTodayTraining,
      @NonNull LinearLayout layoutTodayTrainingRoot, @NonNull RecyclerView rvSuggestCourse,
      @NonNull AppCompatSeekBar seekBar, @NonNull SwitchPatientView simplePatientView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tv1,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.banner = banner;
    this.itemMyPlan = itemMyPlan;
    this.layoutProgress = layoutProgress;
    this.layoutSuggestCourse = layoutSuggestCourse;
    this.layoutTodayTraining = layoutTodayTraining;
    this.layoutTodayTrainingRoot = layoutTodayTrainingRoot;
    this.rvSuggestCourse = rvSuggestCourse;
    this.seekBar = seekBar;
    this.simplePatientView = simplePatientView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv1 = tv1;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjpatientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout params are not set by any container; attaching it is up
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjpatientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value equal to the layout root, which bind needs;
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_kmjpatient_home, parent, false);
    // Attaching by hand after inflation has the same effect as letting inflate attach, but keeps
    // the root as the returned view. parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjpatientHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Sixteen lookups run in declaration order, app_bar_layout first and tv_title_right last; each
    // failed lookup jumps straight past the constructor call.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.item_my_plan;
      RoundImageView itemMyPlan = rootView.findViewById(id);
      if (itemMyPlan == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      ConstraintLayout layoutProgress = rootView.findViewById(id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_suggest_course;
      LinearLayout layoutSuggestCourse = rootView.findViewById(id);
      if (layoutSuggestCourse == null) {
        break missingId;
      }

      id = R.id.layout_today_training;
      LinearLayout layoutTodayTraining = rootView.findViewById(id);
      if (layoutTodayTraining == null) {
        break missingId;
      }

      id = R.id.layout_today_training_root;
      LinearLayout layoutTodayTrainingRoot = rootView.findViewById(id);
      if (layoutTodayTrainingRoot == null) {
        break missingId;
      }

      id = R.id.rv_suggest_course;
      RecyclerView rvSuggestCourse = rootView.findViewById(id);
      if (rvSuggestCourse == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.simplePatientView;
      SwitchPatientView simplePatientView = rootView.findViewById(id);
      if (simplePatientView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root; a layout whose root is another type
      // fails here with ClassCastException even when all sixteen views exist.
      return new ActivityKmjpatientHomeBinding((LinearLayout) rootView, appBarLayout, backView,
          banner, itemMyPlan, layoutProgress, layoutSuggestCourse, layoutTodayTraining,
          layoutTodayTrainingRoot, rvSuggestCourse, seekBar, simplePatientView, swipeRefreshLayout,
          tv1, tvProgress, tvTitle, tvTitleRight);
    }
    // id holds the id of the lookup that failed, for example R.id.seek_bar when the first nine
    // views were found but the seek bar was not, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
