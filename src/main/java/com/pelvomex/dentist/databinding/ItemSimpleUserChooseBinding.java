/*
 * Binds the item_simple_user_choose layout: a RelativeLayout root with edit and share TextViews, a
 * CircleImageView from the hdodenhof circleimageview library, and a name TextView. The inflate
 * overloads create the layout and pass it to bind. bind looks up the four children in order and
 * builds the instance only if all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id. The root is reachable only through getRoot.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSimpleUserChooseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edit;

  @NonNull
  public final TextView share;

  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind calls it, with four views it has already checked.
   */
  private ItemSimpleUserChooseBinding(@NonNull RelativeLayout rootView, @NonNull TextView edit,
      @NonNull TextView share, @NonNull CircleImageView userHead, @NonNull TextView userName) {
    this.rootView = rootView;
    this.edit = edit;
    this.share = share;
    this.userHead = userHead;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleUserChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleUserChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the RelativeLayout root. With true, inflate would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_simple_user_choose, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleUserChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edit;
      TextView edit = (TextView) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = (TextView) rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // The userHead and userName ids are camelCase, so the lookups use those exact resource
      // names.
      id = R.id.userHead;
      CircleImageView userHead = (CircleImageView) rootView.findViewById(id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-RelativeLayout root throws
      // ClassCastException only when every child was found.
      return new ItemSimpleUserChooseBinding((RelativeLayout) rootView, edit, share, userHead,
          userName);
    }
    // id holds the failed lookup. If edit and share exist but userHead does not, userHead is
    // reported and userName is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
