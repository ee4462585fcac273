/*
 * Gives typed access to the fragment_family_e_coin layout, whose root is a SmoothScrollView from
 * the base library. Under it are one RecyclerView and seven TextViews. inflate builds the tree and
 * passes it to bind. bind looks up the eight child IDs in order, then wraps them with the root. A
 * missing child ends bind with a NullPointerException that names it.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public final class FragmentFamilyECoinBinding implements ViewBinding {
  /**
   * Typed as SmoothScrollView, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final SmoothScrollView rootView;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView tvFeDetail;

  @NonNull
  public final TextView tvFeForward;

  @NonNull
  public final TextView tvFeNum;

  @NonNull
  public final TextView tvFePay;

  @NonNull
  public final TextView tvFeRule;

  @NonNull
  public final TextView tvFeTitle;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Private; bind creates instances only after all eight children are found.
   */
  private FragmentFamilyECoinBinding(@NonNull SmoothScrollView rootView,
      @NonNull RecyclerView productList, @NonNull TextView tvFeDetail,
      @NonNull TextView tvFeForward, @NonNull TextView tvFeNum, @NonNull TextView tvFePay,
      @NonNull TextView tvFeRule, @NonNull TextView tvFeTitle, @NonNull TextView tvInstruction) {
    this.rootView = rootView;
    this.productList = productList;
    this.tvFeDetail = tvFeDetail;
    this.tvFeForward = tvFeForward;
    this.tvFeNum = tvFeNum;
    this.tvFePay = tvFePay;
    this.tvFeRule = tvFeRule;
    this.tvFeTitle = tvFeTitle;
    this.tvInstruction = tvInstruction;
  }

  @Override
  @NonNull
  public SmoothScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyECoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyECoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent by
    // hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_family_e_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyECoinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the first missing view's ID in id
    // for the error below.
    missingId: {
      // This ID is written productList, not in the snake case used by the other IDs, so it
      // resolves through R.id.productList.
      id = R.id.productList;
      RecyclerView productList = rootView.findViewById(id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.tv_fe_detail;
      TextView tvFeDetail = rootView.findViewById(id);
      if (tvFeDetail == null) {
        break missingId;
      }

      id = R.id.tv_fe_forward;
      TextView tvFeForward = rootView.findViewById(id);
      if (tvFeForward == null) {
        break missingId;
      }

      id = R.id.tv_fe_num;
      TextView tvFeNum = rootView.findViewById(id);
      if (tvFeNum == null) {
        break missingId;
      }

      id = R.id.tv_fe_pay;
      TextView tvFePay = rootView.findViewById(id);
      if (tvFePay == null) {
        break missingId;
      }

      id = R.id.tv_fe_rule;
      TextView tvFeRule = rootView.findViewById(id);
      if (tvFeRule == null) {
        break missingId;
      }

      id = R.id.tv_fe_title;
      TextView tvFeTitle = rootView.findViewById(id);
      if (tvFeTitle == null) {
        break missingId;
      }

      // Last of the eight checks. If both productList and tv_instruction are missing, only
      // productList, checked first, is reported.
      id = R.id.tv_instruction;
      TextView tvInstruction = rootView.findViewById(id);
      if (tvInstruction == null) {
        break missingId;
      }

      // The root must be a SmoothScrollView or this cast throws ClassCastException.
      return new FragmentFamilyECoinBinding((SmoothScrollView) rootView, productList, tvFeDetail,
          tvFeForward, tvFeNum, tvFePay, tvFeRule, tvFeTitle, tvInstruction);
    }
    // Example: a layout lacking tv_fe_pay fails with a message ending in package:id/tv_fe_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
