/*
 * Binds activity_clinic_env_pic, a LinearLayout root holding one RecyclerView with ID
 * recycler_view. inflate builds the tree and calls bind. bind finds the list or throws an
 * exception naming the missing ID, so a returned binding always has both views.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ActivityClinicEnvPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Descendant of the root found by ID recycler_view; bind fails if the view under that ID is not
   * a RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityClinicEnvPicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClinicEnvPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClinicEnvPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView so bind gets the inflated root; the parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_clinic_env_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClinicEnvPicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id first lets the code after the labeled block report this exact ID when the
      // lookup returns null.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityClinicEnvPicBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only if recycler_view is absent; getResourceName supplies the readable ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
