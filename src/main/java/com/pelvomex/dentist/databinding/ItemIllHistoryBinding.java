/*
 * Holds typed references to the views of the item_ill_history layout: a LinearLayout root, seven
 * CheckBoxes and one InputItem. Both inflate overloads end in bind, and bind can also be called on
 * a view tree that was inflated elsewhere. bind finds each child by ID and builds an immutable
 * holder, or throws if a child is absent. The root is reachable both through getRoot and through
 * the public layoutIllHistory field, which hold the same LinearLayout.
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

public final class ItemIllHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBox1;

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
  public final InputItem itemOther;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout layoutIllHistory;

  private ItemIllHistoryBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBox1,
      @NonNull CheckBox ckBox2, @NonNull CheckBox ckBox3, @NonNull CheckBox ckBox4,
      @NonNull CheckBox ckBox5, @NonNull CheckBox ckBox6, @NonNull CheckBox ckBox7,
      @NonNull InputItem itemOther, @NonNull LinearLayout layoutIllHistory) {
    this.rootView = rootView;
    this.ckBox1 = ckBox1;
    this.ckBox2 = ckBox2;
    this.ckBox3 = ckBox3;
    this.ckBox4 = ckBox4;
    this.ckBox5 = ckBox5;
    this.ckBox6 = ckBox6;
    this.ckBox7 = ckBox7;
    this.itemOther = itemOther;
    this.layoutIllHistory = layoutIllHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIllHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIllHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters;
    // attaching happens separately through addView. A true attachToParent with a null parent fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIllHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the ID just
    // searched, and the code after the block uses it for the message. Lookups run ck_box1 through
    // ck_box7 and then item_other, so if both ck_box2 and item_other are absent, ck_box2 is
    // reported.
    missingId: {
      id = R.id.ck_box1;
      CheckBox ckBox1 = rootView.findViewById(id);
      if (ckBox1 == null) {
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

      id = R.id.item_other;
      InputItem itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      // The cast comes after every lookup, so missing children are reported before a root of the
      // wrong type raises ClassCastException.
      LinearLayout layoutIllHistory = (LinearLayout) rootView;

      return new ItemIllHistoryBinding((LinearLayout) rootView, ckBox1, ckBox2, ckBox3, ckBox4,
          ckBox5, ckBox6, ckBox7, itemOther, layoutIllHistory);
    }
    // getResourceName yields the full package:type/entry form, so a missing third check box gives
    // a message ending in id/ck_box3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
