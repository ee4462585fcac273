/*
 * Wraps one inflated item_code_cost row and keeps direct references to its status image, its two
 * text views and its RelativeLayout root, so callers need no repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called on a view that is already inflated; bind
 * either resolves every child or throws.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCodeCostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkStatus;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvText;

  private ItemCodeCostBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkStatus,
      @NonNull RelativeLayout itemRoot, @NonNull TextView tvCode, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkStatus = checkStatus;
    this.itemRoot = itemRoot;
    this.tvCode = tvCode;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_code_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeCostBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.check_status;
      ImageView checkStatus = rootView.findViewById(id);
      if (checkStatus == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view exception.
      RelativeLayout itemRoot = (RelativeLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemCodeCostBinding((RelativeLayout) rootView, checkStatus, itemRoot, tvCode,
          tvText);
    }
    // id still holds the last ID that was tried, so if tv_code is absent the message ends with
    // that view's full resource name, of the form package:id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
