/*
 * Holds typed references to the record_fragment layout: the RelativeLayout root, a nested
 * RelativeLayout, a SurfaceView and two TextViews. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up each view by id in a fixed order and throws, naming the
 * first one it cannot find, so a holder is built only when all four are present.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

public final class RecordFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final RelativeLayout controlLayout;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView switchCamera;

  private RecordFragmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnStart,
      @NonNull RelativeLayout controlLayout, @NonNull SurfaceView surfaceView,
      @NonNull TextView switchCamera) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.controlLayout = controlLayout;
    this.surfaceView = surfaceView;
    this.switchCamera = switchCamera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView attaches afterwards, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.record_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // findViewById searches the root and its descendants, so each view may be nested at any depth
    // under the root.
    missingId: {
      id = R.id.btn_start;
      TextView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.control_layout;
      RelativeLayout controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.surface_view;
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.switch_camera;
      TextView switchCamera = rootView.findViewById(id);
      if (switchCamera == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, and a root of
      // another type then throws ClassCastException.
      return new RecordFragmentBinding((RelativeLayout) rootView, btnStart, controlLayout,
          surfaceView, switchCamera);
    }
    // If btn_start is present but control_layout is not, id still holds R.id.control_layout at the
    // break, and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
