/*
 * Binds activity_clinic_notify_detail, a LinearLayout root holding a RichTextWebView from the base
 * library under ID web_view. inflate creates the tree and passes it to bind. bind finds the web
 * view or throws with the missing ID's name, so a returned binding never holds a null view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.RichTextWebView;
import com.pelvomex.dentist.R;

public final class ActivityClinicNotifyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Descendant found by ID web_view; the view under that ID must be a RichTextWebView.
   */
  @NonNull
  public final RichTextWebView webView;

  private ActivityClinicNotifyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RichTextWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicNotifyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicNotifyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the return value that bind casts. The explicit
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clinic_notify_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicNotifyDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before the search so it still holds this ID after a break.
      id = R.id.web_view;
      RichTextWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after the web view was found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityClinicNotifyDetailBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
