/*
 * Connects the item_new_book__list_for_list_mode layout to typed fields. bind uses the
 * LinearLayout root as both the getRoot value and the public rootView field, then finds five
 * TextViews by id, from tv_bookDate through tv_tag_name, and builds the immutable holder. Both
 * inflate overloads end in bind, so they share its failure modes.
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

public final class ItemNewBookListForListModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvBookDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTagName;

  private ItemNewBookListForListModeBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView tvBookDate, @NonNull TextView tvName,
      @NonNull TextView tvProject, @NonNull TextView tvStatus, @NonNull TextView tvTagName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvBookDate = tvBookDate;
    this.tvName = tvName;
    this.tvProject = tvProject;
    this.tvStatus = tvStatus;
    this.tvTagName = tvTagName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemNewBookListForListModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBookListForListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params. Attachment is done by hand afterwards so
    // that bind receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_new_book__list_for_list_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBookListForListModeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      // Cast before the lookups. The same object later fills both root fields, so rootView and
      // getRoot() never differ.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // Lookups run in the order of the constructor parameters, and the first null result ends the
      // block with id still set to that lookup.
      id = R.id.tv_bookDate;
      TextView tvBookDate = rootView.findViewById(id);
      if (tvBookDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = rootView.findViewById(id);
      if (tvTagName == null) {
        break missingId;
      }

      return new ItemNewBookListForListModeBinding((LinearLayout) rootView, rootView1, tvBookDate,
          tvName, tvProject, tvStatus, tvTagName);
    }
    // Only reachable through a break. For example, a LinearLayout root that lacks tv_project
    // reaches here after the tv_bookDate and tv_name lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
