/*
 * Gives typed access to the views of the item_price_area layout: a container, two ClearEditText
 * fields holding the start and end of a price range, and a name label. They sit under a
 * RelativeLayout root. The inflate methods inflate the layout and hand the root to bind. bind
 * resolves each id in turn and throws on the first one missing, so the constructor only ever
 * receives non-null views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ItemPriceAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ClearEditText priceEnd;

  @NonNull
  public final ClearEditText priceStart;

  @NonNull
  public final TextView tvName;

  private ItemPriceAreaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item,
      @NonNull ClearEditText priceEnd, @NonNull ClearEditText priceStart,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.priceEnd = priceEnd;
    this.priceStart = priceStart;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by the explicit addView below, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.item_price_area, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.price_end;
      // price_end is resolved before price_start, so if both are absent the error names price_end.
      ClearEditText priceEnd = rootView.findViewById(id);
      if (priceEnd == null) {
        break missingId;
      }

      id = R.id.price_start;
      ClearEditText priceStart = rootView.findViewById(id);
      if (priceStart == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and is reached only after all four lookups
      // succeed.
      return new ItemPriceAreaBinding((RelativeLayout) rootView, item, priceEnd, priceStart,
          tvName);
    }
    // Example: if item, price_end and price_start are found but tv_name is not, id holds
    // R.id.tv_name, so the message names tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
