/*
 * Binds item_kmj_training_project, a LinearLayout root holding a CardView, two ImageViews and two
 * TextViews, all exposed as public final fields. Both inflate methods end in bind. bind looks the
 * five children up in a fixed order and throws a NullPointerException naming the first missing ID,
 * or builds the binding when all are present.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemKmjTrainingProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgVideoPlay;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * ivCover and imgVideoPlay share the ImageView type, as do tvLabel and tvName. Swapped arguments
   * would compile but bind the wrong views, so callers must keep the parameter order.
   */
  private ItemKmjTrainingProjectBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imgVideoPlay, @NonNull ImageView ivCover,
      @NonNull TextView tvLabel, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgVideoPlay = imgVideoPlay;
    this.ivCover = ivCover;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKmjTrainingProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKmjTrainingProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params; attachment is done manually
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kmj_training_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKmjTrainingProjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is card_view, img_video_play, iv_cover, tv_label, tv_name. For example, with
      // iv_cover and tv_name both missing, id stops at iv_cover and only that name is reported.
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_video_play;
      ImageView imgVideoPlay = rootView.findViewById(id);
      if (imgVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemKmjTrainingProjectBinding((LinearLayout) rootView, cardView, imgVideoPlay,
          ivCover, tvLabel, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
