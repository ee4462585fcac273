/*
 * Gives typed access to the root LinearLayout of the view_training_item_4_doctor layout and to
 * five children: three CountView fields and two TextView fields. inflate builds the tree and
 * passes its root to bind, which looks up each child by id and constructs the binding only when
 * all five are present. The fields are final and refer to the live views in the tree.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.kmj.CountView;

public final class ViewTrainingItem4DoctorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountView item1;

  @NonNull
  public final CountView item2;

  @NonNull
  public final CountView item3;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView viewDelete;

  /**
   * Private, so a binding exists only after bind has found every child. The arguments are stored
   * as given.
   */
  private ViewTrainingItem4DoctorBinding(@NonNull LinearLayout rootView, @NonNull CountView item1,
      @NonNull CountView item2, @NonNull CountView item3, @NonNull TextView tvProject,
      @NonNull TextView viewDelete) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.tvProject = tvProject;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainingItem4DoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainingItem4DoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only provides layout params. The root is added
    // separately when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_training_item_4_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainingItem4DoctorBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.item_1;
      CountView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      // With item_1 present but item_2 missing, the block exits here and the error names item_2
      // even if later ids are also absent.
      id = R.id.item_2;
      CountView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item_3;
      CountView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.view_delete;
      TextView viewDelete = rootView.findViewById(id);
      if (viewDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws after all five lookups have
      // succeeded.
      return new ViewTrainingItem4DoctorBinding((LinearLayout) rootView, item1, item2, item3,
          tvProject, viewDelete);
    }
    // id is the id of the failed lookup, turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
