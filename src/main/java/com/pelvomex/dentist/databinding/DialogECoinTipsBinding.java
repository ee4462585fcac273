/*
 * Binds the dialog_e_coin_tips layout to final fields: a FrameLayout root holding an ImageButton,
 * a LottieAnimationView and three TextViews. inflate builds the view tree and passes its root to
 * bind. bind resolves the five ids in turn and returns an instance only when all are present.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvomex.dentist.R;

public final class DialogECoinTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnOk;

  /**
   * The view with id image_firework must be a LottieAnimationView or a subclass, since the
   * assignment in bind casts the findViewById result to this type.
   */
  @NonNull
  public final LottieAnimationView imageFirework;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvecoin;

  private DialogECoinTipsBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnOk,
      @NonNull LottieAnimationView imageFirework, @NonNull TextView tv1, @NonNull TextView tvCoin,
      @NonNull TextView tvecoin) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imageFirework = imageFirework;
    this.tv1 = tv1;
    this.tvCoin = tvCoin;
    this.tvecoin = tvecoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogECoinTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogECoinTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the root take layout params from it
    // and still returns the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_e_coin_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogECoinTipsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // A break carries the unresolved id out of the block; a layout lacking tv_coin leaves id equal
    // to R.id.tv_coin after btn_ok, image_firework and tv1 were found.
    missingId: {
      id = R.id.btn_ok;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.image_firework;
      LottieAnimationView imageFirework = rootView.findViewById(id);
      if (imageFirework == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvecoin;
      TextView tvecoin = rootView.findViewById(id);
      if (tvecoin == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new DialogECoinTipsBinding((FrameLayout) rootView, btnOk, imageFirework, tv1, tvCoin,
          tvecoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
