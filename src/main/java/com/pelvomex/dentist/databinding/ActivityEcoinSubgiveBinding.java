/*
 * Exposes the views of the activity_ecoin_subgive layout, whose LinearLayout root holds a TextView
 * field named btnSend and two ClearEditText inputs. inflate builds the tree first and then
 * delegates to bind. bind looks the views up in order and throws with the first missing ID.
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

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;

public final class ActivityEcoinSubgiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView despite its name. A view of another class under btn_send fails with
   * ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ClearEditText etMobile;

  @NonNull
  public final ClearEditText etNumber;

  private ActivityEcoinSubgiveBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSend,
      @NonNull ClearEditText etMobile, @NonNull ClearEditText etNumber) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMobile = etMobile;
    this.etNumber = etNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcoinSubgiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcoinSubgiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below runs only when attachToParent is true, and it throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.activity_ecoin_subgive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcoinSubgiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_send, et_mobile, et_number. The first null leaves id naming
    // that view, which becomes the exception message.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      ClearEditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.et_number;
      ClearEditText etNumber = rootView.findViewById(id);
      if (etNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new ActivityEcoinSubgiveBinding((LinearLayout) rootView, btnSend, etMobile, etNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
