/*
 * Provides typed access to the item_virtual_user layout, whose LinearLayout root contains a
 * RoundImageView, a nested LinearLayout and two TextViews. Both inflate overloads inflate the
 * layout and pass it to bind. bind searches for each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID not found, so a binding only exists when all four views
 * do.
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

public final class ItemVirtualUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivHeader;

  @NonNull
  public final LinearLayout layoutBind;

  @NonNull
  public final TextView relation;

  @NonNull
  public final TextView tvName;

  private ItemVirtualUserBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivHeader,
      @NonNull LinearLayout layoutBind, @NonNull TextView relation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.layoutBind = layoutBind;
    this.relation = relation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; the check below attaches instead. A true attachToParent with
    // a null parent therefore ends in a NullPointerException.
    View root = inflater.inflate(R.layout.item_virtual_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so the error path knows which one failed. With
      // iv_header and layout_bind present but relation absent, the message names relation.
      id = R.id.iv_header;
      RoundImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.layout_bind;
      LinearLayout layoutBind = rootView.findViewById(id);
      if (layoutBind == null) {
        break missingId;
      }

      id = R.id.relation;
      TextView relation = rootView.findViewById(id);
      if (relation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout.
      return new ItemVirtualUserBinding((LinearLayout) rootView, ivHeader, layoutBind, relation,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
