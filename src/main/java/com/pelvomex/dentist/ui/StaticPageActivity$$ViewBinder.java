/*
 * Binds StaticPageActivity's show_web, show_text and progressBar views into the matching fields
 * and clears all three in unbind. Each lookup is required, so a layout missing any of these ids
 * fails during bind with the field named in the message.
 */
package com.pelvomex.dentist.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.dentist.R;

public class StaticPageActivity$$ViewBinder<T extends StaticPageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.showWeb = (WebView) finder.castView((View) finder.findRequiredView(source, R.id.show_web, "field 'showWeb'"), R.id.show_web, "field 'showWeb'");
        target.showText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.show_text, "field 'showText'"), R.id.show_text, "field 'showText'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");

    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once the binding is
        // released.
        target.showWeb = null;
        target.showText = null;
        target.progressBar = null;

    }
}
