/*
 * Binds the item_tag_layout layout, a LinearLayout root holding a TagFlowLayout and a TextView
 * label. inflate inflates the layout and passes its root to bind. bind finds the flow layout first
 * and the label second, throwing a NullPointerException with the resource name of the first one
 * absent. TagFlowLayout comes from the modulecommon views package, so this binding depends on that
 * class.
 */
package com.pelvomex.moduleshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.modulecommon.views.flowlayout.TagFlowLayout;
import com.pelvomex.moduleshop.R;

public final class ItemTagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TagFlowLayout, so the lookup throws ClassCastException if a different view class sits
   * at id_flowlayout.
   */
  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final TextView label;

  private ItemTagLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout idFlowlayout, @NonNull TextView label) {
    this.rootView = rootView;
    this.idFlowlayout = idFlowlayout;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides separately whether the
    // root is added to it.
    View root = inflater.inflate(R.layout.item_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // For example, if id_flowlayout is found but label is not, id is label when the block breaks,
    // and the message names it.
    missingId: {
      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ItemTagLayoutBinding((LinearLayout) rootView, idFlowlayout, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
