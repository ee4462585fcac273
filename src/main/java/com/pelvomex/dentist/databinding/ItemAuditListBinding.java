/*
 * Binds the name, publish-time, resource and sex-age text views of the item_audit_list layout,
 * whose root is a ConstraintLayout. inflate creates the row and optionally adds it to a parent,
 * then delegates to bind. bind resolves the four ids in a fixed order and either returns a fully
 * populated binding or throws NullPointerException naming the missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemAuditListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPubTime;

  @NonNull
  public final TextView tvResource;

  @NonNull
  public final TextView tvSexAge;

  /**
   * Stores references only; it does no lookups or validation of its own.
   */
  private ItemAuditListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvPubTime, @NonNull TextView tvResource, @NonNull TextView tvSexAge) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPubTime = tvPubTime;
    this.tvResource = tvResource;
    this.tvSexAge = tvSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the result must be added to a
    // container by the caller to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root while leaving the adding to the branch below.
    View root = inflater.inflate(R.layout.item_audit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuditListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Lookups run tv_name, tv_pub_time, tv_resource, tv_sex_age, stopping at the first null.
      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pub_time;
      TextView tvPubTime = (TextView) rootView.findViewById(id);
      if (tvPubTime == null) {
        break missingId;
      }

      id = R.id.tv_resource;
      TextView tvResource = (TextView) rootView.findViewById(id);
      if (tvResource == null) {
        break missingId;
      }

      id = R.id.tv_sex_age;
      TextView tvSexAge = (TextView) rootView.findViewById(id);
      if (tvSexAge == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties bind to roots of that type; other root types fail here
      // after the lookups succeed.
      return new ItemAuditListBinding((ConstraintLayout) rootView, tvName, tvPubTime, tvResource,
          tvSexAge);
    }
    // Reached through a break only, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
