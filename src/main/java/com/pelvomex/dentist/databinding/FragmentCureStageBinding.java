/*
 * Binds the fragment_cure_stage layout, a LinearLayout root with two TextViews, a RecyclerView, a
 * Button and an EditText that are all required. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent, and pass the root to bind. bind looks up the five ids
 * in order and builds the binding only when every one of them is found.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class FragmentCureStageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addDrAdvice;

  @NonNull
  public final RecyclerView adviceList;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextView drAdvice;

  @NonNull
  public final EditText etSumReport;

  /**
   * Only bind calls this private constructor, after all five lookups succeed, so each view field
   * holds a view that was found. addDrAdvice and drAdvice are both TextViews, so swapping them in
   * the call would compile.
   */
  private FragmentCureStageBinding(@NonNull LinearLayout rootView, @NonNull TextView addDrAdvice,
      @NonNull RecyclerView adviceList, @NonNull Button btnSave, @NonNull TextView drAdvice,
      @NonNull EditText etSumReport) {
    this.rootView = rootView;
    this.addDrAdvice = addDrAdvice;
    this.adviceList = adviceList;
    this.btnSave = btnSave;
    this.drAdvice = drAdvice;
    this.etSumReport = etSumReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCureStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCureStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false defers attaching to the addView below.
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cure_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCureStageBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the code after a break can still read the id that
    // failed.
    int id;
    // Each step sets id, looks the view up, and breaks on null. For example, if add_dr_advice and
    // advice_list are found but btn_save is not, id stays at btn_save, the exception names it, and
    // dr_advice and et_sum_report are never searched.
    missingId: {
      id = R.id.add_dr_advice;
      TextView addDrAdvice = (TextView) rootView.findViewById(id);
      if (addDrAdvice == null) {
        break missingId;
      }

      id = R.id.advice_list;
      RecyclerView adviceList = (RecyclerView) rootView.findViewById(id);
      if (adviceList == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // A view with id btn_save that is not a Button makes this cast throw ClassCastException
      // rather than taking the break path.
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.dr_advice;
      TextView drAdvice = (TextView) rootView.findViewById(id);
      if (drAdvice == null) {
        break missingId;
      }

      id = R.id.et_sum_report;
      EditText etSumReport = (EditText) rootView.findViewById(id);
      if (etSumReport == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups pass.
      return new FragmentCureStageBinding((LinearLayout) rootView, addDrAdvice, adviceList, btnSave,
          drAdvice, etSumReport);
    }
    // getResourceName turns the failed id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
