/*
 * Gives typed access to the view_user_info_h layout: a LinearLayout root, three TextView fields
 * and a RoundImageView. inflate creates the tree and passes its root to bind, which checks each
 * child by id and builds the binding only when all four are present. The fields refer to the live
 * views in that tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ViewUserInfoHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ViewUserInfoHBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull RoundImageView ivHeader, @NonNull TextView name, @NonNull TextView sex) {
    this.rootView = rootView;
    this.age = age;
    this.ivHeader = ivHeader;
    this.name = name;
    this.sex = sex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only provides layout params. The root is added
    // afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_user_info_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoHBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // Exits at the first null, so when age is missing only age is reported, whatever the state of
    // the other three ids.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast fails after all lookups have passed.
      return new ViewUserInfoHBinding((LinearLayout) rootView, age, ivHeader, name, sex);
    }
    // id is the failed one. Its package:type/entry name ends up in the exception message, for
    // example ending in id/sex when sex is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
