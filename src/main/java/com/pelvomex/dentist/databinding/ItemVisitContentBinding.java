/*
 * Binds the item_visit_content layout, a LinearLayout root containing an EditText, an
 * ExpandableLabelsView, an inner LinearLayout and three TextViews. Instances come from the static
 * inflate and bind methods only, since the constructor is private. inflate creates the tree and
 * calls bind, which resolves the six children by ID in order. bind throws a NullPointerException
 * naming the first one absent, so every public field is non-null in any returned binding.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.modulecommon.views.ExpandableLabelsView;

public final class ItemVisitContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final ExpandableLabelsView labelVisitList;

  @NonNull
  public final LinearLayout lineLabelRoot;

  @NonNull
  public final TextView tvAddVisitContent;

  @NonNull
  public final TextView tvAddVisitContentTitle;

  @NonNull
  public final TextView tvMore;

  private ItemVisitContentBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull ExpandableLabelsView labelVisitList, @NonNull LinearLayout lineLabelRoot,
      @NonNull TextView tvAddVisitContent, @NonNull TextView tvAddVisitContentTitle,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.labelVisitList = labelVisitList;
    this.lineLabelRoot = lineLabelRoot;
    this.tvAddVisitContent = tvAddVisitContent;
    this.tvAddVisitContentTitle = tvAddVisitContentTitle;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root receives no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the inflated LinearLayout. parent only
    // supplies layout params until the optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_visit_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitContentBinding bind(@NonNull View rootView) {
    int id;
    // The six lookups run in order, and the first null breaks out with id left on it. For a layout
    // lacking only tv_more, all five earlier lookups succeed and the message names tv_more.
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.label_visit_list;
      ExpandableLabelsView labelVisitList = rootView.findViewById(id);
      if (labelVisitList == null) {
        break missingId;
      }

      id = R.id.line_label_root;
      LinearLayout lineLabelRoot = rootView.findViewById(id);
      if (lineLabelRoot == null) {
        break missingId;
      }

      id = R.id.tv_add_visit_content;
      TextView tvAddVisitContent = rootView.findViewById(id);
      if (tvAddVisitContent == null) {
        break missingId;
      }

      id = R.id.tv_add_visit_content_title;
      TextView tvAddVisitContentTitle = rootView.findViewById(id);
      if (tvAddVisitContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ItemVisitContentBinding((LinearLayout) rootView, edContent, labelVisitList,
          lineLabelRoot, tvAddVisitContent, tvAddVisitContentTitle, tvMore);
    }
    // Runs only after a break; getResourceName maps the failing ID to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
