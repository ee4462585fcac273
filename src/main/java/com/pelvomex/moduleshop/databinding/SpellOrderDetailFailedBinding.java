/*
 * Binds a small layout rooted in a LinearLayout with two TextViews, btn_again and tv_desc. inflate
 * builds the tree and bind resolves both views; if either is absent, binding ends with an
 * exception naming it.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class SpellOrderDetailFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so whatever the layout uses under btn_again must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView tvDesc;

  private SpellOrderDetailFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpellOrderDetailFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpellOrderDetailFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; the addView below attaches the
    // root once, when requested.
    View root = inflater.inflate(R.layout.spell_order_detail_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpellOrderDetailFailedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // btn_again is checked before tv_desc, so if both are absent the message names btn_again.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SpellOrderDetailFailedBinding((LinearLayout) rootView, btnAgain, tvDesc);
    }
    // The resource name rather than the raw integer goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
