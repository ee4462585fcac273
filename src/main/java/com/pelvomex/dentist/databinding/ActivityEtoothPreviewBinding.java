/*
 * Binds the activity_etooth_preview layout to nine typed child views under a RelativeLayout root,
 * including two ShowMoreListView instances and a SwitchPatientView. inflate produces the tree and
 * delegates to bind, which fetches each ID in a fixed order. bind throws naming the first absent
 * ID; otherwise it passes the root and all nine views to the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.ShowMoreListView;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityEtoothPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ShowMoreListView moreView;

  /**
   * Same class as moreView; the two are told apart only by their IDs, more_view and now_view.
   * Swapping those IDs in the layout would swap what these fields point to without any error.
   */
  @NonNull
  public final ShowMoreListView nowView;

  @NonNull
  public final SwitchPatientView simplePatientView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvCurrentAge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only by bind, after all nine lookups have returned views.
   */
  private ActivityEtoothPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull TextView btnSearch, @NonNull ShowMoreListView moreView,
      @NonNull ShowMoreListView nowView, @NonNull SwitchPatientView simplePatientView,
      @NonNull TextView text, @NonNull TextView tvCurrentAge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnSearch = btnSearch;
    this.moreView = moreView;
    this.nowView = nowView;
    this.simplePatientView = simplePatientView;
    this.text = text;
    this.tvCurrentAge = tvCurrentAge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEtoothPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEtoothPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind needs. When attachToParent
    // is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_etooth_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEtoothPreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      // id changes before every lookup, so after a break it names the view that failed. A layout
      // lacking tv_current_age, for example, passes seven checks and leaves id at
      // R.id.tv_current_age.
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

      id = R.id.btn_search;
      TextView btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.more_view;
      ShowMoreListView moreView = rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.now_view;
      ShowMoreListView nowView = rootView.findViewById(id);
      if (nowView == null) {
        break missingId;
      }

      id = R.id.simplePatientView;
      SwitchPatientView simplePatientView = rootView.findViewById(id);
      if (simplePatientView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_current_age;
      TextView tvCurrentAge = rootView.findViewById(id);
      if (tvCurrentAge == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other root class throws ClassCastException here.
      return new ActivityEtoothPreviewBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnSearch, moreView, nowView, simplePatientView, text, tvCurrentAge, tvTitle);
    }
    // The resource name comes back as package:type/entry, e.g. "<package>:id/tv_current_age", and
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
