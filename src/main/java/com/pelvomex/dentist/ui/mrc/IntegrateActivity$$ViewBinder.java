/*
 * Connects the views of the points-exchange screen to IntegrateActivity's package-visible fields
 * and routes its two clickable views to onViewClicked. bind looks up each view by resource id in
 * the given source, casts it to the field's type and stores it on the target. unbind clears every
 * field that bind set, so the activity no longer holds the views.
 */
package com.pelvomex.dentist.ui.mrc;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.RoundImageView;
import com.pelvomex.dentist.R;

public class IntegrateActivity$$ViewBinder<T extends IntegrateActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This view serves as both a field and a click target, so it is looked up once into the shared
    // local and reused for the cast and the listener. The description string goes into the error
    // ButterKnife raises when a required view is missing.
    view = finder.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = finder.castView(view, R.id.tv_title_right, "field 'tvTitleRight'");
    // DebouncingOnClickListener ignores further clicks until the current one has been dispatched,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBg = finder.castView(finder.findRequiredView(source, R.id.iv_bg, "field 'ivBg'"), R.id.iv_bg, "field 'ivBg'");
    target.ivHead = finder.castView(finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    target.tvName = finder.castView(finder.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'");
    target.tvIntegrate = finder.castView(finder.findRequiredView(source, R.id.tv_integrate, "field 'tvIntegrate'"), R.id.tv_integrate, "field 'tvIntegrate'");
    target.tvTips = finder.castView(finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'");
    target.ckBox = finder.castView(finder.findRequiredView(source, R.id.ck_box, "field 'ckBox'"), R.id.ck_box, "field 'ckBox'");
    view = finder.findRequiredView(source, R.id.exchange_now, "field 'exchangeNow' and method 'onViewClicked'");
    target.exchangeNow = finder.castView(view, R.id.exchange_now, "field 'exchangeNow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInput = finder.castView(finder.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'");
  }

  @Override
  public void unbind(T target) {
    // Must match every assignment in bind; a field left set here would keep its view referenced
    // after unbinding.
    target.tvTitleRight = null;
    target.ivBg = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvIntegrate = null;
    target.tvTips = null;
    target.ckBox = null;
    target.exchangeNow = null;
    target.etInput = null;
  }
}
