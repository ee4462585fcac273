/*
 * Looks up the tab layout and the view pager by id in the given source and casts them into the
 * target's tabLayout and viewPager fields, using the field name in the message when a view is
 * missing. unbind sets both fields back to null.
 */
package com.pelvomex.dentist.ui.etooth;

import android.view.View;

import butterknife.ButterKnife;

import com.pelvomex.dentist.R;

public class EToothProposalActivity$$ViewBinder<T extends EToothProposalActivity> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
		target.tabLayout = finder.castView(view, R.id.tabLayout, "field 'tabLayout'");
		view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
		target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
	}

	@Override
	public void unbind(T target) {
		target.tabLayout = null;
		target.viewPager = null;
	}
}
