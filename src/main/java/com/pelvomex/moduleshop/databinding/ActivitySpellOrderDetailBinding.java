/*
 * Binds the activity_spell_order_detail layout to five typed child views and the LinearLayout root
 * returned by getRoot. inflate inflates the layout, attaches it to parent only on request, and
 * hands it to bind. bind looks up fram_state_root, layout_products, line_hospital_name,
 * tv_hospital_name and tv_order_time in that order and returns an instance only when all five are
 * found.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;

public final class ActivitySpellOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id fram_state_root is used as written, so the R.id reference in bind must match its
   * spelling in the layout.
   */
  @NonNull
  public final FrameLayout framStateRoot;

  @NonNull
  public final LinearLayout layoutProducts;

  @NonNull
  public final LinearLayout lineHospitalName;

  @NonNull
  public final TextView tvHospitalName;

  @NonNull
  public final TextView tvOrderTime;

  private ActivitySpellOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout framStateRoot, @NonNull LinearLayout layoutProducts,
      @NonNull LinearLayout lineHospitalName, @NonNull TextView tvHospitalName,
      @NonNull TextView tvOrderTime) {
    this.rootView = rootView;
    this.framStateRoot = framStateRoot;
    this.layoutProducts = layoutProducts;
    this.lineHospitalName = lineHospitalName;
    this.tvHospitalName = tvHospitalName;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpellOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpellOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attach is false here; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_spell_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpellOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this fixed order. If both layout_products and tv_order_time are missing, the
    // id still holds layout_products at the break, so only that one is named in the exception.
    missingId: {
      id = R.id.fram_state_root;
      FrameLayout framStateRoot = rootView.findViewById(id);
      if (framStateRoot == null) {
        break missingId;
      }

      id = R.id.layout_products;
      LinearLayout layoutProducts = rootView.findViewById(id);
      if (layoutProducts == null) {
        break missingId;
      }

      id = R.id.line_hospital_name;
      LinearLayout lineHospitalName = rootView.findViewById(id);
      if (lineHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_hospital_name;
      TextView tvHospitalName = rootView.findViewById(id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // All five lookups must pass before the root is cast, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivitySpellOrderDetailBinding((LinearLayout) rootView, framStateRoot,
          layoutProducts, lineHospitalName, tvHospitalName, tvOrderTime);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // <package>:id/tv_order_time" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
