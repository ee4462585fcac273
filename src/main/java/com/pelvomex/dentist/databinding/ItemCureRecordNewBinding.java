/*
 * Turns the item_cure_record_new layout into a typed holder of its RelativeLayout root and three
 * TextViews. Both inflate overloads build the view tree and hand it to bind, which looks up each
 * child by id. bind either returns a filled holder or throws, naming the first id it could not
 * find. Callers then write into tvDate, tvDoctor and tvProject directly.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;

public final class ItemCureRecordNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDoctor;

  @NonNull
  public final TextView tvProject;

  private ItemCureRecordNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvDoctor, @NonNull TextView tvProject) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvDoctor = tvDoctor;
    this.tvProject = tvProject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCureRecordNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the root element, so the
    // root has default layout params until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCureRecordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds layout params that fit it, and the inflater
    // is never asked to attach. Attaching is left to the addView below, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_cure_record_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCureRecordNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_doctor;
      TextView tvDoctor = rootView.findViewById(id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_project;
      TextView tvProject = rootView.findViewById(id);
      if (tvProject == null) {
        break missingId;
      }

      return new ItemCureRecordNewBinding((RelativeLayout) rootView, tvDate, tvDoctor, tvProject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
