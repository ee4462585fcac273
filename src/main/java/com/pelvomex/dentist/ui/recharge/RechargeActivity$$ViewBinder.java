/*
 * Connects RechargeActivity's layout to its fields and click handler. bind looks up the
 * title-right and remaining-times text views into the target's fields. It routes clicks on the
 * title-right, cost-list and pay-now views to target.onViewClicked through debouncing listeners.
 * findRequiredView fails fast when a view id is absent from the layout.
 */
package com.pelvomex.dentist.ui.recharge;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.dentist.R;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = finder.castView(view, R.id.tv_title_right, "field 'titleRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTimesRemain = finder.castView(finder.findRequiredView(source, R.id.tv_times_remain, "field 'tvTimesRemain'"), R.id.tv_times_remain, "field 'tvTimesRemain'");
    // The cost-list view gets only a click listener and no field, so the shared local is reused
    // here.
    view = finder.findRequiredView(source, R.id.tv_cost_list, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.pay_now, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears only the two fields, and the click listeners stay attached to their views.
    target.titleRight = null;
    target.tvTimesRemain = null;
  }
}
