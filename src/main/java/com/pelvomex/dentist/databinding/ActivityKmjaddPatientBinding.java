/*
 * Gives typed access to the views of the activity_kmjadd_patient layout, whose root is a
 * RelativeLayout. Inflation and binding are split: the inflate overloads only create the tree and
 * decide whether to attach it, then hand the root to bind. bind looks up seven required children
 * by id and builds the instance through the private constructor. A binding therefore exists only
 * when all seven views were found, and its fields never change afterwards.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.GenderItem;
import com.pelvomex.dentist.views.MultiInputItem;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityKmjaddPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createNew;

  @NonNull
  public final MultiInputItem itemBirthday;

  @NonNull
  public final GenderItem itemGender;

  @NonNull
  public final MultiInputItem itemMobile;

  @NonNull
  public final MultiInputItem itemName;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout layoutBaseInfo;

  private ActivityKmjaddPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createNew, @NonNull MultiInputItem itemBirthday,
      @NonNull GenderItem itemGender, @NonNull MultiInputItem itemMobile,
      @NonNull MultiInputItem itemName, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout layoutBaseInfo) {
    this.rootView = rootView;
    this.createNew = createNew;
    this.itemBirthday = itemBirthday;
    this.itemGender = itemGender;
    this.itemMobile = itemMobile;
    this.itemName = itemName;
    this.ivHead = ivHead;
    this.layoutBaseInfo = layoutBaseInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKmjaddPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the returned root has no layout
    // params from a container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKmjaddPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed so that inflate returns the layout root itself; attachment is done
    // by hand just below, and only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_kmjadd_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKmjaddPatientBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    // Lookups run in field order, from create_new to layout_base_info; that order decides which id
    // is reported when several views are absent.
    missingId: {
      id = R.id.create_new;
      TextView createNew = rootView.findViewById(id);
      if (createNew == null) {
        break missingId;
      }

      id = R.id.item_birthday;
      MultiInputItem itemBirthday = rootView.findViewById(id);
      if (itemBirthday == null) {
        break missingId;
      }

      id = R.id.item_gender;
      GenderItem itemGender = rootView.findViewById(id);
      if (itemGender == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      MultiInputItem itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_name;
      MultiInputItem itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_base_info;
      LinearLayout layoutBaseInfo = rootView.findViewById(id);
      if (layoutBaseInfo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityKmjaddPatientBinding((RelativeLayout) rootView, createNew, itemBirthday,
          itemGender, itemMobile, itemName, ivHead, layoutBaseInfo);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the thrown message points at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
