/*
 * Holds typed references to the views of the activity_edit_head_side layout: a RelativeLayout root
 * with a save TextView, a PointsImageView, three RecyclerViews and four title TextViews. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root to bind directly. bind looks up the nine child views by id in a
 * fixed order and builds the binding only if it finds every one. The first missing view stops it
 * with a NullPointerException that names that view's resource.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.photoview.PointsImageView;

public final class ActivityEditHeadSideBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it is given to RelativeLayout, so a root of another type
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final PointsImageView imageView;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final RecyclerView list3;

  @NonNull
  public final TextView tvHeadImgTitle;

  @NonNull
  public final TextView tvTitleList1;

  @NonNull
  public final TextView tvTitleList2;

  @NonNull
  public final TextView tvTitleList3;

  /**
   * Private, so instances come only from bind and only after all nine lookups have returned
   * non-null views.
   */
  private ActivityEditHeadSideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSave,
      @NonNull PointsImageView imageView, @NonNull RecyclerView list1, @NonNull RecyclerView list2,
      @NonNull RecyclerView list3, @NonNull TextView tvHeadImgTitle,
      @NonNull TextView tvTitleList1, @NonNull TextView tvTitleList2,
      @NonNull TextView tvTitleList3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.list1 = list1;
    this.list2 = list2;
    this.list3 = list3;
    this.tvHeadImgTitle = tvHeadImgTitle;
    this.tvTitleList1 = tvTitleList1;
    this.tvTitleList2 = tvTitleList2;
    this.tvTitleList3 = tvTitleList3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a container and
   * is left for the caller to place.
   */
  @NonNull
  public static ActivityEditHeadSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditHeadSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so it returns the layout's
    // own root and not the parent; the parent only supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_edit_head_side, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException, so
      // attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditHeadSideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path, with
    // id still holding the lookup that failed; for example, if list2 is absent, id is R.id.list2
    // and list3 and the later views are never searched.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.image_view;
      PointsImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.list1;
      RecyclerView list1 = rootView.findViewById(id);
      if (list1 == null) {
        break missingId;
      }

      id = R.id.list2;
      RecyclerView list2 = rootView.findViewById(id);
      if (list2 == null) {
        break missingId;
      }

      id = R.id.list3;
      RecyclerView list3 = rootView.findViewById(id);
      if (list3 == null) {
        break missingId;
      }

      id = R.id.tv_head_img_title;
      TextView tvHeadImgTitle = rootView.findViewById(id);
      if (tvHeadImgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_list1;
      TextView tvTitleList1 = rootView.findViewById(id);
      if (tvTitleList1 == null) {
        break missingId;
      }

      id = R.id.tv_title_list2;
      TextView tvTitleList2 = rootView.findViewById(id);
      if (tvTitleList2 == null) {
        break missingId;
      }

      id = R.id.tv_title_list3;
      TextView tvTitleList3 = rootView.findViewById(id);
      if (tvTitleList3 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the cast assumes the passed root is the
      // layout's RelativeLayout.
      return new ActivityEditHeadSideBinding((RelativeLayout) rootView, btnSave, imageView, list1,
          list2, list3, tvHeadImgTitle, tvTitleList1, tvTitleList2, tvTitleList3);
    }
    // getResourceName turns the failed numeric id back into its resource name, so the message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
