/*
 * Gives typed access to a RelativeLayout dialog layout holding a RoundImageView, a FrameLayout, a
 * close image, a RecyclerView and two text views. inflate builds the layout and passes its root to
 * bind, which checks six IDs in a fixed order and throws naming the first one missing. The private
 * constructor is called only from bind after every null check, so each instance holds non-null
 * views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class DialogChildIssureCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundImageView, so the view under the bg ID must be that class or a subclass.
   */
  @NonNull
  public final RoundImageView bg;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView text;

  private DialogChildIssureCheckBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView bg,
      @NonNull FrameLayout bottomLayout, @NonNull TextView btnOk, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerList, @NonNull TextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomLayout = bottomLayout;
    this.btnOk = btnOk;
    this.imgClose = imgClose;
    this.recyclerList = recyclerList;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChildIssureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChildIssureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so the parent, when given, only supplies layout params;
    // attaching to a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_child_issure_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChildIssureCheckBinding bind(@NonNull View rootView) {
    int id;
    // Order is bg, bottom_layout, btn_ok, img_close, recycler_list, text; each miss breaks out
    // with id still holding that entry.
    missingId: {
      id = R.id.bg;
      RoundImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      FrameLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycler_list;
      RecyclerView recyclerList = rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs a RelativeLayout root.
      return new DialogChildIssureCheckBinding((RelativeLayout) rootView, bg, bottomLayout, btnOk,
          imgClose, recyclerList, text);
    }
    // If recycler_list alone were absent, four earlier lookups succeed and the message names
    // recycler_list, while text is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
