/*
 * Binds the item_single_text layout: a RelativeLayout root holding one TextView, tvSingleText,
 * found by R.id.tv_single_text. inflate builds the tree and passes its root to bind, which returns
 * the binding or throws NullPointerException naming the missing id.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class ItemSingleTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSingleText;

  private ItemSingleTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSingleText) {
    this.rootView = rootView;
    this.tvSingleText = tvSingleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes on the root are dropped, and the caller sets
   * layout params when it adds the view.
   */
  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the item root, which bind needs; attaching happens
    // below only when asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.tv_single_text;
      TextView tvSingleText = rootView.findViewById(id);
      if (tvSingleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this happens only after
      // tvSingleText has been found.
      return new ItemSingleTextBinding((RelativeLayout) rootView, tvSingleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
