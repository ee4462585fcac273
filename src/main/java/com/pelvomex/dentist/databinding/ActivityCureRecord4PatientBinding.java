/*
 * Binds the activity_cure_record_4_patient layout, whose root is a RelativeLayout. inflate builds
 * the tree and bind finds nine child views by id, among them a RecyclerView, a SmoothScrollView
 * and a SwitchPatientView, then keeps them in final fields. Lookups run in order and stop at the
 * first missing id, which is named in a NullPointerException. The fields never change after
 * construction.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.SwitchPatientView;

public final class ActivityCureRecord4PatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  /**
   * btnComment is a Button, so the view at btn_comment must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnComment;

  @NonNull
  public final RecyclerView cureRecordList;

  @NonNull
  public final FrameLayout layoutCureStage;

  @NonNull
  public final SmoothScrollView scrollView;

  /**
   * The field name matches its camel-case id, simplePatientView, unchanged, unlike the snake_case
   * ids elsewhere.
   */
  @NonNull
  public final SwitchPatientView simplePatientView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Private, so instances exist only through bind, after all nine lookups returned non-null views.
   */
  private ActivityCureRecord4PatientBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView backView,
      @NonNull Button btnComment, @NonNull RecyclerView cureRecordList,
      @NonNull FrameLayout layoutCureStage, @NonNull SmoothScrollView scrollView,
      @NonNull SwitchPatientView simplePatientView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.btnComment = btnComment;
    this.cureRecordList = cureRecordList;
    this.layoutCureStage = layoutCureStage;
    this.scrollView = scrollView;
    this.simplePatientView = simplePatientView;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCureRecord4PatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCureRecord4PatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root. Attaching, if requested, happens in
    // the next step.
    View root = inflater.inflate(R.layout.activity_cure_record_4_patient, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCureRecord4PatientBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    // Leaving the block by break skips the return, and id then names the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = (ConstraintLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = (TextView) rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      Button btnComment = (Button) rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.cure_record_list;
      RecyclerView cureRecordList = (RecyclerView) rootView.findViewById(id);
      if (cureRecordList == null) {
        break missingId;
      }

      id = R.id.layout_cure_stage;
      FrameLayout layoutCureStage = (FrameLayout) rootView.findViewById(id);
      if (layoutCureStage == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = (SmoothScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Looked up under R.id.simplePatientView. The cast requires that view to be a
      // SwitchPatientView.
      id = R.id.simplePatientView;
      SwitchPatientView simplePatientView = (SwitchPatientView) rootView.findViewById(id);
      if (simplePatientView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a RelativeLayout.
      return new ActivityCureRecord4PatientBinding((RelativeLayout) rootView, appBarLayout, backView,
          btnComment, cureRecordList, layoutCureStage, scrollView, simplePatientView, tvTitle,
          tvTitleRight);
    }
    // For example, if btn_comment is absent, id holds R.id.btn_comment and the message ends with
    // id/btn_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
