/*
 * Binds the views of the view_kmj_count layout, a title, a unit label, an EditText for the count
 * and two text views named plus and reduce, to typed fields. Both inflate paths end in bind, which
 * checks that all five children exist before building the binding and otherwise throws with the
 * missing view's resource name.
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

public final class ViewKmjCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final EditText viewCount;

  @NonNull
  public final TextView viewPlus;

  @NonNull
  public final TextView viewReduce;

  /**
   * Only bind calls this, after every argument was found.
   */
  private ViewKmjCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull EditText viewCount, @NonNull TextView viewPlus,
      @NonNull TextView viewReduce) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewCount = viewCount;
    this.viewPlus = viewPlus;
    this.viewReduce = viewReduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKmjCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKmjCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the next step when
    // asked.
    View root = inflater.inflate(R.layout.view_kmj_count, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKmjCountBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before looking it up, so a break leaves id pointing at the missing
    // view.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_count;
      // findViewById is generic, so a view with this id that is not an EditText fails with
      // ClassCastException on assignment rather than a null.
      EditText viewCount = rootView.findViewById(id);
      if (viewCount == null) {
        break missingId;
      }

      id = R.id.view_plus;
      TextView viewPlus = rootView.findViewById(id);
      if (viewPlus == null) {
        break missingId;
      }

      id = R.id.view_reduce;
      TextView viewReduce = rootView.findViewById(id);
      if (viewReduce == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewKmjCountBinding((LinearLayout) rootView, tvTitle, tvUnit, viewCount, viewPlus,
          viewReduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
