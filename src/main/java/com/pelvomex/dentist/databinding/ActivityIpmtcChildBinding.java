/*
 * Holds direct references to the root and seventeen views of the activity_ipmtc_child layout.
 * These include a title bar, a fragment container, a chart frame, a test-result section, three
 * RecyclerViews, a SwitchPatientView and several TextViews and ImageViews. inflate loads the
 * layout, adds it to the parent only when asked, and passes the root to bind. bind looks up every
 * id in a fixed order and throws NullPointerException naming the first one that is absent. Only
 * when all seventeen are found does it call the private constructor, so no public field of a
 * returned binding is ever null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityIpmtcChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Typed as plain View, so a view of any class carrying the index id is accepted.
   */
  @NonNull
  public final View index;

  @NonNull
  public final FrameLayout layoutChart;

  @NonNull
  public final ConstraintLayout layoutTestResult;

  @NonNull
  public final RecyclerView recyclerList1;

  @NonNull
  public final RecyclerView recyclerList2;

  @NonNull
  public final RecyclerView recyclerList3;

  @NonNull
  public final ImageView testEntry;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView titleBarBg;

  @NonNull
  public final TextView tvNextDayRemain;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final SwitchPatientView virtualUserContainer;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found.
   */
  private ActivityIpmtcChildBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull FrameLayout fragmentContainer, @NonNull View index,
      @NonNull FrameLayout layoutChart, @NonNull ConstraintLayout layoutTestResult,
      @NonNull RecyclerView recyclerList1, @NonNull RecyclerView recyclerList2,
      @NonNull RecyclerView recyclerList3, @NonNull ImageView testEntry, @NonNull TextView textView3,
      @NonNull ImageView titleBarBg, @NonNull TextView tvNextDayRemain,
      @NonNull TextView tvRiskLevel, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull SwitchPatientView virtualUserContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.fragmentContainer = fragmentContainer;
    this.index = index;
    this.layoutChart = layoutChart;
    this.layoutTestResult = layoutTestResult;
    this.recyclerList1 = recyclerList1;
    this.recyclerList2 = recyclerList2;
    this.recyclerList3 = recyclerList3;
    this.testEntry = testEntry;
    this.textView3 = textView3;
    this.titleBarBg = titleBarBg;
    this.tvNextDayRemain = tvNextDayRemain;
    this.tvRiskLevel = tvRiskLevel;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.virtualUserContainer = virtualUserContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIpmtcChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent from which to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIpmtcChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given but attachToRoot is false, so the inflater only uses it for layout
    // params; adding happens separately below and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_ipmtc_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIpmtcChildBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block, skipping the constructor call
    // and reaching the throw below. When several ids are missing, only the first in this order is
    // reported.
    missingId: {
      id = R.id.app_bar_layout;
      // findViewById casts its result to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException instead of breaking out.
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.index;
      View index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.layout_chart;
      FrameLayout layoutChart = rootView.findViewById(id);
      if (layoutChart == null) {
        break missingId;
      }

      id = R.id.layout_test_result;
      ConstraintLayout layoutTestResult = rootView.findViewById(id);
      if (layoutTestResult == null) {
        break missingId;
      }

      id = R.id.recycler_list1;
      // The three lists are separate required ids; a missing recycler_list1 is reported before the
      // other two are even looked up.
      RecyclerView recyclerList1 = rootView.findViewById(id);
      if (recyclerList1 == null) {
        break missingId;
      }

      id = R.id.recycler_list2;
      RecyclerView recyclerList2 = rootView.findViewById(id);
      if (recyclerList2 == null) {
        break missingId;
      }

      id = R.id.recycler_list3;
      RecyclerView recyclerList3 = rootView.findViewById(id);
      if (recyclerList3 == null) {
        break missingId;
      }

      id = R.id.test_entry;
      ImageView testEntry = rootView.findViewById(id);
      if (testEntry == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      ImageView titleBarBg = rootView.findViewById(id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.tv_next_day_remain;
      TextView tvNextDayRemain = rootView.findViewById(id);
      if (tvNextDayRemain == null) {
        break missingId;
      }

      id = R.id.tv_risk_level;
      TextView tvRiskLevel = rootView.findViewById(id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = rootView.findViewById(id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // virtual_user_container is checked last, so reaching the return below means all seventeen
      // lookups returned non-null.
      id = R.id.virtual_user_container;
      SwitchPatientView virtualUserContainer = rootView.findViewById(id);
      if (virtualUserContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new ActivityIpmtcChildBinding((RelativeLayout) rootView, appBarLayout, backView,
          fragmentContainer, index, layoutChart, layoutTestResult, recyclerList1, recyclerList2,
          recyclerList3, testEntry, textView3, titleBarBg, tvNextDayRemain, tvRiskLevel, tvTitle,
          tvTitle1, virtualUserContainer);
    }
    // For instance, with every view present except recycler_list2, id holds R.id.recycler_list2
    // here, and the message is the fixed prefix followed by that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
