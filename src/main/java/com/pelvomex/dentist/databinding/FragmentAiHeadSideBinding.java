/*
 * Binds the fragment_ai_head_side layout, which has a RelativeLayout root. inflate creates the
 * tree and delegates to bind. bind resolves eleven views in order: four report and refresh
 * buttons, an EditImageView, two item rows, a head-side image, and add, data and no-data
 * containers. Every field is final and set once in the private constructor. A view missing from
 * the layout causes bind to throw before any binding exists, so callers never see a partly filled
 * instance.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;

public final class FragmentAiHeadSideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEditHeadSideReport;

  @NonNull
  public final TextView btnJumpHeadSideReport;

  @NonNull
  public final Button btnMarkReport;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final EditImageView imageAdd;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final ImageView ivHeadSide;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * Takes each view in the same order in which bind looks them up; only bind calls it.
   */
  private FragmentAiHeadSideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditHeadSideReport, @NonNull TextView btnJumpHeadSideReport,
      @NonNull Button btnMarkReport, @NonNull TextView btnRefresh,
      @NonNull EditImageView imageAdd, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull ImageView ivHeadSide, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout layoutNoData) {
    this.rootView = rootView;
    this.btnEditHeadSideReport = btnEditHeadSideReport;
    this.btnJumpHeadSideReport = btnJumpHeadSideReport;
    this.btnMarkReport = btnMarkReport;
    this.btnRefresh = btnRefresh;
    this.imageAdd = imageAdd;
    this.item1 = item1;
    this.item2 = item2;
    this.ivHeadSide = ivHeadSide;
    this.layoutAdd = layoutAdd;
    this.layoutData = layoutData;
    this.layoutNoData = layoutNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiHeadSideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiHeadSideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that the layout root, not the parent, is what gets
    // bound; when attachToParent is true the root is added afterwards, and a null parent then
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_ai_head_side, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before searching, so when the block is left the variable holds the
   * id of the view that was not found.
   */
  @NonNull
  public static FragmentAiHeadSideBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_edit_head_side_report;
      TextView btnEditHeadSideReport = rootView.findViewById(id);
      if (btnEditHeadSideReport == null) {
        break missingId;
      }

      id = R.id.btn_jump_head_side_report;
      TextView btnJumpHeadSideReport = rootView.findViewById(id);
      if (btnJumpHeadSideReport == null) {
        break missingId;
      }

      id = R.id.btn_mark_report;
      // Declared as Button while the other btn_ views are TextView; the view under this id must be
      // a Button or a subclass, or the assignment throws ClassCastException.
      Button btnMarkReport = rootView.findViewById(id);
      if (btnMarkReport == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.image_add;
      // Uses the library's EditImageView type, so the layout element with this id has to be that
      // class or a subclass of it.
      EditImageView imageAdd = rootView.findViewById(id);
      if (imageAdd == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.iv_head_side;
      ImageView ivHeadSide = rootView.findViewById(id);
      if (ivHeadSide == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_data;
      LinearLayout layoutData = rootView.findViewById(id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = rootView.findViewById(id);
      if (layoutNoData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root element would fail here after all
      // eleven lookups had succeeded.
      return new FragmentAiHeadSideBinding((RelativeLayout) rootView, btnEditHeadSideReport,
          btnJumpHeadSideReport, btnMarkReport, btnRefresh, imageAdd, item1, item2, ivHeadSide,
          layoutAdd, layoutData, layoutNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
