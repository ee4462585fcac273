/*
 * Binds the activity_protocol layout to four MenuItem views, protocol_1 to protocol_4, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind checks the four IDs in
 * ascending order and throws for the first one absent, so any returned binding has all four set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.MenuItem;
import com.pelvomex.dentist.R;

/**
 * Instances come only from bind through the private constructor, so holders of a binding never see
 * null fields.
 */
public final class ActivityProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MenuItem protocol1;

  @NonNull
  public final MenuItem protocol2;

  @NonNull
  public final MenuItem protocol3;

  @NonNull
  public final MenuItem protocol4;

  private ActivityProtocolBinding(@NonNull LinearLayout rootView, @NonNull MenuItem protocol1,
      @NonNull MenuItem protocol2, @NonNull MenuItem protocol3, @NonNull MenuItem protocol4) {
    this.rootView = rootView;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.protocol3 = protocol3;
    this.protocol4 = protocol4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run protocol_1 to protocol_4. If protocol_3 is the first missing, id holds
    // R.id.protocol_3 when the block exits.
    missingId: {
      id = R.id.protocol_1;
      MenuItem protocol1 = rootView.findViewById(id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol_2;
      MenuItem protocol2 = rootView.findViewById(id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.protocol_3;
      MenuItem protocol3 = rootView.findViewById(id);
      if (protocol3 == null) {
        break missingId;
      }

      id = R.id.protocol_4;
      MenuItem protocol4 = rootView.findViewById(id);
      if (protocol4 == null) {
        break missingId;
      }

      // The four views were all found. A root that is not a LinearLayout makes this cast throw.
      return new ActivityProtocolBinding((LinearLayout) rootView, protocol1, protocol2, protocol3,
          protocol4);
    }
    // The missing ID's resource name, in package:id/name form, goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
