/*
 * Inflates or wraps the layout_consult_region view tree, whose root is a RelativeLayout, and
 * exposes two TextView children. bind checks tv_consult_content first and tv_consult_title second,
 * and throws for the first one missing.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutConsultRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvConsultContent;

  @NonNull
  public final TextView tvConsultTitle;

  private LayoutConsultRegionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvConsultContent, @NonNull TextView tvConsultTitle) {
    this.rootView = rootView;
    this.tvConsultContent = tvConsultContent;
    this.tvConsultTitle = tvConsultTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, so callers get the concrete root type
    // without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutConsultRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs parent non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_consult_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultRegionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // If both text views are missing, the break fires at tv_consult_content and the title is never
    // looked up or named.
    missingId: {
      id = R.id.tv_consult_content;
      TextView tvConsultContent = rootView.findViewById(id);
      if (tvConsultContent == null) {
        break missingId;
      }

      id = R.id.tv_consult_title;
      TextView tvConsultTitle = rootView.findViewById(id);
      if (tvConsultTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a LinearLayout or other root
      // type throws ClassCastException.
      return new LayoutConsultRegionBinding((RelativeLayout) rootView, tvConsultContent,
          tvConsultTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
