/*
 * Binds an item_consult_list row, which holds an arrow image and five text views under a
 * ConstraintLayout root. Both inflate overloads delegate to bind. bind checks the children one by
 * one and returns a binding only when all six are present; otherwise it throws and names the
 * missing ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemConsultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView viewUpload;

  private ItemConsultListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView rightArrow,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvSexAge,
      @NonNull TextView tvTime, @NonNull TextView viewUpload) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSexAge = tvSexAge;
    this.tvTime = tvTime;
    this.viewUpload = viewUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the row root for bind; when
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_consult_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The six lookups stop at the first null. With tv_name missing, right_arrow and tv_desc are
      // found, the break leaves id as R.id.tv_name, and that name appears in the message.
      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_upload;
      // findViewById returns this view typed as TextView, so the view with this ID must be a
      // TextView or the assignment fails with ClassCastException.
      TextView viewUpload = rootView.findViewById(id);
      if (viewUpload == null) {
        break missingId;
      }

      // The root becomes both the binding's root and what getRoot returns; it is cast to
      // ConstraintLayout here.
      return new ItemConsultListBinding((ConstraintLayout) rootView, rightArrow, tvDesc, tvName,
          tvSexAge, tvTime, viewUpload);
    }
    // Converts the int ID to its readable resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
