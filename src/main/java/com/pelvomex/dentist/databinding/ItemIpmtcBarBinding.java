/*
 * Binds the item_ipmtc_bar layout: a LinearLayout root holding a title TextView and three numbered
 * sets of RelativeLayout, ImageView and TextView. The inflate overloads build the view tree,
 * optionally add it to a parent, and pass it to bind. bind resolves all ten children by ID and
 * throws on the first absent one. The resulting holder is immutable; callers reach the step views
 * through its public fields and the root through getRoot.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemIpmtcBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numbered fields (img, layoutStep, tvStep) are tied together only by the digit in their
   * IDs; the holder itself keeps no link between them.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final RelativeLayout layoutStep1;

  @NonNull
  public final RelativeLayout layoutStep2;

  @NonNull
  public final RelativeLayout layoutStep3;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  private ItemIpmtcBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull RelativeLayout layoutStep1,
      @NonNull RelativeLayout layoutStep2, @NonNull RelativeLayout layoutStep3,
      @NonNull TextView tvBarTitle, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutStep1 = layoutStep1;
    this.layoutStep2 = layoutStep2;
    this.layoutStep3 = layoutStep3;
    this.tvBarTitle = tvBarTitle;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpmtcBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpmtcBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout parameters only; attaching is left to the addView call below,
    // which fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_ipmtc_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpmtcBarBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Ten lookups run in a fixed order: images, then step layouts, then the bar title, then step
    // texts. If layout_step2 and tv_step3 are both missing, layout_step2 is reported because it is
    // searched first.
    missingId: {
      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_step1;
      RelativeLayout layoutStep1 = rootView.findViewById(id);
      if (layoutStep1 == null) {
        break missingId;
      }

      id = R.id.layout_step2;
      RelativeLayout layoutStep2 = rootView.findViewById(id);
      if (layoutStep2 == null) {
        break missingId;
      }

      id = R.id.layout_step3;
      RelativeLayout layoutStep3 = rootView.findViewById(id);
      if (layoutStep3 == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_step1;
      TextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tv_step2;
      TextView tvStep2 = rootView.findViewById(id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tv_step3;
      TextView tvStep3 = rootView.findViewById(id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all ten lookups succeed, so any missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new ItemIpmtcBarBinding((LinearLayout) rootView, img1, img2, img3, layoutStep1,
          layoutStep2, layoutStep3, tvBarTitle, tvStep1, tvStep2, tvStep3);
    }
    // id holds the ID of the failed lookup; its full resource name, such as one ending in id/img3,
    // forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
