/*
 * Holds typed references to the views of the fragment_settings layout: a Button, an EaseTitleBar
 * and an ImageView under a LinearLayout root. Creation goes through inflate, which delegates to
 * bind. bind returns an instance only when all three ids resolve, so the public fields are never
 * null.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.widget.EaseTitleBar;
import com.pelvomex.dentist.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EaseTitleBar easeTitleBar1;

  @NonNull
  public final ImageView image;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull EaseTitleBar easeTitleBar1, @NonNull ImageView image) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.easeTitleBar1 = easeTitleBar1;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, which leaves the root without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens below, and a true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are looked up in the order btn_logout, easeTitleBar1, image. findViewById searches
      // the root and all its descendants, and the first id not found decides the exception
      // message.
      id = R.id.btn_logout;
      Button btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.easeTitleBar1;
      EaseTitleBar easeTitleBar1 = rootView.findViewById(id);
      if (easeTitleBar1 == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnLogout, easeTitleBar1, image);
    }
    // Example: a layout lacking only easeTitleBar1 reaches here with id equal to
    // R.id.easeTitleBar1, so the message ends in id/easeTitleBar1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
