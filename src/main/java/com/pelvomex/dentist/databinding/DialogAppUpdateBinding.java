/*
 * Gives typed access to four text views and a divider inside a LinearLayout dialog layout. inflate
 * builds the layout and passes the root to bind, which checks five IDs in a fixed order and throws
 * naming the first one missing; on success the private constructor stores them in final fields.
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

import com.pelvomex.dentist.R;

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvUpdateLog;

  /**
   * Kept as a plain View, so any view class under update_divider satisfies bind.
   */
  @NonNull
  public final View updateDivider;

  @NonNull
  public final TextView updateLater;

  @NonNull
  public final TextView updateNow;

  private DialogAppUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNewVersion,
      @NonNull TextView tvUpdateLog, @NonNull View updateDivider, @NonNull TextView updateLater,
      @NonNull TextView updateNow) {
    this.rootView = rootView;
    this.tvNewVersion = tvNewVersion;
    this.tvUpdateLog = tvUpdateLog;
    this.updateDivider = updateDivider;
    this.updateLater = updateLater;
    this.updateNow = updateNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps control of attachment here; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Order is tv_new_version, tv_update_log, update_divider, update_later, update_now; id is
    // reassigned before each lookup so a break leaves the failing ID in it.
    missingId: {
      id = R.id.tv_new_version;
      TextView tvNewVersion = rootView.findViewById(id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_update_log;
      TextView tvUpdateLog = rootView.findViewById(id);
      if (tvUpdateLog == null) {
        break missingId;
      }

      id = R.id.update_divider;
      View updateDivider = rootView.findViewById(id);
      if (updateDivider == null) {
        break missingId;
      }

      id = R.id.update_later;
      TextView updateLater = rootView.findViewById(id);
      if (updateLater == null) {
        break missingId;
      }

      id = R.id.update_now;
      TextView updateNow = rootView.findViewById(id);
      if (updateNow == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a LinearLayout for this cast to pass.
      return new DialogAppUpdateBinding((LinearLayout) rootView, tvNewVersion, tvUpdateLog,
          updateDivider, updateLater, updateNow);
    }
    // For example a layout lacking update_later and update_now reports only update_later, the
    // earlier of the two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
