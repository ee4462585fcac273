/*
 * Binds the activity_agreement_print layout's send button and WebView to typed fields, along with
 * its root. Both inflate methods end in bind, which finds the two required IDs in order and throws
 * on the first one missing. The root LinearLayout is stored twice: privately for getRoot and as
 * the public rootView field.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityAgreementPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btnSend;

  /**
   * The same object as rootLayout, taken from the root view itself rather than from a lookup by
   * ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private ActivityAgreementPrintBinding(@NonNull LinearLayout rootLayout, @NonNull Button btnSend,
      @NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.btnSend = btnSend;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAgreementPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agreement_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementPrintBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block to the throw, with id holding the ID that
    // failed.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // Set before the web_view lookup, but it is used only if that lookup succeeds.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAgreementPrintBinding((LinearLayout) rootView, btnSend, rootViewLayout,
          webView);
    }
    // The resource name of the first missing ID goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
