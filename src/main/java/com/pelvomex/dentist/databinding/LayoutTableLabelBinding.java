/*
 * Binds a label layout whose root is a FrameLayout that wraps a single TextView. inflate builds it
 * from layout_table_label and passes the root to bind. bind treats the root as the filter item and
 * finds only the text by id. So rootView and itemFilter1 are always the same object.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class LayoutTableLabelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemFilter1;

  @NonNull
  public final TextView tvFilter1;

  private LayoutTableLabelBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemFilter1,
      @NonNull TextView tvFilter1) {
    this.rootView = rootView;
    this.itemFilter1 = itemFilter1;
    this.tvFilter1 = tvFilter1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, addView attaches the root
    // and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_table_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableLabelBinding bind(@NonNull View rootView) {
    // The root view itself serves as the filter item.
    FrameLayout itemFilter1 = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_filter1;
      TextView tvFilter1 = rootView.findViewById(R.id.tv_filter1);
      if (tvFilter1 == null) {
        break missingId;
      }

      // Runs only if tv_filter1 was found.
      return new LayoutTableLabelBinding((FrameLayout) rootView, itemFilter1, tvFilter1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
