/*
 * Collects fourteen views under a RelativeLayout root. They include ConstraintLayouts, several
 * TextViews, a Button, a RecyclerView, a FrameLayout, an ImageView and two custom views, a
 * ReportSharePubView and a SwitchPatientView. bind resolves them one by one in the listed order
 * and returns a holder only when all fourteen exist, so every public field is non-null once the
 * holder is constructed. inflate, with or without a parent, produces the tree and hands it to the
 * same bind. The first absent id stops the walk and becomes the thrown message.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.pelvomex.dentist.views.ReportSharePubView;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivitySelfCheckMouthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout instance the
   * binding was built from.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final Button btnGenerateReport;

  @NonNull
  public final ConstraintLayout frameBtn;

  @NonNull
  public final TextView infoContent;

  @NonNull
  public final TextView infoMore;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final FrameLayout itemsContainer;

  @NonNull
  public final RelativeLayout layoutHeaderInfo;

  @NonNull
  public final ReportSharePubView reportSharePubView;

  @NonNull
  public final RecyclerView rvLabel;

  /**
   * Its id is simpleUserView and its type is SwitchPatientView. findViewById casts on assignment,
   * so a view of another type under that id throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SwitchPatientView simpleUserView;

  @NonNull
  public final ImageView titleBarBg;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Argument order
   * must match the order bind passes. Several parameters share the TextView type, so a swap would
   * still compile but point fields at the wrong views.
   */
  private ActivitySelfCheckMouthBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull Button btnGenerateReport, @NonNull ConstraintLayout frameBtn,
      @NonNull TextView infoContent, @NonNull TextView infoMore, @NonNull TextView infoName,
      @NonNull FrameLayout itemsContainer, @NonNull RelativeLayout layoutHeaderInfo,
      @NonNull ReportSharePubView reportSharePubView, @NonNull RecyclerView rvLabel,
      @NonNull SwitchPatientView simpleUserView, @NonNull ImageView titleBarBg,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnGenerateReport = btnGenerateReport;
    this.frameBtn = frameBtn;
    this.infoContent = infoContent;
    this.infoMore = infoMore;
    this.infoName = infoName;
    this.itemsContainer = itemsContainer;
    this.layoutHeaderInfo = layoutHeaderInfo;
    this.reportSharePubView = reportSharePubView;
    this.rvLabel = rvLabel;
    this.simpleUserView = simpleUserView;
    this.titleBarBg = titleBarBg;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfCheckMouthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfCheckMouthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_self_check_mouth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfCheckMouthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run top to bottom and each one overwrites id before searching. At any break, id
      // therefore holds exactly the view that was not found.
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_generate_report;
      Button btnGenerateReport = rootView.findViewById(id);
      if (btnGenerateReport == null) {
        break missingId;
      }

      id = R.id.frame_btn;
      ConstraintLayout frameBtn = rootView.findViewById(id);
      if (frameBtn == null) {
        break missingId;
      }

      id = R.id.info_content;
      TextView infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.info_more;
      TextView infoMore = rootView.findViewById(id);
      if (infoMore == null) {
        break missingId;
      }

      id = R.id.info_name;
      TextView infoName = rootView.findViewById(id);
      if (infoName == null) {
        break missingId;
      }

      id = R.id.items_container;
      FrameLayout itemsContainer = rootView.findViewById(id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.layout_header_info;
      RelativeLayout layoutHeaderInfo = rootView.findViewById(id);
      if (layoutHeaderInfo == null) {
        break missingId;
      }

      id = R.id.report_share_pub_view;
      ReportSharePubView reportSharePubView = rootView.findViewById(id);
      if (reportSharePubView == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = rootView.findViewById(id);
      if (rvLabel == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, so an error message for it would end in
      // id/simpleUserView.
      id = R.id.simpleUserView;
      SwitchPatientView simpleUserView = rootView.findViewById(id);
      if (simpleUserView == null) {
        break missingId;
      }

      id = R.id.title_bar_bg;
      ImageView titleBarBg = rootView.findViewById(id);
      if (titleBarBg == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout. A different root type
      // throws ClassCastException even after all fourteen children were found.
      return new ActivitySelfCheckMouthBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnGenerateReport, frameBtn, infoContent, infoMore, infoName, itemsContainer,
          layoutHeaderInfo, reportSharePubView, rvLabel, simpleUserView, titleBarBg, tvTitleRight);
    }
    // The message carries the full resource name, for example "com.pelvomex.dentist:id/tv_title_right"
    // when that view alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
