/*
 * Binds the activity_endoscopy_gallery layout: a LinearLayout root with a ClearEditText, a
 * ListContainer, a FrameLayout, two LinearLayouts and four TextViews. The inflate overloads
 * inflate the layout, attach it only on request, and hand the root to bind. bind looks up nine
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * The root itself is stored twice: once in the private rootView_ field that getRoot returns, and
 * once in the public rootView field, so both refer to the same view.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.ListContainer;
import com.pelvomex.dentist.R;

public final class ActivityEndoscopyGalleryBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView field; bind
   * fills both with the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ClearEditText etSearch;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final FrameLayout layoutSelection;

  @NonNull
  public final ListContainer listContainer;

  @NonNull
  public final LinearLayout options;

  /**
   * Not found by id: bind fills it with the root view passed in, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView selectAll;

  @NonNull
  public final TextView selectOptions;

  @NonNull
  public final TextView tvCancel;

  /**
   * Takes the root in two parameters, rootView_ and rootView; bind passes the same view for both.
   */
  private ActivityEndoscopyGalleryBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView delete, @NonNull ClearEditText etSearch,
      @NonNull LinearLayout layoutSearch, @NonNull FrameLayout layoutSelection,
      @NonNull ListContainer listContainer, @NonNull LinearLayout options,
      @NonNull LinearLayout rootView, @NonNull TextView selectAll,
      @NonNull TextView selectOptions, @NonNull TextView tvCancel) {
    this.rootView_ = rootView_;
    this.delete = delete;
    this.etSearch = etSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSelection = layoutSelection;
    this.listContainer = listContainer;
    this.options = options;
    this.rootView = rootView;
    this.selectAll = selectAll;
    this.selectOptions = selectOptions;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityEndoscopyGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndoscopyGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the layout root itself, which bind then casts
    // to LinearLayout twice.
    View root = inflater.inflate(R.layout.activity_endoscopy_gallery, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; that case needs a non-null parent or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndoscopyGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break jumps past the return to the error path, with id left at the failed lookup; for
    // example, if layout_selection is missing, the message names it and list_container onward are
    // never searched.
    missingId: {
      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The assignment casts to ClearEditText, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      ClearEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_selection;
      FrameLayout layoutSelection = rootView.findViewById(id);
      if (layoutSelection == null) {
        break missingId;
      }

      id = R.id.list_container;
      ListContainer listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAll = rootView.findViewById(id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.select_options;
      TextView selectOptions = rootView.findViewById(id);
      if (selectOptions == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root appears twice in this call, once for rootView_ and once for rootView, so both
      // fields hold one LinearLayout instance.
      return new ActivityEndoscopyGalleryBinding((LinearLayout) rootView, delete, etSearch,
          layoutSearch, layoutSelection, listContainer, options, (LinearLayout) rootView, selectAll,
          selectOptions, tvCancel);
    }
    // Turns the failed numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
