/*
 * Binds the adapter_alarm_item layout, a LinearLayout root with repeatDesc, switch1, tag and time.
 * inflate builds the tree and hands it to bind. bind finds the four views by id, throws a
 * NullPointerException naming the first one missing, and otherwise wraps them. Each call makes a
 * new, independent instance for the tree it is given.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class AdapterAlarmItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView repeatDesc;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView time;

  private AdapterAlarmItemBinding(@NonNull LinearLayout rootView, @NonNull TextView repeatDesc,
      @NonNull Switch switch1, @NonNull TextView tag, @NonNull TextView time) {
    this.rootView = rootView;
    this.repeatDesc = repeatDesc;
    this.switch1 = switch1;
    this.tag = tag;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against a container; the overload
    // below passes a parent for that.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the inflater attaching the root; it is added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_alarm_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlarmItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.repeat_desc;
      TextView repeatDesc = rootView.findViewById(id);
      if (repeatDesc == null) {
        break missingId;
      }

      id = R.id.switch1;
      // The found view must be a Switch; a view of another type under this id throws
      // ClassCastException here rather than taking the missing-view path.
      Switch switch1 = rootView.findViewById(id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new AdapterAlarmItemBinding((LinearLayout) rootView, repeatDesc, switch1, tag, time);
    }
    // For a missing time view, the message ends in ":id/time", and it is reported only after the
    // three earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
