/*
 * Connects an AddStoreActivity to its layout. bind looks up fourteen required views by id, casts
 * each to its declared type and stores it in the target's matching field. unbind sets those fields
 * back to null. No listeners are attached here, so taps on btnPay or the radio buttons do anything
 * only if the activity registers handlers itself.
 */
package com.pelvomex.dentist.ui.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.baselibrary.views.SelectItem;
import com.pelvomex.baselibrary.views.SmoothScrollView;
import com.pelvomex.dentist.R;

public class AddStoreActivity$$ViewBinder<T extends AddStoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, quoting the field description, when the layout lacks this id. A
    // mismatched layout therefore fails as soon as bind runs.
    view = finder.findRequiredView(source, R.id.list_container, "field \'listContainer\'");
    // castView throws with the same description if the view is not a RecyclerView.
    target.listContainer = (RecyclerView) finder.castView(view, R.id.list_container, "field \'listContainer\'");
    view = finder.findRequiredView(source, R.id.item_sum, "field \'itemSum\'");
    target.itemSum = (SelectItem) finder.castView(view, R.id.item_sum, "field \'itemSum\'");
    view = finder.findRequiredView(source, R.id.item_receiver, "field \'itemReceiver\'");
    target.itemReceiver = (InputItem) finder.castView(view, R.id.item_receiver, "field \'itemReceiver\'");
    view = finder.findRequiredView(source, R.id.item_mobile, "field \'itemMobile\'");
    target.itemMobile = (InputItem) finder.castView(view, R.id.item_mobile, "field \'itemMobile\'");
    view = finder.findRequiredView(source, R.id.item_region, "field \'itemRegion\'");
    target.itemRegion = (SelectItem) finder.castView(view, R.id.item_region, "field \'itemRegion\'");
    view = finder.findRequiredView(source, R.id.item_address, "field \'itemAddress\'");
    target.itemAddress = (InputItem) finder.castView(view, R.id.item_address, "field \'itemAddress\'");
    view = finder.findRequiredView(source, R.id.item_remark, "field \'itemRemark\'");
    target.itemRemark = (InputItem) finder.castView(view, R.id.item_remark, "field \'itemRemark\'");
    view = finder.findRequiredView(source, R.id.tv_name, "field \'tvName\'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field \'tvName\'");
    // The two radio buttons are bound as separate fields next to their RadioGroup, so the activity
    // can read either the group or a single button.
    view = finder.findRequiredView(source, R.id.btn_yes, "field \'btnYes\'");
    target.btnYes = (RadioButton) finder.castView(view, R.id.btn_yes, "field \'btnYes\'");
    view = finder.findRequiredView(source, R.id.btn_no, "field \'btnNo\'");
    target.btnNo = (RadioButton) finder.castView(view, R.id.btn_no, "field \'btnNo\'");
    view = finder.findRequiredView(source, R.id.radio_group, "field \'radioGroup\'");
    target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field \'radioGroup\'");
    view = finder.findRequiredView(source, R.id.item_header, "field \'itemHeader\'");
    target.itemHeader = (InputItem) finder.castView(view, R.id.item_header, "field \'itemHeader\'");
    view = finder.findRequiredView(source, R.id.scrollView, "field \'scrollView\'");
    target.scrollView = (SmoothScrollView) finder.castView(view, R.id.scrollView, "field \'scrollView\'");
    // Only the field is bound for the pay button, and it gets no click listener here.
    view = finder.findRequiredView(source, R.id.btn_pay, "field \'btnPay\'");
    target.btnPay = (Button) finder.castView(view, R.id.btn_pay, "field \'btnPay\'");
  }

  @Override
  public void unbind(final T target) {
    // Each field is cleared so the target drops its view references. The target must not read them
    // again until bind runs.
    target.listContainer = null;
    target.itemSum = null;
    target.itemReceiver = null;
    target.itemMobile = null;
    target.itemRegion = null;
    target.itemAddress = null;
    target.itemRemark = null;
    target.tvName = null;
    target.btnYes = null;
    target.btnNo = null;
    target.radioGroup = null;
    target.itemHeader = null;
    target.scrollView = null;
    target.btnPay = null;
  }
}
