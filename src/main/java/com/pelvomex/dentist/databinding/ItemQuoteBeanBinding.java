/*
 * Gives typed access to the views of the item_quote_bean layout: a header check box, a header row,
 * a radio group and a name label, under a RelativeLayout root. The root is also exposed as
 * layoutCheckBox. The inflate methods inflate the layout and call bind. bind looks up the child
 * ids in order and throws on the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemQuoteBeanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ckBoxHeader;

  /**
   * Always the same object as getRoot, because bind fills it with the cast root rather than by an
   * id lookup.
   */
  @NonNull
  public final RelativeLayout layoutCheckBox;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvName;

  private ItemQuoteBeanBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ckBoxHeader,
      @NonNull RelativeLayout layoutCheckBox, @NonNull LinearLayout layoutHeader,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ckBoxHeader = ckBoxHeader;
    this.layoutCheckBox = layoutCheckBox;
    this.layoutHeader = layoutHeader;
    this.radioGroup = radioGroup;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuoteBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuoteBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, so bind receives this layout's root.
    View root = inflater.inflate(R.layout.item_quote_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuoteBeanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ck_box_header;
      CheckBox ckBoxHeader = rootView.findViewById(id);
      if (ckBoxHeader == null) {
        break missingId;
      }

      // Because this cast follows the ck_box_header lookup, a missing check box is reported as
      // NullPointerException before a wrong root type can cause ClassCastException.
      RelativeLayout layoutCheckBox = (RelativeLayout) rootView;

      id = R.id.layout_header;
      LinearLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, so rootView and layoutCheckBox are
      // one object.
      return new ItemQuoteBeanBinding((RelativeLayout) rootView, ckBoxHeader, layoutCheckBox,
          layoutHeader, radioGroup, tvName);
    }
    // Example: if ck_box_header and layout_header are found but radio_group is not, id holds
    // R.id.radio_group and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
