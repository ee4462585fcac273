/*
 * Gives typed access to the three required views of the activity_kmjpatient_training layout, among
 * them a RichTextWebView, under a LinearLayout root. The inflate overloads create the tree and
 * hand its root to bind, which looks each view up by id and builds the binding only if all three
 * exist.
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

import com.pelvomex.baselibrary.views.RichTextWebView;
import com.pelvomex.dentist.R;

public final class ActivityKmjpatientTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDailyTraining;

  @NonNull
  public final RichTextWebView tvSteps;

  @NonNull
  public final TextView tvStepsMore;

  private ActivityKmjpatientTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDailyTraining, @NonNull RichTextWebView tvSteps,
      @NonNull TextView tvStepsMore) {
    this.rootView = rootView;
    this.layoutDailyTraining = layoutDailyTraining;
    this.tvSteps = tvSteps;
    this.tvStepsMore = tvStepsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjpatientTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to provide layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjpatientTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; when attachToParent is true the root is added
    // to parent below, which then must be non-null.
    View root = inflater.inflate(R.layout.activity_kmjpatient_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjpatientTrainingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Lookup order is layout_daily_training, tv_steps, tv_steps_more; the first one that returns
    // null decides the reported id.
    missingId: {
      id = R.id.layout_daily_training;
      LinearLayout layoutDailyTraining = rootView.findViewById(id);
      if (layoutDailyTraining == null) {
        break missingId;
      }

      id = R.id.tv_steps;
      RichTextWebView tvSteps = rootView.findViewById(id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.tv_steps_more;
      TextView tvStepsMore = rootView.findViewById(id);
      if (tvStepsMore == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root; otherwise ClassCastException is thrown.
      return new ActivityKmjpatientTrainingBinding((LinearLayout) rootView, layoutDailyTraining,
          tvSteps, tvStepsMore);
    }
    // getResourceName converts the failed id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
