/*
 * Connects the item_multi_input layout to typed fields. inflate builds the tree from the layout
 * and hands its root to bind, which looks up et_text, guidLine, tv_text and tv_title in that order
 * and keeps them with the ConstraintLayout root. Every field is final and set once in the private
 * constructor, so an instance can only come from bind.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ItemMultiInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etText;

  @NonNull
  public final Guideline guidLine;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ItemMultiInputBinding(@NonNull ConstraintLayout rootView, @NonNull ClearEditText etText,
      @NonNull Guideline guidLine, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etText = etText;
    this.guidLine = guidLine;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the item root as the result. Adding it to parent
    // afterwards gives the same tree as letting the inflater attach, while bind still receives the
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_multi_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiInputBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_text;
      ClearEditText etText = rootView.findViewById(id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.guidLine;
      Guideline guidLine = rootView.findViewById(id);
      if (guidLine == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ItemMultiInputBinding((ConstraintLayout) rootView, etText, guidLine, tvText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
