/*
 * Gives typed access to the views of a RelativeLayout dialog layout: a back image, a divider, an
 * edit field, a nested RelativeLayout and three text views. inflate builds the layout and passes
 * its root to bind, which checks seven IDs in a fixed order and throws naming the first missing
 * one. Fields are final and set only by the private constructor.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class DialogAddDoctorsAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * Held as a plain View, so bind accepts any view class under the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText editView;

  @NonNull
  public final RelativeLayout relAdviceType;

  @NonNull
  public final TextView saveView;

  @NonNull
  public final TextView tvAdviceDesc;

  @NonNull
  public final TextView tvType;

  private DialogAddDoctorsAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backView, @NonNull View divider, @NonNull EditText editView,
      @NonNull RelativeLayout relAdviceType, @NonNull TextView saveView,
      @NonNull TextView tvAdviceDesc, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.backView = backView;
    this.divider = divider;
    this.editView = editView;
    this.relAdviceType = relAdviceType;
    this.saveView = saveView;
    this.tvAdviceDesc = tvAdviceDesc;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddDoctorsAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddDoctorsAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the parent only shapes layout params; asking to
    // attach with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_add_doctors_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddDoctorsAdviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is back_view, divider, edit_view, rel_advice_type, save_view, tv_advice_desc,
    // tv_type; the first null jumps past the return with id still set to that entry.
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_view;
      // findViewById is generic, so a view of another class under edit_view fails with
      // ClassCastException at this assignment instead of taking the missing-ID path.
      EditText editView = rootView.findViewById(id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.rel_advice_type;
      RelativeLayout relAdviceType = rootView.findViewById(id);
      if (relAdviceType == null) {
        break missingId;
      }

      id = R.id.save_view;
      TextView saveView = rootView.findViewById(id);
      if (saveView == null) {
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

      return new DialogAddDoctorsAdviceBinding((RelativeLayout) rootView, backView, divider,
          editView, relAdviceType, saveView, tvAdviceDesc, tvType);
    }
    // The resource name, not the raw int, goes into the message, so the failure names the missing
    // ID in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
