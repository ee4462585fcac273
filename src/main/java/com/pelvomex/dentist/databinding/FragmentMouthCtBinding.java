/*
 * Binds the fragment_mouth_ct layout: an AddMouthImageView, a Button, a TextView, three
 * LinearLayouts and a FrameLayout under a RelativeLayout root. inflate builds the layout and hands
 * it to bind; bind can also run on a tree built elsewhere. bind finds the seven views in a fixed
 * order and constructs the binding only when all are present, otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;

public final class FragmentMouthCtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom AddMouthImageView, so the lookup result is assigned straight to that type;
   * a plain view with this id would fail with ClassCastException.
   */
  @NonNull
  public final AddMouthImageView addImageView;

  @NonNull
  public final Button btnMarkReport;

  /**
   * Declared as a TextView, so only TextView methods are available on it despite the button-like
   * name.
   */
  @NonNull
  public final TextView btnRefresh;

  /**
   * item1 and item2 are independent required views; bind fails if either is absent.
   */
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout layoutAddData;

  @NonNull
  public final FrameLayout layoutReport;

  private FragmentMouthCtBinding(@NonNull RelativeLayout rootView,
      @NonNull AddMouthImageView addImageView, @NonNull Button btnMarkReport,
      @NonNull TextView btnRefresh, @NonNull LinearLayout item1, @NonNull LinearLayout item2,
      @NonNull LinearLayout layoutAddData, @NonNull FrameLayout layoutReport) {
    this.rootView = rootView;
    this.addImageView = addImageView;
    this.btnMarkReport = btnMarkReport;
    this.btnRefresh = btnRefresh;
    this.item1 = item1;
    this.item2 = item2;
    this.layoutAddData = layoutAddData;
    this.layoutReport = layoutReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMouthCtBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent, so the root's layout_ attributes stay unapplied until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMouthCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the manual addView below keeps root as the inflated layout and
    // not the parent.
    View root = inflater.inflate(R.layout.fragment_mouth_ct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMouthCtBinding bind(@NonNull View rootView) {
    int id;
    // Checks run add_image_view, btn_mark_report, btn_refresh, item1, item2, layout_add_data,
    // layout_report. If btn_refresh and layout_report were both missing, the message would name
    // btn_refresh, the first one reached.
    missingId: {
      id = R.id.add_image_view;
      AddMouthImageView addImageView = rootView.findViewById(id);
      if (addImageView == null) {
        break missingId;
      }

      id = R.id.btn_mark_report;
      Button btnMarkReport = rootView.findViewById(id);
      if (btnMarkReport == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      TextView btnRefresh = rootView.findViewById(id);
      if (btnRefresh == null) {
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

      id = R.id.layout_add_data;
      LinearLayout layoutAddData = rootView.findViewById(id);
      if (layoutAddData == null) {
        break missingId;
      }

      id = R.id.layout_report;
      FrameLayout layoutReport = rootView.findViewById(id);
      if (layoutReport == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed; the root must be a RelativeLayout for the cast.
      return new FragmentMouthCtBinding((RelativeLayout) rootView, addImageView, btnMarkReport,
          btnRefresh, item1, item2, layoutAddData, layoutReport);
    }
    // id still holds the failed lookup's id; its resource name makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
