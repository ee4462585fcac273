/*
 * Maps the activity_endoscopy_photo_select layout onto six typed views held in public final
 * fields, plus the root returned by getRoot. Both inflate overloads end in bind, and bind can also
 * be called directly on a tree that is already inflated. bind looks up no_data, recyclerview,
 * sryt_swipe_listview, tv_header_title, v_header_ and v_header_left in that order, and builds the
 * instance only when all six are found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEndoscopyPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout srytSwipeListview;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView vHeader;

  @NonNull
  public final TextView vHeaderLeft;

  private ActivityEndoscopyPhotoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noData, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout srytSwipeListview, @NonNull TextView tvHeaderTitle,
      @NonNull TextView vHeader, @NonNull TextView vHeaderLeft) {
    this.rootView = rootView;
    this.noData = noData;
    this.recyclerview = recyclerview;
    this.srytSwipeListview = srytSwipeListview;
    this.tvHeaderTitle = tvHeaderTitle;
    this.vHeader = vHeader;
    this.vHeaderLeft = vHeaderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndoscopyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root carries no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs. Attachment, when asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.activity_endoscopy_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyPhotoSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID and report it.
    int id;
    missingId: {
      id = R.id.no_data;
      // findViewById searches the root and its descendants. If an ID is present but on a view of
      // another class, this assignment fails with ClassCastException instead of going down the
      // missing-view path.
      TextView noData = rootView.findViewById(id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sryt_swipe_listview;
      SwipeRefreshLayout srytSwipeListview = rootView.findViewById(id);
      if (srytSwipeListview == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.v_header_;
      // R.id.v_header_ must stay in step with the layout's ID exactly as written, trailing
      // underscore included.
      TextView vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.v_header_left;
      TextView vHeaderLeft = rootView.findViewById(id);
      if (vHeaderLeft == null) {
        break missingId;
      }

      return new ActivityEndoscopyPhotoSelectBinding((LinearLayout) rootView, noData, recyclerview,
          srytSwipeListview, tvHeaderTitle, vHeader, vHeaderLeft);
    }
    // getResourceName turns the numeric ID into package:type/entry form, so a missing header title
    // is reported as "Missing required view with ID: <package>:id/tv_header_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
