/*
 * Gives typed access to the views of the activity_add_patient_by_user layout so callers need no
 * findViewById calls of their own. Both inflate overloads create the view tree and pass its root
 * to bind. bind looks up all nineteen child views by id and runs the private constructor only
 * after every lookup has succeeded. A missing view ends in a NullPointerException that names its
 * id, and getRoot hands back the RelativeLayout root.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.quickcheck.InclusiveRadioGroup;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one. The
 * fields are final and keep pointing at the same views for the life of the binding.
 */
public final class ActivityAddPatientByUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText edName;

  @NonNull
  public final FrameLayout frameSave;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final LinearLayout lineBirthday;

  @NonNull
  public final LinearLayout lineClinic;

  @NonNull
  public final LinearLayout lineName;

  @NonNull
  public final LinearLayout lineQr;

  @NonNull
  public final LinearLayout lineSex;

  @NonNull
  public final InclusiveRadioGroup radioGroupSex;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTitle;

  @NonNull
  public final TextView tvClinic;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvSexTitle;

  private ActivityAddPatientByUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull EditText edName, @NonNull FrameLayout frameSave, @NonNull ImageView imgQr,
      @NonNull LinearLayout lineBirthday, @NonNull LinearLayout lineClinic,
      @NonNull LinearLayout lineName, @NonNull LinearLayout lineQr, @NonNull LinearLayout lineSex,
      @NonNull InclusiveRadioGroup radioGroupSex, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull TextView tvBirthday, @NonNull TextView tvBirthdayTitle,
      @NonNull TextView tvClinic, @NonNull TextView tvClinicName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNotice, @NonNull TextView tvSexTitle) {
    // The arguments are stored as given with no checks here, because bind has already rejected
    // every null before calling.
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edName = edName;
    this.frameSave = frameSave;
    this.imgQr = imgQr;
    this.lineBirthday = lineBirthday;
    this.lineClinic = lineClinic;
    this.lineName = lineName;
    this.lineQr = lineQr;
    this.lineSex = lineSex;
    this.radioGroupSex = radioGroupSex;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTitle = tvBirthdayTitle;
    this.tvClinic = tvClinic;
    this.tvClinicName = tvClinicName;
    this.tvNameTitle = tvNameTitle;
    this.tvNotice = tvNotice;
    this.tvSexTitle = tvSexTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatientByUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent, and the returned
    // tree is detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatientByUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the parent only supplies layout
    // params and inflate returns the layout's own root rather than the parent. Attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_add_patient_by_user, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatientByUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // Reaching the code after this block always means a lookup failed, because the only normal
    // exit from the block is the return at its end.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported: with both btn_save and tv_notice missing, the message names btn_save.
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.frame_save;
      FrameLayout frameSave = rootView.findViewById(id);
      if (frameSave == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.line_birthday;
      LinearLayout lineBirthday = rootView.findViewById(id);
      if (lineBirthday == null) {
        break missingId;
      }

      id = R.id.line_clinic;
      LinearLayout lineClinic = rootView.findViewById(id);
      if (lineClinic == null) {
        break missingId;
      }

      id = R.id.line_name;
      LinearLayout lineName = rootView.findViewById(id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.line_qr;
      LinearLayout lineQr = rootView.findViewById(id);
      if (lineQr == null) {
        break missingId;
      }

      id = R.id.line_sex;
      LinearLayout lineSex = rootView.findViewById(id);
      if (lineSex == null) {
        break missingId;
      }

      id = R.id.radio_group_sex;
      // findViewById infers its type from the variable, so a view of another class at
      // radio_group_sex throws ClassCastException here instead of being reported as missing.
      InclusiveRadioGroup radioGroupSex = rootView.findViewById(id);
      if (radioGroupSex == null) {
        break missingId;
      }

      id = R.id.rb_female;
      RadioButton rbFemale = rootView.findViewById(id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rb_male;
      RadioButton rbMale = rootView.findViewById(id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_birthday_title;
      TextView tvBirthdayTitle = rootView.findViewById(id);
      if (tvBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.tv_clinic;
      TextView tvClinic = rootView.findViewById(id);
      if (tvClinic == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_sex_title;
      TextView tvSexTitle = rootView.findViewById(id);
      if (tvSexTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException only after all the lookups have passed.
      return new ActivityAddPatientByUserBinding((RelativeLayout) rootView, btnSave, edName,
          frameSave, imgQr, lineBirthday, lineClinic, lineName, lineQr, lineSex, radioGroupSex,
          rbFemale, rbMale, tvBirthday, tvBirthdayTitle, tvClinic, tvClinicName, tvNameTitle,
          tvNotice, tvSexTitle);
    }
    // Converts the numeric id into its resource name so the message identifies the view, for
    // example tv_notice, rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
