/*
 * Binds the dialog_tooth_location_check layout to typed fields: fifty-two CheckBox views from
 * btn11 to btn85, a TextView btnOk, two plain Views named lineHorizontal and lineVertical, and a
 * TextView title, all under a ConstraintLayout root. Callers either use inflate, which builds the
 * view tree from the layout resource and hands its root to bind, or call bind on a tree they have
 * already inflated. bind looks up every view by id in a fixed order and stops at the first absent
 * one with an exception naming it, so a returned instance has every field set. The fields are
 * final and public, and the object holds no other state.
 */
package com.dorrerio.androidframe.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorrerio.androidframe.baselibrary.R;

/**
 * The class is final and its constructor private, so instances come only from the static inflate
 * and bind methods; implementing ViewBinding lets code that handles any binding reach the root
 * through getRoot.
 */
public final class DialogToothLocationCheckBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the view it receives to that type; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkboxes come in eight runs: btn11 to btn18, btn21 to btn28, btn31 to btn38 and btn41 to
   * btn48 hold eight each, while btn51 to btn55, btn61 to btn65, btn71 to btn75 and btn81 to btn85
   * hold five each, 52 in all; each field comes from the id with an underscore before its digits,
   * so btn11 is bound from R.id.btn_11.
   */
  @NonNull
  public final CheckBox btn11;

  @NonNull
  public final CheckBox btn12;

  @NonNull
  public final CheckBox btn13;

  @NonNull
  public final CheckBox btn14;

  @NonNull
  public final CheckBox btn15;

  @NonNull
  public final CheckBox btn16;

  @NonNull
  public final CheckBox btn17;

  @NonNull
  public final CheckBox btn18;

  @NonNull
  public final CheckBox btn21;

  @NonNull
  public final CheckBox btn22;

  @NonNull
  public final CheckBox btn23;

  @NonNull
  public final CheckBox btn24;

  @NonNull
  public final CheckBox btn25;

  @NonNull
  public final CheckBox btn26;

  @NonNull
  public final CheckBox btn27;

  @NonNull
  public final CheckBox btn28;

  @NonNull
  public final CheckBox btn31;

  @NonNull
  public final CheckBox btn32;

  @NonNull
  public final CheckBox btn33;

  @NonNull
  public final CheckBox btn34;

  @NonNull
  public final CheckBox btn35;

  @NonNull
  public final CheckBox btn36;

  @NonNull
  public final CheckBox btn37;

  @NonNull
  public final CheckBox btn38;

  @NonNull
  public final CheckBox btn41;

  @NonNull
  public final CheckBox btn42;

  @NonNull
  public final CheckBox btn43;

  @NonNull
  public final CheckBox btn44;

  @NonNull
  public final CheckBox btn45;

  @NonNull
  public final CheckBox btn46;

  @NonNull
  public final CheckBox btn47;

  @NonNull
  public final CheckBox btn48;

  /**
   * From here the runs hold five checkboxes each, twenty in all, and bind looks them up after the
   * thirty-two above.
   */
  @NonNull
  public final CheckBox btn51;

  @NonNull
  public final CheckBox btn52;

  @NonNull
  public final CheckBox btn53;

  @NonNull
  public final CheckBox btn54;

  @NonNull
  public final CheckBox btn55;

  @NonNull
  public final CheckBox btn61;

  @NonNull
  public final CheckBox btn62;

  @NonNull
  public final CheckBox btn63;

  @NonNull
  public final CheckBox btn64;

  @NonNull
  public final CheckBox btn65;

  @NonNull
  public final CheckBox btn71;

  @NonNull
  public final CheckBox btn72;

  @NonNull
  public final CheckBox btn73;

  @NonNull
  public final CheckBox btn74;

  @NonNull
  public final CheckBox btn75;

  @NonNull
  public final CheckBox btn81;

  @NonNull
  public final CheckBox btn82;

  @NonNull
  public final CheckBox btn83;

  @NonNull
  public final CheckBox btn84;

  @NonNull
  public final CheckBox btn85;

  /**
   * Typed as TextView, not as a button class; bind looks it up only after all 52 checkboxes, so a
   * layout missing both a checkbox and this view reports the checkbox.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineHorizontal;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after every lookup has succeeded, so the NonNull marks on its 57
   * parameters hold for each instance; bind passes the arguments by position, so their order must
   * match this parameter list.
   */
  private DialogToothLocationCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox btn11, @NonNull CheckBox btn12, @NonNull CheckBox btn13,
      @NonNull CheckBox btn14, @NonNull CheckBox btn15, @NonNull CheckBox btn16,
      @NonNull CheckBox btn17, @NonNull CheckBox btn18, @NonNull CheckBox btn21,
      @NonNull CheckBox btn22, @NonNull CheckBox btn23, @NonNull CheckBox btn24,
      @NonNull CheckBox btn25, @NonNull CheckBox btn26, @NonNull CheckBox btn27,
      @NonNull CheckBox btn28, @NonNull CheckBox btn31, @NonNull CheckBox btn32,
      @NonNull CheckBox btn33, @NonNull CheckBox btn34, @NonNull CheckBox btn35,
      @NonNull CheckBox btn36, @NonNull CheckBox btn37, @NonNull CheckBox btn38,
      @NonNull CheckBox btn41, @NonNull CheckBox btn42, @NonNull CheckBox btn43,
      @NonNull CheckBox btn44, @NonNull CheckBox btn45, @NonNull CheckBox btn46,
      @NonNull CheckBox btn47, @NonNull CheckBox btn48, @NonNull CheckBox btn51,
      @NonNull CheckBox btn52, @NonNull CheckBox btn53, @NonNull CheckBox btn54,
      @NonNull CheckBox btn55, @NonNull CheckBox btn61, @NonNull CheckBox btn62,
      @NonNull CheckBox btn63, @NonNull CheckBox btn64, @NonNull CheckBox btn65,
      @NonNull CheckBox btn71, @NonNull CheckBox btn72, @NonNull CheckBox btn73,
      @NonNull CheckBox btn74, @NonNull CheckBox btn75, @NonNull CheckBox btn81,
      @NonNull CheckBox btn82, @NonNull CheckBox btn83, @NonNull CheckBox btn84,
      @NonNull CheckBox btn85, @NonNull TextView btnOk, @NonNull View lineHorizontal,
      @NonNull View lineVertical, @NonNull TextView title) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn12 = btn12;
    this.btn13 = btn13;
    this.btn14 = btn14;
    this.btn15 = btn15;
    this.btn16 = btn16;
    this.btn17 = btn17;
    this.btn18 = btn18;
    this.btn21 = btn21;
    this.btn22 = btn22;
    this.btn23 = btn23;
    this.btn24 = btn24;
    this.btn25 = btn25;
    this.btn26 = btn26;
    this.btn27 = btn27;
    this.btn28 = btn28;
    this.btn31 = btn31;
    this.btn32 = btn32;
    this.btn33 = btn33;
    this.btn34 = btn34;
    this.btn35 = btn35;
    this.btn36 = btn36;
    this.btn37 = btn37;
    this.btn38 = btn38;
    this.btn41 = btn41;
    this.btn42 = btn42;
    this.btn43 = btn43;
    this.btn44 = btn44;
    this.btn45 = btn45;
    this.btn46 = btn46;
    this.btn47 = btn47;
    this.btn48 = btn48;
    this.btn51 = btn51;
    this.btn52 = btn52;
    this.btn53 = btn53;
    this.btn54 = btn54;
    this.btn55 = btn55;
    this.btn61 = btn61;
    this.btn62 = btn62;
    this.btn63 = btn63;
    this.btn64 = btn64;
    this.btn65 = btn65;
    this.btn71 = btn71;
    this.btn72 = btn72;
    this.btn73 = btn73;
    this.btn74 = btn74;
    this.btn75 = btn75;
    this.btn81 = btn81;
    this.btn82 = btn82;
    this.btn83 = btn83;
    this.btn84 = btn84;
    this.btn85 = btn85;
    this.btnOk = btnOk;
    this.lineHorizontal = lineHorizontal;
    this.lineVertical = lineVertical;
    this.title = title;
  }

  /**
   * After inflate(inflater) this root has no parent yet, so the caller must attach it itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the layout_
   * attributes on the root get no parent to resolve against and are dropped.
   */
  @NonNull
  public static DialogToothLocationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only supplies layout params for the root;
   * attachToParent true requires a non-null parent, because addView on a null parent throws
   * NullPointerException.
   */
  @NonNull
  public static DialogToothLocationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, because inflating with
    // attach true would return the parent instead of the layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_tooth_location_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing views with all 56 ids, whether it
   * comes from inflate or from elsewhere; a root of another type makes the cast in the return
   * throw ClassCastException, but only after every lookup has passed.
   */
  @NonNull
  public static DialogToothLocationCheckBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step stores its id and then breaks out of this block if findViewById returns null,
    // which skips the return; control reaches the code after the block only on a missing view, and
    // id then holds the first id absent in lookup order.
    missingId: {
      id = R.id.btn_11;
      // findViewById searches rootView and its descendants and returns the first match, so with
      // duplicate ids the first view the search meets is bound; assigning the result to a CheckBox
      // local casts it, so a view of an unrelated class throws ClassCastException rather than
      // breaking out.
      CheckBox btn11 = rootView.findViewById(id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_12;
      CheckBox btn12 = rootView.findViewById(id);
      if (btn12 == null) {
        break missingId;
      }

      id = R.id.btn_13;
      CheckBox btn13 = rootView.findViewById(id);
      if (btn13 == null) {
        break missingId;
      }

      id = R.id.btn_14;
      CheckBox btn14 = rootView.findViewById(id);
      if (btn14 == null) {
        break missingId;
      }

      id = R.id.btn_15;
      CheckBox btn15 = rootView.findViewById(id);
      if (btn15 == null) {
        break missingId;
      }

      id = R.id.btn_16;
      CheckBox btn16 = rootView.findViewById(id);
      if (btn16 == null) {
        break missingId;
      }

      id = R.id.btn_17;
      CheckBox btn17 = rootView.findViewById(id);
      if (btn17 == null) {
        break missingId;
      }

      id = R.id.btn_18;
      CheckBox btn18 = rootView.findViewById(id);
      if (btn18 == null) {
        break missingId;
      }

      id = R.id.btn_21;
      CheckBox btn21 = rootView.findViewById(id);
      if (btn21 == null) {
        break missingId;
      }

      id = R.id.btn_22;
      CheckBox btn22 = rootView.findViewById(id);
      if (btn22 == null) {
        break missingId;
      }

      id = R.id.btn_23;
      CheckBox btn23 = rootView.findViewById(id);
      if (btn23 == null) {
        break missingId;
      }

      id = R.id.btn_24;
      CheckBox btn24 = rootView.findViewById(id);
      if (btn24 == null) {
        break missingId;
      }

      id = R.id.btn_25;
      CheckBox btn25 = rootView.findViewById(id);
      if (btn25 == null) {
        break missingId;
      }

      id = R.id.btn_26;
      CheckBox btn26 = rootView.findViewById(id);
      if (btn26 == null) {
        break missingId;
      }

      id = R.id.btn_27;
      CheckBox btn27 = rootView.findViewById(id);
      if (btn27 == null) {
        break missingId;
      }

      id = R.id.btn_28;
      CheckBox btn28 = rootView.findViewById(id);
      if (btn28 == null) {
        break missingId;
      }

      id = R.id.btn_31;
      CheckBox btn31 = rootView.findViewById(id);
      if (btn31 == null) {
        break missingId;
      }

      id = R.id.btn_32;
      CheckBox btn32 = rootView.findViewById(id);
      if (btn32 == null) {
        break missingId;
      }

      id = R.id.btn_33;
      CheckBox btn33 = rootView.findViewById(id);
      if (btn33 == null) {
        break missingId;
      }

      id = R.id.btn_34;
      CheckBox btn34 = rootView.findViewById(id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_35;
      CheckBox btn35 = rootView.findViewById(id);
      if (btn35 == null) {
        break missingId;
      }

      id = R.id.btn_36;
      CheckBox btn36 = rootView.findViewById(id);
      if (btn36 == null) {
        break missingId;
      }

      id = R.id.btn_37;
      CheckBox btn37 = rootView.findViewById(id);
      if (btn37 == null) {
        break missingId;
      }

      id = R.id.btn_38;
      CheckBox btn38 = rootView.findViewById(id);
      if (btn38 == null) {
        break missingId;
      }

      id = R.id.btn_41;
      CheckBox btn41 = rootView.findViewById(id);
      if (btn41 == null) {
        break missingId;
      }

      id = R.id.btn_42;
      CheckBox btn42 = rootView.findViewById(id);
      if (btn42 == null) {
        break missingId;
      }

      id = R.id.btn_43;
      CheckBox btn43 = rootView.findViewById(id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_44;
      CheckBox btn44 = rootView.findViewById(id);
      if (btn44 == null) {
        break missingId;
      }

      id = R.id.btn_45;
      CheckBox btn45 = rootView.findViewById(id);
      if (btn45 == null) {
        break missingId;
      }

      id = R.id.btn_46;
      CheckBox btn46 = rootView.findViewById(id);
      if (btn46 == null) {
        break missingId;
      }

      id = R.id.btn_47;
      CheckBox btn47 = rootView.findViewById(id);
      if (btn47 == null) {
        break missingId;
      }

      id = R.id.btn_48;
      CheckBox btn48 = rootView.findViewById(id);
      if (btn48 == null) {
        break missingId;
      }

      id = R.id.btn_51;
      CheckBox btn51 = rootView.findViewById(id);
      if (btn51 == null) {
        break missingId;
      }

      id = R.id.btn_52;
      CheckBox btn52 = rootView.findViewById(id);
      if (btn52 == null) {
        break missingId;
      }

      id = R.id.btn_53;
      CheckBox btn53 = rootView.findViewById(id);
      if (btn53 == null) {
        break missingId;
      }

      id = R.id.btn_54;
      CheckBox btn54 = rootView.findViewById(id);
      if (btn54 == null) {
        break missingId;
      }

      id = R.id.btn_55;
      CheckBox btn55 = rootView.findViewById(id);
      if (btn55 == null) {
        break missingId;
      }

      id = R.id.btn_61;
      CheckBox btn61 = rootView.findViewById(id);
      if (btn61 == null) {
        break missingId;
      }

      id = R.id.btn_62;
      CheckBox btn62 = rootView.findViewById(id);
      if (btn62 == null) {
        break missingId;
      }

      id = R.id.btn_63;
      CheckBox btn63 = rootView.findViewById(id);
      if (btn63 == null) {
        break missingId;
      }

      id = R.id.btn_64;
      CheckBox btn64 = rootView.findViewById(id);
      if (btn64 == null) {
        break missingId;
      }

      id = R.id.btn_65;
      CheckBox btn65 = rootView.findViewById(id);
      if (btn65 == null) {
        break missingId;
      }

      id = R.id.btn_71;
      CheckBox btn71 = rootView.findViewById(id);
      if (btn71 == null) {
        break missingId;
      }

      id = R.id.btn_72;
      CheckBox btn72 = rootView.findViewById(id);
      if (btn72 == null) {
        break missingId;
      }

      id = R.id.btn_73;
      CheckBox btn73 = rootView.findViewById(id);
      if (btn73 == null) {
        break missingId;
      }

      id = R.id.btn_74;
      CheckBox btn74 = rootView.findViewById(id);
      if (btn74 == null) {
        break missingId;
      }

      id = R.id.btn_75;
      CheckBox btn75 = rootView.findViewById(id);
      if (btn75 == null) {
        break missingId;
      }

      id = R.id.btn_81;
      CheckBox btn81 = rootView.findViewById(id);
      if (btn81 == null) {
        break missingId;
      }

      id = R.id.btn_82;
      CheckBox btn82 = rootView.findViewById(id);
      if (btn82 == null) {
        break missingId;
      }

      id = R.id.btn_83;
      CheckBox btn83 = rootView.findViewById(id);
      if (btn83 == null) {
        break missingId;
      }

      id = R.id.btn_84;
      CheckBox btn84 = rootView.findViewById(id);
      if (btn84 == null) {
        break missingId;
      }

      id = R.id.btn_85;
      CheckBox btn85 = rootView.findViewById(id);
      if (btn85 == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // The two line views are taken as plain View, so a view of any class with these ids passes
      // the lookup.
      id = R.id.line_horizontal;
      View lineHorizontal = rootView.findViewById(id);
      if (lineHorizontal == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      View lineVertical = rootView.findViewById(id);
      if (lineVertical == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 56 lookups have found a view; the arguments follow the constructor's
      // parameter order.
      return new DialogToothLocationCheckBinding((ConstraintLayout) rootView, btn11, btn12, btn13,
          btn14, btn15, btn16, btn17, btn18, btn21, btn22, btn23, btn24, btn25, btn26, btn27, btn28,
          btn31, btn32, btn33, btn34, btn35, btn36, btn37, btn38, btn41, btn42, btn43, btn44, btn45,
          btn46, btn47, btn48, btn51, btn52, btn53, btn54, btn55, btn61, btn62, btn63, btn64, btn65,
          btn71, btn72, btn73, btn74, btn75, btn81, btn82, btn83, btn84, btn85, btnOk,
          lineHorizontal, lineVertical, title);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing btn_12 gives
    // a message ending in :id/btn_12; if the id is not in rootView's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
