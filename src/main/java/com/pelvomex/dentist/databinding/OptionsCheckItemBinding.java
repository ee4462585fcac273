/*
 * Wraps the options_check_item layout, a LinearLayout root holding a title, a ClearEditText and a
 * RadioGroup with two buttons, as final fields. The inflate overloads create the view tree and
 * hand it to bind, which finds each child by ID and throws before construction if any is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class OptionsCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etContent;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final TextView tvTitle;

  private OptionsCheckItemBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etContent,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.options_check_item, parent, false);
    if (attachToParent) {
      // Only reached when the caller asked to attach; the view was inflated unattached, so it is
      // added here exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsCheckItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and id is set before each one so the error path below reports
      // the exact ID that failed.
      id = R.id.et_content;
      ClearEditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would throw
      // ClassCastException here rather than the missing-view error.
      return new OptionsCheckItemBinding((LinearLayout) rootView, etContent, radioGroup, rb1, rb2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
