/*
 * Connects an AddClinicInfoActivity to the views of its layout. bind looks up each required view
 * by resource id, casts it to the declared widget type and stores it in the matching field of the
 * target, then wires the save button to the target's onViewClicked. unbind clears the same twelve
 * fields so the target no longer holds its views. bind must run before the target reads any of
 * these fields, and the activity starts it with ButterKnife.bind in its init.
 */
package com.pelvomex.dentist.ui.usercenter;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.dentist.R;

public class AddClinicInfoActivity$$ViewBinder<T extends AddClinicInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout,
    // so a missing widget fails at bind time instead of leaving a null field for later.
    view = finder.findRequiredView(source, R.id.item_phone, "field \'itemPhone\'");
    // castView fails with the same description if the view is not of the declared type, here
    // InputItem.
    target.itemPhone = (InputItem) finder.castView(view, R.id.item_phone, "field \'itemPhone\'");
    view = finder.findRequiredView(source, R.id.item_email, "field \'itemEmail\'");
    target.itemEmail = (InputItem) finder.castView(view, R.id.item_email, "field \'itemEmail\'");
    view = finder.findRequiredView(source, R.id.item_chair, "field \'itemChair\'");
    target.itemChair = (InputItem) finder.castView(view, R.id.item_chair, "field \'itemChair\'");
    view = finder.findRequiredView(source, R.id.item_type, "field \'itemType\'");
    target.itemType = (SelectItem) finder.castView(view, R.id.item_type, "field \'itemType\'");
    view = finder.findRequiredView(source, R.id.item_area, "field \'itemArea\'");
    target.itemArea = (InputItem) finder.castView(view, R.id.item_area, "field \'itemArea\'");
    view = finder.findRequiredView(source, R.id.item_open_date, "field \'itemOpenDate\'");
    target.itemOpenDate = (SelectItem) finder.castView(view, R.id.item_open_date, "field \'itemOpenDate\'");
    view = finder.findRequiredView(source, R.id.item_master, "field \'itemMaster\'");
    target.itemMaster = (InputItem) finder.castView(view, R.id.item_master, "field \'itemMaster\'");
    view = finder.findRequiredView(source, R.id.item_master_phone, "field \'itemMasterPhone\'");
    target.itemMasterPhone = (InputItem) finder.castView(view, R.id.item_master_phone, "field \'itemMasterPhone\'");
    // The layout id item_corporator feeds the field itemCorporate, and the quoted text uses the
    // field name because that is what an error message reports.
    view = finder.findRequiredView(source, R.id.item_corporator, "field \'itemCorporate\'");
    target.itemCorporate = (InputItem) finder.castView(view, R.id.item_corporator, "field \'itemCorporate\'");
    view = finder.findRequiredView(source, R.id.item_corporator_phone, "field \'itemCorporatePhone\'");
    target.itemCorporatePhone = (InputItem) finder.castView(view, R.id.item_corporator_phone, "field \'itemCorporatePhone\'");
    view = finder.findRequiredView(source, R.id.pic_view, "field \'picView\'");
    target.picView = (NoScrollGridView) finder.castView(view, R.id.pic_view, "field \'picView\'");
    // One lookup serves both the field and the click handler, so the description names both.
    view = finder.findRequiredView(source, R.id.btn_save, "field \'btnSave\' and method \'onViewClicked\'");
    target.btnSave = (Button) finder.castView(view, R.id.btn_save, "field \'btnSave\'");
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so one quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(final T target) {
    // After these assignments the target must not touch its view fields until bind runs again.
    target.itemPhone = null;
    target.itemEmail = null;
    target.itemChair = null;
    target.itemType = null;
    target.itemArea = null;
    target.itemOpenDate = null;
    target.itemMaster = null;
    target.itemMasterPhone = null;
    target.itemCorporate = null;
    target.itemCorporatePhone = null;
    target.picView = null;
    target.btnSave = null;
  }
}
