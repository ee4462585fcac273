/*
 * Binds a layout rooted in a ConstraintLayout that holds a ShapeableImageView and four TextViews.
 * inflate builds the tree and hands its root to bind, which resolves each id in declaration order.
 * bind returns a binding only when all five views exist, and otherwise throws naming the first one
 * that is missing.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelvomex.moduleshop.R;

public final class ViewGrouponRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView groupNow;

  /**
   * ShapeableImageView from Material Components; the view under header must be of that type for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ShapeableImageView header;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvNeedPerson;

  @NonNull
  public final TextView tvTime;

  private ViewGrouponRecordItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupNow, @NonNull ShapeableImageView header, @NonNull TextView name,
      @NonNull TextView tvNeedPerson, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.groupNow = groupNow;
    this.header = header;
    this.name = name;
    this.tvNeedPerson = tvNeedPerson;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGrouponRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGrouponRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView below attaches the root once, when requested, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_groupon_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGrouponRecordItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The views are checked in the order group_now, header, name, tv_need_person, tv_time. For
    // example, if name and tv_time are both missing, id is R.id.name at the break and that name is
    // reported.
    missingId: {
      id = R.id.group_now;
      TextView groupNow = rootView.findViewById(id);
      if (groupNow == null) {
        break missingId;
      }

      id = R.id.header;
      ShapeableImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tv_need_person;
      TextView tvNeedPerson = rootView.findViewById(id);
      if (tvNeedPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ViewGrouponRecordItemBinding((ConstraintLayout) rootView, groupNow, header, name,
          tvNeedPerson, tvTime);
    }
    // Resolves the leftover id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
