/*
 * Resolves the views of the dialog_edit_doctors_advice layout into final fields. The root is a
 * RelativeLayout, and the children are an ImageView, an EditText, a Button, three TextViews, a
 * nested RelativeLayout and a plain View. inflate creates the tree, optionally adds it to a parent
 * and calls bind. bind checks the eight ids in a fixed order and throws on the first absent one,
 * so a returned instance has every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class DialogEditDoctorsAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView delView;

  /**
   * Typed as plain View, so any view class may carry the divider id without a cast failure in
   * bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editView;

  @NonNull
  public final RelativeLayout relAdviceType;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView tvAdviceDesc;

  @NonNull
  public final TextView tvType;

  private DialogEditDoctorsAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull TextView delView, @NonNull View divider,
      @NonNull EditText editView, @NonNull RelativeLayout relAdviceType,
      @NonNull Button saveButton, @NonNull TextView tvAdviceDesc, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.backView = backView;
    this.delView = delView;
    this.divider = divider;
    this.editView = editView;
    this.relAdviceType = relAdviceType;
    this.saveButton = saveButton;
    this.tvAdviceDesc = tvAdviceDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDoctorsAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDoctorsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: false here makes inflate return the new root,
    // and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_edit_doctors_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDoctorsAdviceBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // On the failure path id holds the last id tried. If save_button is absent, the five lookups
    // before it succeed, id becomes R.id.save_button, and the break jumps to the message built
    // below.
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.del_view;
      TextView delView = rootView.findViewById(id);
      if (delView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_view;
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.rel_advice_type;
      RelativeLayout relAdviceType = rootView.findViewById(id);
      if (relAdviceType == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_advice_desc;
      TextView tvAdviceDesc = rootView.findViewById(id);
      if (tvAdviceDesc == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast makes bind accept only a RelativeLayout root; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogEditDoctorsAdviceBinding((RelativeLayout) rootView, backView, delView,
          divider, editView, relAdviceType, saveButton, tvAdviceDesc, tvType);
    }
    // getResourceName yields a package:type/entry string, so the exception names the view and not
    // just its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
