/*
 * Gives typed access to a count label, an icon and a text view inside the item_patient_index_menu
 * layout, under a RelativeLayout root. The inflate methods inflate the layout and call bind. bind
 * looks up the three ids in order and throws on the first one missing.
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

public final class ItemPatientIndexMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView itemView;

  private ItemPatientIndexMenuBinding(@NonNull RelativeLayout rootView, @NonNull TextView count,
      @NonNull ImageView iconView, @NonNull TextView itemView) {
    this.rootView = rootView;
    this.count = count;
    this.iconView = iconView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientIndexMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientIndexMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the view returned here is always the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.item_patient_index_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientIndexMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.count;
      // count is looked up first, so when several ids are missing the exception always reports
      // count.
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.itemView;
      TextView itemView = rootView.findViewById(id);
      if (itemView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, even after all three
      // children were found.
      return new ItemPatientIndexMenuBinding((RelativeLayout) rootView, count, iconView, itemView);
    }
    // Example: with count present but iconView absent, id was last set to R.id.iconView, so the
    // message names iconView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
