/*
 * Gives typed access to the disposition-record detail screen: a RelativeLayout root holding two
 * Buttons, two LinearLayout rows and five TextViews. The inflate overloads build the tree from the
 * layout resource and always finish in bind, which checks nine child IDs in a fixed order and
 * either returns a fully populated instance or throws. The constructor is private and reached only
 * from bind after every lookup has succeeded, so a binding never holds a null view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityDispositionRecordDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnArchive;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout lineFunRoot;

  @NonNull
  public final LinearLayout lineToothRoot;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvType;

  private ActivityDispositionRecordDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnArchive, @NonNull Button btnDelete, @NonNull LinearLayout lineFunRoot,
      @NonNull LinearLayout lineToothRoot, @NonNull TextView tvDoctor, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTotalMoney, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnArchive = btnArchive;
    this.btnDelete = btnDelete;
    this.lineFunRoot = lineFunRoot;
    this.lineToothRoot = lineToothRoot;
    this.tvDoctor = tvDoctor;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTotalMoney = tvTotalMoney;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDispositionRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDispositionRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters but attachment waits for addView, so a null parent
    // with attachToParent true fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_disposition_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDispositionRecordDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is overwritten before every lookup so that, on a break, it still holds the ID that
      // failed; for example, if btn_archive and btn_delete are found but line_fun_root is not, the
      // error names line_fun_root and the remaining six IDs are never looked up.
      id = R.id.btn_archive;
      Button btnArchive = rootView.findViewById(id);
      if (btnArchive == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.line_fun_root;
      LinearLayout lineFunRoot = rootView.findViewById(id);
      if (lineFunRoot == null) {
        break missingId;
      }

      id = R.id.line_tooth_root;
      LinearLayout lineToothRoot = rootView.findViewById(id);
      if (lineToothRoot == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the inflated root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityDispositionRecordDetailBinding((RelativeLayout) rootView, btnArchive,
          btnDelete, lineFunRoot, lineToothRoot, tvDoctor, tvState, tvTime, tvTotalMoney, tvType);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // message identifies the missing view in readable form rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
