/*
 * Binds the activity_bind_tooth_brush layout to typed fields. inflate builds the view tree and
 * hands its root to bind. bind looks up one LinearLayout and two TextViews by id and fails fast if
 * any is absent. The root itself must be a LinearLayout.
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

public final class ActivityBindToothBrushBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceNameLayout;

  @NonNull
  public final TextView toothName;

  @NonNull
  public final TextView unbind;

  /**
   * Only bind calls this, after all three lookups have succeeded.
   */
  private ActivityBindToothBrushBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceNameLayout, @NonNull TextView toothName,
      @NonNull TextView unbind) {
    this.rootView = rootView;
    this.deviceNameLayout = deviceNameLayout;
    this.toothName = toothName;
    this.unbind = unbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindToothBrushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindToothBrushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_bind_tooth_brush, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindToothBrushBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order device_name_layout, tooth_name, unbind. The first null breaks out
    // with id still set to that view's id, so the error names exactly one missing view.
    missingId: {
      id = R.id.device_name_layout;
      LinearLayout deviceNameLayout = rootView.findViewById(id);
      if (deviceNameLayout == null) {
        break missingId;
      }

      id = R.id.tooth_name;
      TextView toothName = rootView.findViewById(id);
      if (toothName == null) {
        break missingId;
      }

      id = R.id.unbind;
      TextView unbind = rootView.findViewById(id);
      if (unbind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBindToothBrushBinding((LinearLayout) rootView, deviceNameLayout, toothName,
          unbind);
    }
    // Turns the id held after the break into its resource name, giving a readable message instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
