/*
 * Gives typed access to the six TextViews of the adapter_medical_case layout under its
 * LinearLayout root. inflate builds the tree from that layout and passes it to bind. bind finds
 * each child by id in a fixed order and builds the binding only when all six are present;
 * otherwise it throws with the missing id's name.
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

public final class AdapterMedicalCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView monthDay;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView year;

  private AdapterMedicalCaseBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull TextView desc, @NonNull TextView monthDay, @NonNull TextView name,
      @NonNull TextView sex, @NonNull TextView year) {
    this.rootView = rootView;
    this.age = age;
    this.desc = desc;
    this.monthDay = monthDay;
    this.name = name;
    this.sex = sex;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicalCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicalCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.adapter_medical_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicalCaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order age, desc, month_day, name, sex, year, and the first null stops the
    // rest; if both desc and year are absent, the exception names desc.
    missingId: {
      id = R.id.age;
      TextView age = rootView.findViewById(id);
      if (age == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.month_day;
      TextView monthDay = rootView.findViewById(id);
      if (monthDay == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new AdapterMedicalCaseBinding((LinearLayout) rootView, age, desc, monthDay, name, sex,
          year);
    }
    // id still holds the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
