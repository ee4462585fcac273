/*
 * Gives typed access to a treatment-history form from item_mouth_treat_history: a LinearLayout
 * root holding ten check boxes and an InputItem for an "other" entry. Both inflate overloads
 * inflate the layout and send the root to bind. bind looks up the eleven children and takes the
 * root itself as layoutMouthTreatHistory. Callers then read or set the check-box states through
 * the public fields. If any of the eleven ids is missing, bind throws, so a returned binding has
 * every field set.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.baselibrary.views.InputItem;
import com.pelvomex.dentist.R;

public final class ItemMouthTreatHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox1;

  @NonNull
  public final CheckBox ckBox10;

  @NonNull
  public final CheckBox ckBox2;

  @NonNull
  public final CheckBox ckBox3;

  @NonNull
  public final CheckBox ckBox4;

  @NonNull
  public final CheckBox ckBox5;

  @NonNull
  public final CheckBox ckBox6;

  @NonNull
  public final CheckBox ckBox7;

  @NonNull
  public final CheckBox ckBox8;

  @NonNull
  public final CheckBox ckBox9;

  @NonNull
  public final InputItem itemOther;

  @NonNull
  public final LinearLayout layoutMouthTreatHistory;

  /**
   * Parameters follow the string order of the field names, so ckBox10 comes right after ckBox1.
   * Only bind calls this private constructor, and it passes the views in that same order.
   */
  private ItemMouthTreatHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox1,
      @NonNull CheckBox ckBox10, @NonNull CheckBox ckBox2, @NonNull CheckBox ckBox3,
      @NonNull CheckBox ckBox4, @NonNull CheckBox ckBox5, @NonNull CheckBox ckBox6,
      @NonNull CheckBox ckBox7, @NonNull CheckBox ckBox8, @NonNull CheckBox ckBox9,
      @NonNull InputItem itemOther, @NonNull LinearLayout layoutMouthTreatHistory) {
    this.rootView = rootView;
    this.ckBox1 = ckBox1;
    this.ckBox10 = ckBox10;
    this.ckBox2 = ckBox2;
    this.ckBox3 = ckBox3;
    this.ckBox4 = ckBox4;
    this.ckBox5 = ckBox5;
    this.ckBox6 = ckBox6;
    this.ckBox7 = ckBox7;
    this.ckBox8 = ckBox8;
    this.ckBox9 = ckBox9;
    this.itemOther = itemOther;
    this.layoutMouthTreatHistory = layoutMouthTreatHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMouthTreatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the form to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMouthTreatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to derive layout params. addView below does the attaching, so bind
    // gets the form root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mouth_treat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMouthTreatHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the first missing view.
    // The lookups run ck_box1, ck_box10, ck_box2 through ck_box9, then item_other. For example, if
    // both ck_box3 and item_other are absent, the error names ck_box3 and the later lookups never
    // run.
    missingId: {
      id = R.id.ck_box1;
      CheckBox ckBox1 = rootView.findViewById(id);
      if (ckBox1 == null) {
        break missingId;
      }

      id = R.id.ck_box10;
      CheckBox ckBox10 = rootView.findViewById(id);
      if (ckBox10 == null) {
        break missingId;
      }

      id = R.id.ck_box2;
      CheckBox ckBox2 = rootView.findViewById(id);
      if (ckBox2 == null) {
        break missingId;
      }

      id = R.id.ck_box3;
      CheckBox ckBox3 = rootView.findViewById(id);
      if (ckBox3 == null) {
        break missingId;
      }

      id = R.id.ck_box4;
      CheckBox ckBox4 = rootView.findViewById(id);
      if (ckBox4 == null) {
        break missingId;
      }

      id = R.id.ck_box5;
      CheckBox ckBox5 = rootView.findViewById(id);
      if (ckBox5 == null) {
        break missingId;
      }

      id = R.id.ck_box6;
      CheckBox ckBox6 = rootView.findViewById(id);
      if (ckBox6 == null) {
        break missingId;
      }

      id = R.id.ck_box7;
      CheckBox ckBox7 = rootView.findViewById(id);
      if (ckBox7 == null) {
        break missingId;
      }

      id = R.id.ck_box8;
      CheckBox ckBox8 = rootView.findViewById(id);
      if (ckBox8 == null) {
        break missingId;
      }

      id = R.id.ck_box9;
      CheckBox ckBox9 = rootView.findViewById(id);
      if (ckBox9 == null) {
        break missingId;
      }

      // The free-text "other" input is the last required child. Once it is found, every lookup has
      // succeeded.
      id = R.id.item_other;
      InputItem itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      // No lookup is needed here because this field is the root. If the root is not a
      // LinearLayout, this cast throws ClassCastException.
      LinearLayout layoutMouthTreatHistory = (LinearLayout) rootView;

      // The root is passed twice: once as the value returned by getRoot and once as
      // layoutMouthTreatHistory.
      return new ItemMouthTreatHistoryBinding((LinearLayout) rootView, ckBox1, ckBox10, ckBox2,
          ckBox3, ckBox4, ckBox5, ckBox6, ckBox7, ckBox8, ckBox9, itemOther,
          layoutMouthTreatHistory);
    }
    // The failed id is turned into its resource name so that the exception message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
