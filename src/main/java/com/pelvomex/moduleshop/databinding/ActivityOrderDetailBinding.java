/*
 * Binds the activity_order_detail layout: a LinearLayout root with a pay-order TextView, an
 * ExpressInfoView, an order-state LinearLayout and a RecyclerView. Callers get an instance either
 * by inflating the layout or by passing an already inflated root to bind. bind finds the four
 * children in turn and throws on the first one missing.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.views.ExpressInfoView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPayOrder;

  @NonNull
  public final ExpressInfoView expressInfoView;

  @NonNull
  public final LinearLayout lineOrderState;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPayOrder, @NonNull ExpressInfoView expressInfoView,
      @NonNull LinearLayout lineOrderState, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnPayOrder = btnPayOrder;
    this.expressInfoView = expressInfoView;
    this.lineOrderState = lineOrderState;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps all attaching in one place. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_pay_order;
      TextView btnPayOrder = rootView.findViewById(id);
      if (btnPayOrder == null) {
        break missingId;
      }

      id = R.id.express_info_view;
      // findViewById is generic, so no cast is written here. A view of another class under this ID
      // would still raise ClassCastException at the assignment.
      ExpressInfoView expressInfoView = rootView.findViewById(id);
      if (expressInfoView == null) {
        break missingId;
      }

      id = R.id.line_order_state;
      LinearLayout lineOrderState = rootView.findViewById(id);
      if (lineOrderState == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, btnPayOrder, expressInfoView,
          lineOrderState, recyclerView);
    }
    // id still holds the ID of the failed lookup. For a missing recycler_view, for example, the
    // message ends in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
