/*
 * Binds the dialog_attribute_choose layout: a ConstraintLayout root holding an OK button, a
 * divider, an EditCountView, a close icon, a RoundImageView cover, a LinearLayout for attributes
 * and three text views. Either inflate overload builds the tree and calls bind. bind resolves nine
 * children by id in a fixed order and returns the holder only when every one is found. All fields
 * are final, so each instance stays tied to the one tree it was bound from.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.EditCountView;

public final class DialogAttributeChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  /**
   * This field is typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditCountView editCountView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout layoutAttributes;

  @NonNull
  public final TextView textStore;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvPrice;

  private DialogAttributeChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull View divider, @NonNull EditCountView editCountView,
      @NonNull ImageView imageClose, @NonNull RoundImageView ivCover,
      @NonNull LinearLayout layoutAttributes, @NonNull TextView textStore,
      @NonNull TextView textView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.editCountView = editCountView;
    this.imageClose = imageClose;
    this.ivCover = ivCover;
    this.layoutAttributes = layoutAttributes;
    this.textStore = textStore;
    this.textView = textView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAttributeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAttributeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the manual addView below runs when
    // attachToParent is true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_attribute_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAttributeChooseBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_count_view;
      // findViewById is generic, so a view of another class under edit_count_view throws
      // ClassCastException at this assignment rather than the missing-view exception. The same
      // holds for ivCover and the other typed lookups.
      EditCountView editCountView = rootView.findViewById(id);
      if (editCountView == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.layout_attributes;
      LinearLayout layoutAttributes = rootView.findViewById(id);
      if (layoutAttributes == null) {
        break missingId;
      }

      id = R.id.text_store;
      TextView textStore = rootView.findViewById(id);
      if (textStore == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogAttributeChooseBinding((ConstraintLayout) rootView, btnOk, divider,
          editCountView, imageClose, ivCover, layoutAttributes, textStore, textView, tvPrice);
    }
    // As an example, if btn_ok and divider are present but edit_count_view is absent, id still
    // equals edit_count_view and that name goes into the message. The later six ids are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
