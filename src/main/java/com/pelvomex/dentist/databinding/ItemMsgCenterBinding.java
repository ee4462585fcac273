/*
 * Gives typed access to a message-center row from item_msg_center: a ConstraintLayout root with a
 * cover image, text views for title, content, time, show-more and unread, and a divider. The
 * divider is an included layout, so it is exposed as its own LayoutDividerBinding and not as a
 * plain view. Both inflate overloads inflate the layout and route the root through bind. bind
 * resolves every child once, including the nested binding. If any id is absent, bind throws
 * instead of returning a partial binding.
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

import com.dorrerio.androidframe.baselibrary.databinding.LayoutDividerBinding;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ItemMsgCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView coverImage;

  /**
   * Holds the binding for the included divider layout, not the divider view itself, so callers
   * reach its children through this object.
   */
  @NonNull
  public final LayoutDividerBinding divider;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView unRead;

  /**
   * Private, so instances come only from bind, after every view and the nested binding have been
   * resolved.
   */
  private ItemMsgCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView coverImage, @NonNull LayoutDividerBinding divider,
      @NonNull TextView tvContent, @NonNull TextView tvMsgTime, @NonNull TextView tvShowMore,
      @NonNull TextView tvTitle, @NonNull TextView unRead) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.divider = divider;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
    this.tvShowMore = tvShowMore;
    this.tvTitle = tvTitle;
    this.unRead = unRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params while attach stays false, so bind receives the row root.
    // Attaching then uses addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run cover image, divider, content, time, show-more, title, unread. id holds the
    // current lookup, so a break reports the first missing view in that order.
    missingId: {
      id = R.id.cover_image;
      RoundImageView coverImage = rootView.findViewById(id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.divider;
      // The divider is fetched as a plain View because its type is set by the included layout.
      // LayoutDividerBinding then wraps it.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // The nested bind runs only after the divider view itself has been found. Any child lookup
      // it performs happens here, before the remaining text views are checked.
      LayoutDividerBinding binding_divider = LayoutDividerBinding.bind(divider);

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = rootView.findViewById(id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.un_read;
      TextView unRead = rootView.findViewById(id);
      if (unRead == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. The nested
      // divider binding is stored, not the raw divider view.
      return new ItemMsgCenterBinding((ConstraintLayout) rootView, coverImage, binding_divider,
          tvContent, tvMsgTime, tvShowMore, tvTitle, unRead);
    }
    // getResourceName makes the exception message name the missing view instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
