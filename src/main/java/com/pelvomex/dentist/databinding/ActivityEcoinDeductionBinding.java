/*
 * Keeps references to the views of the activity_ecoin_deduction screen: a ConstraintLayout root
 * with a button, an EditText and a TextView. An instance comes only from bind, reached directly or
 * through inflate. getRoot returns the view tree those fields live in.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityEcoinDeductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeduction;

  @NonNull
  public final EditText edDeductionNum;

  @NonNull
  public final TextView tvNum;

  private ActivityEcoinDeductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeduction, @NonNull EditText edDeductionNum, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.btnDeduction = btnDeduction;
    this.edDeductionNum = edDeductionNum;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoinDeductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoinDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater while attachToRoot stays false, which gives the root
    // layout parameters without adding it. The add happens only below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ecoin_deduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoinDeductionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_deduction, ed_deduction_num, tv_num. A null result breaks out
    // with id holding the ID just searched. For example, a layout without tv_num produces a
    // message naming tv_num.
    missingId: {
      id = R.id.btn_deduction;
      Button btnDeduction = rootView.findViewById(id);
      if (btnDeduction == null) {
        break missingId;
      }

      id = R.id.ed_deduction_num;
      EditText edDeductionNum = rootView.findViewById(id);
      if (edDeductionNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a ConstraintLayout.
      return new ActivityEcoinDeductionBinding((ConstraintLayout) rootView, btnDeduction,
          edDeductionNum, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
