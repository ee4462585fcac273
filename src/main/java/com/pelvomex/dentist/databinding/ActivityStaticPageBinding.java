/*
 * Binds the static page layout: a LinearLayout root holding a progress bar, a text view and a
 * WebView, each found by id and stored in a final field. Both inflate overloads lead to bind. bind
 * checks the three views in order and throws NullPointerException naming the first one that is
 * absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

/**
 * A {@link ViewBinding} for {@code R.layout.activity_static_page}.
 */
public final class ActivityStaticPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView showText;

  @NonNull
  public final WebView showWeb;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private ActivityStaticPageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView showText, @NonNull WebView showWeb) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.showText = showText;
    this.showWeb = showWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so the parent must not be null when attachToParent
   * is true.
   */
  @NonNull
  public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_static_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStaticPageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a layout missing both progressBar and show_web reports progressBar.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.show_text;
      TextView showText = rootView.findViewById(id);
      if (showText == null) {
        break missingId;
      }

      id = R.id.show_web;
      WebView showWeb = rootView.findViewById(id);
      if (showWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityStaticPageBinding((LinearLayout) rootView, progressBar, showText, showWeb);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/show_web, instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
