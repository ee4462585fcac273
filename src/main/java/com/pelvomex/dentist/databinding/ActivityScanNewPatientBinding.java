/*
 * Binds the activity_scan_new_patient layout, under a LinearLayout root, to final fields for its
 * seven required child views: a Button, a ConstraintLayout Guideline, four MultiInputItem rows and
 * a LabelsView. The inflate overloads create the tree and pass it to bind, which looks up each ID
 * in turn and throws a NullPointerException on the first one that is absent.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.MultiInputItem;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivityScanNewPatientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheck;

  /**
   * A Guideline is also a View, so it is looked up and null-checked like the others even though it
   * draws nothing on screen.
   */
  @NonNull
  public final Guideline guidelineV;

  @NonNull
  public final MultiInputItem itemDate;

  @NonNull
  public final MultiInputItem itemIdTag;

  @NonNull
  public final MultiInputItem itemOwner;

  @NonNull
  public final MultiInputItem itemPlace;

  @NonNull
  public final LabelsView labelsView;

  /**
   * Four parameters share the MultiInputItem type, so swapping any two in the call from bind would
   * compile and bind the wrong row to a field.
   */
  private ActivityScanNewPatientBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheck,
      @NonNull Guideline guidelineV, @NonNull MultiInputItem itemDate,
      @NonNull MultiInputItem itemIdTag, @NonNull MultiInputItem itemOwner,
      @NonNull MultiInputItem itemPlace, @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.guidelineV = guidelineV;
    this.itemDate = itemDate;
    this.itemIdTag = itemIdTag;
    this.itemOwner = itemOwner;
    this.itemPlace = itemPlace;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanNewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added with addView only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityScanNewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_new_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanNewPatientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If only labels_view is absent, six lookups succeed and the seventh breaks with id equal to
    // R.id.labels_view, so the exception names that entry.
    missingId: {
      id = R.id.btn_check;
      Button btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.guideline_v;
      Guideline guidelineV = rootView.findViewById(id);
      if (guidelineV == null) {
        break missingId;
      }

      id = R.id.item_date;
      MultiInputItem itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_id_tag;
      MultiInputItem itemIdTag = rootView.findViewById(id);
      if (itemIdTag == null) {
        break missingId;
      }

      id = R.id.item_owner;
      MultiInputItem itemOwner = rootView.findViewById(id);
      if (itemOwner == null) {
        break missingId;
      }

      id = R.id.item_place;
      MultiInputItem itemPlace = rootView.findViewById(id);
      if (itemPlace == null) {
        break missingId;
      }

      id = R.id.labels_view;
      LabelsView labelsView = rootView.findViewById(id);
      if (labelsView == null) {
        break missingId;
      }

      // Every lookup passed; the root cast needs the layout's top element to be a LinearLayout.
      return new ActivityScanNewPatientBinding((LinearLayout) rootView, btnCheck, guidelineV,
          itemDate, itemIdTag, itemOwner, itemPlace, labelsView);
    }
    // Resolves the failing integer ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
