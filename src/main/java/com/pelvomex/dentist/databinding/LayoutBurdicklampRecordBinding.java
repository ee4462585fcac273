/*
 * Provides typed fields for the layout_burdicklamp_record layout: a LinearLayout root, a view with
 * ID progress and two text views. inflate builds the tree and defers to bind, which finds the
 * three views and throws naming the first one absent.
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

import com.pelvomex.dentist.R;

public final class LayoutBurdicklampRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for progress without breaking bind.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final TextView scenceName;

  @NonNull
  public final TextView userTime;

  private LayoutBurdicklampRecordBinding(@NonNull LinearLayout rootView, @NonNull View progress,
      @NonNull TextView scenceName, @NonNull TextView userTime) {
    this.rootView = rootView;
    this.progress = progress;
    this.scenceName = scenceName;
    this.userTime = userTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBurdicklampRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBurdicklampRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item root itself for bind, while parent still
    // shapes its layout params; addView attaches on request and needs parent non-null then.
    View root = inflater.inflate(R.layout.layout_burdicklamp_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBurdicklampRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.progress;
      // No cast is applied here, unlike the text view lookups, so only a missing view can fail
      // this step.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scence_name;
      TextView scenceName = (TextView) rootView.findViewById(id);
      if (scenceName == null) {
        break missingId;
      }

      id = R.id.user_time;
      TextView userTime = (TextView) rootView.findViewById(id);
      if (userTime == null) {
        break missingId;
      }

      // ClassCastException follows if rootView is not a LinearLayout.
      return new LayoutBurdicklampRecordBinding((LinearLayout) rootView, progress, scenceName,
          userTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
