/*
 * Holds typed references to the views of one item_coin_exchange_entry row: a statement image, a
 * top and a bottom LinearLayout, and four text views under a LinearLayout root. The inflate
 * overloads inflate the layout and hand the result to bind. bind checks each of the seven children
 * in a fixed order and builds the binding only when all of them are present.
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

public final class ItemCoinExchangeEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCoinStatement;

  @NonNull
  public final LinearLayout layoutCoinBottom;

  @NonNull
  public final LinearLayout layoutCoinTop;

  @NonNull
  public final TextView tvCoinActive;

  @NonNull
  public final TextView tvCoinExchange;

  @NonNull
  public final TextView tvCoinMonth;

  @NonNull
  public final TextView tvCoinTotal;

  private ItemCoinExchangeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCoinStatement, @NonNull LinearLayout layoutCoinBottom,
      @NonNull LinearLayout layoutCoinTop, @NonNull TextView tvCoinActive,
      @NonNull TextView tvCoinExchange, @NonNull TextView tvCoinMonth,
      @NonNull TextView tvCoinTotal) {
    this.rootView = rootView;
    this.ivCoinStatement = ivCoinStatement;
    this.layoutCoinBottom = layoutCoinBottom;
    this.layoutCoinTop = layoutCoinTop;
    this.tvCoinActive = tvCoinActive;
    this.tvCoinExchange = tvCoinExchange;
    this.tvCoinMonth = tvCoinMonth;
    this.tvCoinTotal = tvCoinTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinExchangeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays unattached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinExchangeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the view is inflated unattached, so bind
    // still receives the row's own root, and addView below does the attaching, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_coin_exchange_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinExchangeEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. If both layout_coin_top and
      // tv_coin_total are missing, only layout_coin_top is named, because the break happens at the
      // earlier check.
      id = R.id.iv_coin_statement;
      ImageView ivCoinStatement = rootView.findViewById(id);
      if (ivCoinStatement == null) {
        break missingId;
      }

      id = R.id.layout_coin_bottom;
      LinearLayout layoutCoinBottom = rootView.findViewById(id);
      if (layoutCoinBottom == null) {
        break missingId;
      }

      id = R.id.layout_coin_top;
      LinearLayout layoutCoinTop = rootView.findViewById(id);
      if (layoutCoinTop == null) {
        break missingId;
      }

      id = R.id.tv_coin_active;
      TextView tvCoinActive = rootView.findViewById(id);
      if (tvCoinActive == null) {
        break missingId;
      }

      id = R.id.tv_coin_exchange;
      TextView tvCoinExchange = rootView.findViewById(id);
      if (tvCoinExchange == null) {
        break missingId;
      }

      id = R.id.tv_coin_month;
      TextView tvCoinMonth = rootView.findViewById(id);
      if (tvCoinMonth == null) {
        break missingId;
      }

      id = R.id.tv_coin_total;
      TextView tvCoinTotal = rootView.findViewById(id);
      if (tvCoinTotal == null) {
        break missingId;
      }

      // Only the root is cast; the LinearLayout children are already typed by findViewById, so a
      // root of another type throws ClassCastException at this point.
      return new ItemCoinExchangeEntryBinding((LinearLayout) rootView, ivCoinStatement,
          layoutCoinBottom, layoutCoinTop, tvCoinActive, tvCoinExchange, tvCoinMonth, tvCoinTotal);
    }
    // getResourceName turns the stored int ID back into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
