/*
 * Binds the share/publish bar layout and exposes its two text buttons and the bottom container.
 * Inflation always ends in bind. bind finds the two buttons by ID and uses the root itself as the
 * bottom container instead of searching for it.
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

public final class ViewReportsSharePublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout layoutBottom;

  private ViewReportsSharePublishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPublish, @NonNull TextView btnShare,
      @NonNull LinearLayout layoutBottom) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.btnShare = btnShare;
    this.layoutBottom = layoutBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportsSharePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportsSharePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params. Adding the view to it happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_reports_share_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportsSharePublishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_publish;
      TextView btnPublish = rootView.findViewById(R.id.btn_publish);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = rootView.findViewById(R.id.btn_share);
      if (btnShare == null) {
        break missingId;
      }

      // There is no lookup here: the bottom container is the root view, so layoutBottom and
      // getRoot return the same object.
      LinearLayout layoutBottom = (LinearLayout) rootView;

      return new ViewReportsSharePublishBinding((LinearLayout) rootView, btnPublish, btnShare,
          layoutBottom);
    }
    // Only the two button lookups can leave the block early, so the message always names
    // btn_publish or btn_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
