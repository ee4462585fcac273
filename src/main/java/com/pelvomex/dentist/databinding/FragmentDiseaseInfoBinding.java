/*
 * Gives typed access to the fragment_disease_info layout. Under a LinearLayout root it holds a
 * save button text, two GridLayouts, two ClearEditText fields and four OptionsCheckItem views. The
 * inflate overloads create the view tree and pass it to bind, which looks up the nine IDs in a
 * fixed order. bind returns an instance only when all nine exist, and otherwise throws a
 * NullPointerException naming the first ID it could not find. The fields are public and final, so
 * callers read the views directly from the instance.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.OptionsCheckItem;

public final class FragmentDiseaseInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * The two GridLayouts are exposed as containers only; nothing here reads or adds their children.
   */
  @NonNull
  public final GridLayout gridDiseaseHistory;

  @NonNull
  public final GridLayout gridMouthDiseaseHistory;

  @NonNull
  public final ClearEditText itemDiseaseOther;

  @NonNull
  public final OptionsCheckItem itemInProduce;

  @NonNull
  public final OptionsCheckItem itemMedicalSensitive;

  @NonNull
  public final ClearEditText itemMouthDiseaseOther;

  @NonNull
  public final OptionsCheckItem itemOperateHistory;

  @NonNull
  public final OptionsCheckItem itemPrepareProduce;

  /**
   * Private; it only stores references, and bind guarantees each one is non-null before calling
   * it.
   */
  private FragmentDiseaseInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull GridLayout gridDiseaseHistory, @NonNull GridLayout gridMouthDiseaseHistory,
      @NonNull ClearEditText itemDiseaseOther, @NonNull OptionsCheckItem itemInProduce,
      @NonNull OptionsCheckItem itemMedicalSensitive,
      @NonNull ClearEditText itemMouthDiseaseOther,
      @NonNull OptionsCheckItem itemOperateHistory,
      @NonNull OptionsCheckItem itemPrepareProduce) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.gridDiseaseHistory = gridDiseaseHistory;
    this.gridMouthDiseaseHistory = gridMouthDiseaseHistory;
    this.itemDiseaseOther = itemDiseaseOther;
    this.itemInProduce = itemInProduce;
    this.itemMedicalSensitive = itemMedicalSensitive;
    this.itemMouthDiseaseOther = itemMouthDiseaseOther;
    this.itemOperateHistory = itemOperateHistory;
    this.itemPrepareProduce = itemPrepareProduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiseaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the false argument plus the manual addView below keeps
    // attachment under this method's control. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_disease_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiseaseInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order starting with btn_save. Each one records its ID before
    // searching, so a break leaves id on the first view that is absent.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.grid_disease_history;
      GridLayout gridDiseaseHistory = rootView.findViewById(id);
      if (gridDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.grid_mouth_disease_history;
      GridLayout gridMouthDiseaseHistory = rootView.findViewById(id);
      if (gridMouthDiseaseHistory == null) {
        break missingId;
      }

      id = R.id.item_disease_other;
      ClearEditText itemDiseaseOther = rootView.findViewById(id);
      if (itemDiseaseOther == null) {
        break missingId;
      }

      // findViewById infers its return type from the variable, so a view with this ID that is not
      // an OptionsCheckItem throws ClassCastException here instead of returning null.
      id = R.id.item_in_produce;
      OptionsCheckItem itemInProduce = rootView.findViewById(id);
      if (itemInProduce == null) {
        break missingId;
      }

      id = R.id.item_medical_sensitive;
      OptionsCheckItem itemMedicalSensitive = rootView.findViewById(id);
      if (itemMedicalSensitive == null) {
        break missingId;
      }

      id = R.id.item_mouth_disease_other;
      ClearEditText itemMouthDiseaseOther = rootView.findViewById(id);
      if (itemMouthDiseaseOther == null) {
        break missingId;
      }

      id = R.id.item_operate_history;
      OptionsCheckItem itemOperateHistory = rootView.findViewById(id);
      if (itemOperateHistory == null) {
        break missingId;
      }

      // Ninth and last check. Reaching the constructor below means all nine lookups returned a
      // view.
      id = R.id.item_prepare_produce;
      OptionsCheckItem itemPrepareProduce = rootView.findViewById(id);
      if (itemPrepareProduce == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentDiseaseInfoBinding((LinearLayout) rootView, btnSave, gridDiseaseHistory,
          gridMouthDiseaseHistory, itemDiseaseOther, itemInProduce, itemMedicalSensitive,
          itemMouthDiseaseOther, itemOperateHistory, itemPrepareProduce);
    }
    // Resolves the failing integer ID to a readable name, for example package:id/item_in_produce
    // when that item is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
