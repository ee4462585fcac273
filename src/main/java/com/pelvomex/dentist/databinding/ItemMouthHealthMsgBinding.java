/*
 * Gives typed access to a message row from item_mouth_health_msg: a RelativeLayout root with text
 * views for last time, title and an unread message indicator. Both inflate overloads inflate the
 * layout and send the root through bind. bind resolves the three children once, so an adapter can
 * bind data through the public fields. If the layout lacks any of these ids, bind throws and no
 * binding is returned.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemMouthHealthMsgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnredMsg;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ItemMouthHealthMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLastTime,
      @NonNull TextView tvTitle, @NonNull TextView tvUnredMsg) {
    this.rootView = rootView;
    this.tvLastTime = tvLastTime;
    this.tvTitle = tvTitle;
    this.tvUnredMsg = tvUnredMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthHealthMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthHealthMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The separate addView keeps bind working on the row root,
    // because inflating with attach true would return the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_mouth_health_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthHealthMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds whichever lookup is in progress. On a break, it identifies the first missing view
    // in the order last time, title, unread message, and the lookups after it are skipped.
    missingId: {
      id = R.id.tv_last_time;
      TextView tvLastTime = rootView.findViewById(id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unred_msg;
      TextView tvUnredMsg = rootView.findViewById(id);
      if (tvUnredMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemMouthHealthMsgBinding((RelativeLayout) rootView, tvLastTime, tvTitle,
          tvUnredMsg);
    }
    // The id is converted to its resource name so that the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
