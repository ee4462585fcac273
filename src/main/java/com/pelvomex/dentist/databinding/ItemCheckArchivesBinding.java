/*
 * Binds an item_check_archives tree: a LinearLayout root holding a status ImageView and a content
 * TextView. It also exposes the root a second time as itemRoot. Both inflate overloads lead to
 * bind, which checks check_status and tv_content by id and throws a NullPointerException naming
 * whichever is missing first.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCheckArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  /**
   * Same object as rootView, set by a cast in bind, so changes through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final TextView tvContent;

  private ItemCheckArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkStatus, @NonNull LinearLayout itemRoot,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.itemRoot = itemRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when asked, so a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_check_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckArchivesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.check_status;
      ImageView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      // Taken by casting the root instead of by a lookup, so it cannot be missing and leaves id
      // unchanged. A cast failure throws ClassCastException, not the missing-view error.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCheckArchivesBinding((LinearLayout) rootView, checkStatus, itemRoot,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
