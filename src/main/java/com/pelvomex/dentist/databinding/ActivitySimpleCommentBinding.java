/*
 * Binds the twenty-five views of R.layout.activity_simple_comment, held in public final fields, to
 * a LinearLayout root. Besides platform EditTexts, RatingBars and TextViews, it holds a
 * ConstraintLayout, a custom AddMouthImageView and three LabelsView instances. Callers get an
 * instance from inflate, which builds the tree and delegates to bind, or from bind alone for an
 * existing tree. bind checks every ID in field order and constructs the binding only after all of
 * them resolve. Any missing view instead raises a NullPointerException naming the first absent ID,
 * so a returned binding has no null fields.
 */
package com.pelvomex.dentist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.modulecommon.views.LabelsView;

public final class ActivitySimpleCommentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind's cast at the end fixes its type as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddMouthImageView addImage;

  /**
   * A container that is bound in its own right. findViewById searches the whole tree below
   * rootView, so views nested inside it, or anywhere else, are found without going through this
   * field.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView backView;

  @NonNull
  public final EditText etCmtClinic;

  @NonNull
  public final EditText etCmtDoctor;

  /**
   * labels1 to labels3 map to the IDs labels_1 to labels_3. The field names drop the underscore,
   * so searching the layout requires the snake_case form.
   */
  @NonNull
  public final LabelsView labels1;

  @NonNull
  public final LabelsView labels2;

  @NonNull
  public final LabelsView labels3;

  /**
   * ratingBar1 and ratingBar2 map to rating_bar1 and rating_bar2, and ratingClinic and
   * ratingDoctor map to rating_clinic and rating_doctor. The binding sets no rating values or
   * listeners on any of them.
   */
  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingClinic;

  @NonNull
  public final RatingBar ratingDoctor;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvClinicName;

  @NonNull
  public final TextView tvClinicTj;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorTj;

  /**
   * tvRating1 and tvRating2 come from tv_rating_1 and tv_rating_2, which keep an underscore before
   * the digit, unlike rating_bar1.
   */
  @NonNull
  public final TextView tvRating1;

  @NonNull
  public final TextView tvRating2;

  @NonNull
  public final TextView tvRatingClinic;

  @NonNull
  public final TextView tvRatingDoctor;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  /**
   * Takes the root plus twenty-five views in field order. It is private, so the only caller is
   * bind, after every null check has passed.
   */
  private ActivitySimpleCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AddMouthImageView addImage, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView backView, @NonNull EditText etCmtClinic, @NonNull EditText etCmtDoctor,
      @NonNull LabelsView labels1, @NonNull LabelsView labels2, @NonNull LabelsView labels3,
      @NonNull RatingBar ratingBar1, @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingClinic,
      @NonNull RatingBar ratingDoctor, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvClinicName, @NonNull TextView tvClinicTj, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorTj, @NonNull TextView tvRating1, @NonNull TextView tvRating2,
      @NonNull TextView tvRatingClinic, @NonNull TextView tvRatingDoctor, @NonNull TextView tvRole,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.appBarLayout = appBarLayout;
    this.backView = backView;
    this.etCmtClinic = etCmtClinic;
    this.etCmtDoctor = etCmtDoctor;
    this.labels1 = labels1;
    this.labels2 = labels2;
    this.labels3 = labels3;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingClinic = ratingClinic;
    this.ratingDoctor = ratingDoctor;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClinicName = tvClinicName;
    this.tvClinicTj = tvClinicTj;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorTj = tvDoctorTj;
    this.tvRating1 = tvRating1;
    this.tvRating2 = tvRating2;
    this.tvRatingClinic = tvRatingClinic;
    this.tvRatingDoctor = tvRatingDoctor;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachment off returns the layout root rather than parent, and
    // bind needs that root. addView then attaches it only on request, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_simple_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // There are twenty-five lookups in field order. A layout lacking only tv_role passes
    // twenty-two checks, leaves id at R.id.tv_role, and never searches tv_title or tv_title_right.
    missingId: {
      id = R.id.add_image;
      // The assignment types the found view, so an element with this ID but a different class
      // throws ClassCastException rather than reaching the break.
      AddMouthImageView addImage = rootView.findViewById(id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_view;
      TextView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.et_cmt_clinic;
      EditText etCmtClinic = rootView.findViewById(id);
      if (etCmtClinic == null) {
        break missingId;
      }

      id = R.id.et_cmt_doctor;
      EditText etCmtDoctor = rootView.findViewById(id);
      if (etCmtDoctor == null) {
        break missingId;
      }

      id = R.id.labels_1;
      LabelsView labels1 = rootView.findViewById(id);
      if (labels1 == null) {
        break missingId;
      }

      id = R.id.labels_2;
      LabelsView labels2 = rootView.findViewById(id);
      if (labels2 == null) {
        break missingId;
      }

      id = R.id.labels_3;
      LabelsView labels3 = rootView.findViewById(id);
      if (labels3 == null) {
        break missingId;
      }

      id = R.id.rating_bar1;
      RatingBar ratingBar1 = rootView.findViewById(id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar2;
      RatingBar ratingBar2 = rootView.findViewById(id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_clinic;
      RatingBar ratingClinic = rootView.findViewById(id);
      if (ratingClinic == null) {
        break missingId;
      }

      id = R.id.rating_doctor;
      RatingBar ratingDoctor = rootView.findViewById(id);
      if (ratingDoctor == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_clinic_name;
      TextView tvClinicName = rootView.findViewById(id);
      if (tvClinicName == null) {
        break missingId;
      }

      id = R.id.tv_clinic_tj;
      TextView tvClinicTj = rootView.findViewById(id);
      if (tvClinicTj == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = rootView.findViewById(id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_tj;
      TextView tvDoctorTj = rootView.findViewById(id);
      if (tvDoctorTj == null) {
        break missingId;
      }

      id = R.id.tv_rating_1;
      TextView tvRating1 = rootView.findViewById(id);
      if (tvRating1 == null) {
        break missingId;
      }

      id = R.id.tv_rating_2;
      TextView tvRating2 = rootView.findViewById(id);
      if (tvRating2 == null) {
        break missingId;
      }

      id = R.id.tv_rating_clinic;
      TextView tvRatingClinic = rootView.findViewById(id);
      if (tvRatingClinic == null) {
        break missingId;
      }

      id = R.id.tv_rating_doctor;
      TextView tvRatingDoctor = rootView.findViewById(id);
      if (tvRatingDoctor == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ActivitySimpleCommentBinding((LinearLayout) rootView, addImage, appBarLayout,
          backView, etCmtClinic, etCmtDoctor, labels1, labels2, labels3, ratingBar1, ratingBar2,
          ratingClinic, ratingDoctor, tv1, tv2, tvClinicName, tvClinicTj, tvDoctorName, tvDoctorTj,
          tvRating1, tvRating2, tvRatingClinic, tvRatingDoctor, tvRole, tvTitle, tvTitleRight);
    }
    // Resolves the ID left after the break to its package:id/entry name, so the exception names
    // the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
