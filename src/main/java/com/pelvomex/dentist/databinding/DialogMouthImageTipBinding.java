/*
 * Holds the views of the dialog_mouth_image_tip layout: a ConstraintLayout root with two
 * TextViews, a CheckBox, an ImageView and a plain View. The inflate overloads produce the view
 * tree and call bind. bind requires all five ids to resolve before it builds an instance, so every
 * public field is non-null afterwards.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class DialogMouthImageTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView, not Button, so the view with id btnOk only has to be a TextView for bind
   * to succeed.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageTip;

  @NonNull
  public final TextView textTip;

  private DialogMouthImageTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull CheckBox checkBox, @NonNull View divider, @NonNull ImageView imageTip,
      @NonNull TextView textTip) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.checkBox = checkBox;
    this.divider = divider;
    this.imageTip = imageTip;
    this.textTip = textTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMouthImageTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMouthImageTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forced false so the returned view is the inflated root; a non-null parent still provides its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_mouth_image_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMouthImageTipBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Lookup order is btnOk, check_box, divider, image_tip, text_tip. If both image_tip and
    // text_tip are missing, only image_tip is reported because the break happens there first.
    missingId: {
      id = R.id.btnOk;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_tip;
      ImageView imageTip = rootView.findViewById(id);
      if (imageTip == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = rootView.findViewById(id);
      if (textTip == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root.
      return new DialogMouthImageTipBinding((ConstraintLayout) rootView, btnOk, checkBox, divider,
          imageTip, textTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
