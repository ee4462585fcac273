/*
 * Binds fragment_basic_data, a RelativeLayout root with cancel, edit and confirm-add text buttons,
 * an editing LinearLayout and two included sub-layouts. inflate builds the tree and passes it to
 * bind. For each include, bind finds the included root view by the include's id and wraps it in
 * its own binding class, so those fields hold bindings rather than views. Lookups run in a fixed
 * order, and the first missing id stops construction with a NullPointerException.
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

public final class FragmentBasicDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnEditBasic;

  @NonNull
  public final TextView btnTrueAdd;

  /**
   * Holds a nested binding, so callers reach the included views through this object rather than
   * through findViewById on the root.
   */
  @NonNull
  public final BasicDataItemOneBinding includeItemOne;

  @NonNull
  public final BasicDataItemTwoBinding includeItemTwo;

  @NonNull
  public final LinearLayout lineEditRoot;

  private FragmentBasicDataBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnEditBasic, @NonNull TextView btnTrueAdd,
      @NonNull BasicDataItemOneBinding includeItemOne,
      @NonNull BasicDataItemTwoBinding includeItemTwo, @NonNull LinearLayout lineEditRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEditBasic = btnEditBasic;
    this.btnTrueAdd = btnTrueAdd;
    this.includeItemOne = includeItemOne;
    this.includeItemTwo = includeItemTwo;
    this.lineEditRoot = lineEditRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasicDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always returned unattached by the inflater; a true attachToParent then adds it
    // to a parent that must not be null.
    View root = inflater.inflate(R.layout.fragment_basic_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasicDataBinding bind(@NonNull View rootView) {
    // The first lookup that finds no view leaves its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_edit_basic;
      TextView btnEditBasic = rootView.findViewById(id);
      if (btnEditBasic == null) {
        break missingId;
      }

      id = R.id.btn_true_add;
      TextView btnTrueAdd = rootView.findViewById(id);
      if (btnTrueAdd == null) {
        break missingId;
      }

      id = R.id.include_item_one;
      // Fetched as a plain View because only its presence is checked here; typing its children is
      // left to the nested binding.
      View includeItemOne = rootView.findViewById(id);
      if (includeItemOne == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null root.
      // Any exception it throws propagates from here instead of going through the missing-id
      // message below.
      BasicDataItemOneBinding binding_includeItemOne = BasicDataItemOneBinding.bind(includeItemOne);

      id = R.id.include_item_two;
      View includeItemTwo = rootView.findViewById(id);
      if (includeItemTwo == null) {
        break missingId;
      }
      // Same pattern as the first include: the second sub-layout is bound only after its root view
      // has been found.
      BasicDataItemTwoBinding binding_includeItemTwo = BasicDataItemTwoBinding.bind(includeItemTwo);

      id = R.id.line_edit_root;
      LinearLayout lineEditRoot = rootView.findViewById(id);
      if (lineEditRoot == null) {
        break missingId;
      }

      // Receives the nested bindings, not the raw include views, together with the root cast to
      // RelativeLayout.
      return new FragmentBasicDataBinding((RelativeLayout) rootView, btnCancel, btnEditBasic,
          btnTrueAdd, binding_includeItemOne, binding_includeItemTwo, lineEditRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
