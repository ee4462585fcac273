/*
 * Gives typed access to the three TextViews and one ImageView of the adapter_subcommission_item
 * layout, rooted in a LinearLayout. inflate creates the tree and always delegates to bind. bind
 * looks each child up by id and either returns a binding holding all four or throws, naming the
 * first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class AdapterSubcommissionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeMywallet;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userIcon;

  /**
   * Private, so only bind creates instances, and only after checking every argument is non-null.
   */
  private AdapterSubcommissionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeMywallet, @NonNull TextView desc, @NonNull TextView time,
      @NonNull ImageView userIcon) {
    this.rootView = rootView;
    this.changeMywallet = changeMywallet;
    this.desc = desc;
    this.time = time;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubcommissionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubcommissionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params suited to it without attaching it; the
    // separate addView below does the attaching.
    View root = inflater.inflate(R.layout.adapter_subcommission_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubcommissionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups go change_mywallet, desc, time, user_icon; if time is missing, id holds R.id.time at
    // the break and user_icon is never searched.
    missingId: {
      id = R.id.change_mywallet;
      TextView changeMywallet = rootView.findViewById(id);
      if (changeMywallet == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = rootView.findViewById(id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new AdapterSubcommissionItemBinding((LinearLayout) rootView, changeMywallet, desc,
          time, userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
