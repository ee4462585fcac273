/*
 * Binds the dialog_integration_cost layout: a ConstraintLayout root with cancel and confirm text
 * views, a divider, a ClearEditText input and three text views. Inflation goes through bind, which
 * resolves seven children in declaration order and stops on the first missing one. Callers
 * therefore never receive a partly filled binding.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.moduleshop.R;

public final class DialogIntegrationCostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as plain View, so any view class under this id passes bind.
   */
  @NonNull
  public final View divider;

  /**
   * This is a ClearEditText from the base library. bind only checks that the id exists and that
   * the view is assignable to this type.
   */
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final TextView integrationMax;

  @NonNull
  public final TextView integrationTips;

  @NonNull
  public final TextView tvIntegrations;

  private DialogIntegrationCostBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull TextView confirm, @NonNull View divider,
      @NonNull ClearEditText et, @NonNull TextView integrationMax,
      @NonNull TextView integrationTips, @NonNull TextView tvIntegrations) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.divider = divider;
    this.et = et;
    this.integrationMax = integrationMax;
    this.integrationTips = integrationTips;
    this.tvIntegrations = tvIntegrations;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntegrationCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntegrationCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_integration_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntegrationCostBinding bind(@NonNull View rootView) {
    // On a missing view, falls through to throw with that view's resource name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et;
      // A view of another class under et throws ClassCastException at this assignment, before the
      // null check is reached.
      ClearEditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.integration_max;
      TextView integrationMax = rootView.findViewById(id);
      if (integrationMax == null) {
        break missingId;
      }

      id = R.id.integration_tips;
      TextView integrationTips = rootView.findViewById(id);
      if (integrationTips == null) {
        break missingId;
      }

      id = R.id.tv_integrations;
      TextView tvIntegrations = rootView.findViewById(id);
      if (tvIntegrations == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogIntegrationCostBinding((ConstraintLayout) rootView, cancel, confirm, divider,
          et, integrationMax, integrationTips, tvIntegrations);
    }
    // For example, if the first four views exist but integration_max does not, id equals
    // integration_max and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
