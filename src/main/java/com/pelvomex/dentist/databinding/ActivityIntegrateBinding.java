/*
 * Binds the activity_integrate layout to nine views under a LinearLayout root: a CheckBox, a
 * ClearEditText, two RoundImageViews, an inner LinearLayout and four TextViews. Both inflate
 * overloads hand off to bind, which resolves the nine IDs in field order and passes them to the
 * private constructor in the same order. Because several parameters share a type, argument
 * position is the only thing that ties each field to its ID.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public final class ActivityIntegrateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox;

  @NonNull
  public final ClearEditText etInput;

  @NonNull
  public final TextView exchangeNow;

  /**
   * Same type as ivHead, so the compiler cannot catch a swap between the two in the constructor
   * call.
   */
  @NonNull
  public final RoundImageView ivBg;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final TextView tvIntegrate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  /**
   * Arguments are positional, and ivBg/ivHead and tvIntegrate/tvName/tvTips share types, so
   * reordering parameters here without changing the call in bind would compile and silently attach
   * views to the wrong fields.
   */
  private ActivityIntegrateBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox,
      @NonNull ClearEditText etInput, @NonNull TextView exchangeNow, @NonNull RoundImageView ivBg,
      @NonNull RoundImageView ivHead, @NonNull LinearLayout layoutInput,
      @NonNull TextView tvIntegrate, @NonNull TextView tvName, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ckBox = ckBox;
    this.etInput = etInput;
    this.exchangeNow = exchangeNow;
    this.ivBg = ivBg;
    this.ivHead = ivHead;
    this.layoutInput = layoutInput;
    this.tvIntegrate = tvIntegrate;
    this.tvName = tvName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegrateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attachToParent true needs it to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_integrate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegrateBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups stop at the first null. For example, a layout that lacks both iv_head and
    // tv_tips reports iv_head, because tv_tips is checked last and is never reached.
    missingId: {
      id = R.id.ck_box;
      CheckBox ckBox = rootView.findViewById(id);
      if (ckBox == null) {
        break missingId;
      }

      id = R.id.et_input;
      ClearEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.exchange_now;
      TextView exchangeNow = rootView.findViewById(id);
      if (exchangeNow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RoundImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.tv_integrate;
      TextView tvIntegrate = rootView.findViewById(id);
      if (tvIntegrate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the argument order here must match the
      // constructor's parameter order exactly.
      return new ActivityIntegrateBinding((LinearLayout) rootView, ckBox, etInput, exchangeNow,
          ivBg, ivHead, layoutInput, tvIntegrate, tvName, tvTips);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
