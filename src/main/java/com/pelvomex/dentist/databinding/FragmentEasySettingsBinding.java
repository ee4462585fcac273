/*
 * Gives typed access to the fragment_easy_settings layout: a logout Button, an EaseTitleBar and an
 * ImageView under a LinearLayout root. inflate builds the tree and hands it to bind. bind looks up
 * the three IDs in order and returns an instance only when every one of them exists; otherwise it
 * throws.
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

public final class FragmentEasySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EaseTitleBar easeTitleBar1;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind is the sole caller, and it passes only views it has found.
   */
  private FragmentEasySettingsBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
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
  public static FragmentEasySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEasySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the root is attached afterwards only when attachToParent
    // is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_easy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEasySettingsBinding bind(@NonNull View rootView) {
    int id;
    // Checks btn_logout, then easeTitleBar1, then image. The first miss breaks out with id still
    // holding that view's ID.
    missingId: {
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

      // The cast requires a LinearLayout root.
      return new FragmentEasySettingsBinding((LinearLayout) rootView, btnLogout, easeTitleBar1,
          image);
    }
    // Turns the failing ID into its resource name, for example package:id/image, so the exception
    // tells which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
