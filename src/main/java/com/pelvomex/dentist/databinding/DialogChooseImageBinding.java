/*
 * Holds direct references to the views of the dialog_choose_image layout: a LinearLayout root with
 * four RelativeLayout entries, a close ImageView, a RoundImageView, a ProgressBar and three
 * TextViews. The static inflate methods build the layout and pass its root to bind. bind finds
 * each child by id and either returns a filled instance or throws. Every field is final and set
 * once, so callers read views from the instance instead of searching the tree again.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView dialogTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout layoutConnect;

  @NonNull
  public final RelativeLayout layoutEndoscopy;

  @NonNull
  public final RelativeLayout layoutGallery;

  @NonNull
  public final RelativeLayout layoutTakePhoto;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvOnlineStatus;

  @NonNull
  public final TextView tvy;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each field carry NonNull.
   */
  private DialogChooseImageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView dialogTitle, @NonNull ImageView ivClose,
      @NonNull RelativeLayout layoutConnect, @NonNull RelativeLayout layoutEndoscopy,
      @NonNull RelativeLayout layoutGallery, @NonNull RelativeLayout layoutTakePhoto,
      @NonNull ProgressBar progressBar, @NonNull TextView tvConnect,
      @NonNull TextView tvOnlineStatus, @NonNull TextView tvy) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.ivClose = ivClose;
    this.layoutConnect = layoutConnect;
    this.layoutEndoscopy = layoutEndoscopy;
    this.layoutGallery = layoutGallery;
    this.layoutTakePhoto = layoutTakePhoto;
    this.progressBar = progressBar;
    this.tvConnect = tvConnect;
    this.tvOnlineStatus = tvOnlineStatus;
    this.tvy = tvy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the inflater returns the new root rather than the
    // parent, while a non-null parent still supplies layout params for it; attaching is done by
    // hand next.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found; the block ends in a return, so code after it runs only on failure. If iv_close is
    // absent, dialog_title is found, id becomes R.id.iv_close, and the break skips to the
    // exception.
    missingId: {
      id = R.id.dialog_title;
      RoundImageView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_connect;
      RelativeLayout layoutConnect = rootView.findViewById(id);
      if (layoutConnect == null) {
        break missingId;
      }

      id = R.id.layout_endoscopy;
      RelativeLayout layoutEndoscopy = rootView.findViewById(id);
      if (layoutEndoscopy == null) {
        break missingId;
      }

      id = R.id.layout_gallery;
      RelativeLayout layoutGallery = rootView.findViewById(id);
      if (layoutGallery == null) {
        break missingId;
      }

      id = R.id.layout_take_photo;
      RelativeLayout layoutTakePhoto = rootView.findViewById(id);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_online_status;
      TextView tvOnlineStatus = rootView.findViewById(id);
      if (tvOnlineStatus == null) {
        break missingId;
      }

      id = R.id.tvy;
      TextView tvy = rootView.findViewById(id);
      if (tvy == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new DialogChooseImageBinding((LinearLayout) rootView, dialogTitle, ivClose,
          layoutConnect, layoutEndoscopy, layoutGallery, layoutTakePhoto, progressBar, tvConnect,
          tvOnlineStatus, tvy);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, so the message
    // ends in something like id/iv_close instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
