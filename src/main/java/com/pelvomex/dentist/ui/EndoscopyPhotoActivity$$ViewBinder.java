/*
 * Binds the views of EndoscopyPhotoActivity to its fields by id and wires its clicks; bind has to
 * run before the activity uses those fields. The delete button and the title's right view both
 * forward clicks to target.onClick through debouncing listeners. unbind clears the four fields but
 * leaves the listeners attached.
 */
package com.pelvomex.dentist.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.dentist.R;

public class EndoscopyPhotoActivity$$ViewBinder<T extends EndoscopyPhotoActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails when the id is absent, and its message names the field that was
    // expected.
    target.selectAll = finder.castView(finder.findRequiredView(source, R.id.select_all, "field 'selectAll'"), R.id.select_all, "field 'selectAll'");
    target.dealLayout = finder.castView(finder.findRequiredView(source, R.id.deal_layout, "field 'dealLayout'"), R.id.deal_layout, "field 'dealLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The tvSendPhoto field is bound to the view with id tv_send_report.
    target.tvSendPhoto = finder.castView(finder.findRequiredView(source, R.id.tv_send_report, "field 'tvSendPhoto'"), R.id.tv_send_report, "field 'tvSendPhoto'");
    // The title's right view gets a click handler only and is not stored in a field.
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.selectAll = null;
    target.dealLayout = null;
    target.btnDelete = null;
    target.tvSendPhoto = null;
  }
}
