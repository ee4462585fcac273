/*
 * Gives typed access to the views of the activity_kmjadd_training layout. The inflate overloads
 * create the view tree and pass its root to bind, which finds five required children by id and
 * returns a binding that holds them with the LinearLayout root. Any child that is not found makes
 * bind throw, so no partly filled binding is ever returned.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView;

public final class ActivityKmjaddTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAdd;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout layoutTreatItems;

  @NonNull
  public final SmoothScrollView scrollView;

  @NonNull
  public final TrainingMainMsgView trainMsgView;

  private ActivityKmjaddTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAdd, @NonNull TextView btnOk, @NonNull LinearLayout layoutTreatItems,
      @NonNull SmoothScrollView scrollView, @NonNull TrainingMainMsgView trainMsgView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnOk = btnOk;
    this.layoutTreatItems = layoutTreatItems;
    this.scrollView = scrollView;
    this.trainMsgView = trainMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjaddTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjaddTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachment follows below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_kmjadd_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjaddTrainingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // findViewById searches the whole subtree under rootView, so the five views may sit at any
    // depth, not only as direct children.
    missingId: {
      id = R.id.btn_add;
      ImageButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layout_treat_items;
      LinearLayout layoutTreatItems = rootView.findViewById(id);
      if (layoutTreatItems == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      SmoothScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.train_msg_view;
      TrainingMainMsgView trainMsgView = rootView.findViewById(id);
      if (trainMsgView == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ActivityKmjaddTrainingBinding((LinearLayout) rootView, btnAdd, btnOk,
          layoutTreatItems, scrollView, trainMsgView);
    }
    // Only the first absent id in lookup order reaches the message, since the break leaves id at
    // that value; if btn_add is missing, later ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
