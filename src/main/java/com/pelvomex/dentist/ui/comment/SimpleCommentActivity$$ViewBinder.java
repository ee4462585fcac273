/*
 * Connects the comment screen's layout to its activity. bind looks up each view by resource id,
 * casts it to the field's declared type and stores it directly on the target's package-visible
 * fields. It then routes taps on the title-bar right view to the activity's submit handler. unbind
 * clears the same nineteen fields so the activity stops holding those views. bind must run before
 * any code on the target reads these fields, which is why the activity binds first in its init.
 */
package com.pelvomex.dentist.ui.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.modulecommon.views.LabelsView;

/**
 * Typed on T so the same binder also serves subclasses of the activity; every assignment goes
 * through the generic target.
 */
public class SimpleCommentActivity$$ViewBinder<T extends SimpleCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused scratch reference; each lookup overwrites it before the cast stores the result in a
    // field.
    View view;
    view = finder.findRequiredView(source, R.id.tv_doctor_name, "field 'tvDoctorName'");
    target.tvDoctorName = (TextView) finder.castView(view, R.id.tv_doctor_name, "field 'tvDoctorName'");
    view = finder.findRequiredView(source, R.id.tv_role, "field 'tvRole'");
    target.tvRole = (TextView) finder.castView(view, R.id.tv_role, "field 'tvRole'");
    view = finder.findRequiredView(source, R.id.rating_doctor, "field 'ratingDoctor'");
    target.ratingDoctor = (RatingBar) finder.castView(view, R.id.rating_doctor, "field 'ratingDoctor'");
    view = finder.findRequiredView(source, R.id.tv_rating_doctor, "field 'tvRatingDoctor'");
    target.tvRatingDoctor = (TextView) finder.castView(view, R.id.tv_rating_doctor, "field 'tvRatingDoctor'");
    view = finder.findRequiredView(source, R.id.tv_doctor_tj, "field 'tvDoctorTj'");
    target.tvDoctorTj = (TextView) finder.castView(view, R.id.tv_doctor_tj, "field 'tvDoctorTj'");
    view = finder.findRequiredView(source, R.id.rating_bar1, "field 'ratingBar1'");
    target.ratingBar1 = (RatingBar) finder.castView(view, R.id.rating_bar1, "field 'ratingBar1'");
    view = finder.findRequiredView(source, R.id.tv_rating_1, "field 'tvRating1'");
    target.tvRating1 = (TextView) finder.castView(view, R.id.tv_rating_1, "field 'tvRating1'");
    view = finder.findRequiredView(source, R.id.labels_1, "field 'labels1'");
    target.labels1 = (LabelsView) finder.castView(view, R.id.labels_1, "field 'labels1'");
    view = finder.findRequiredView(source, R.id.rating_bar2, "field 'ratingBar2'");
    target.ratingBar2 = (RatingBar) finder.castView(view, R.id.rating_bar2, "field 'ratingBar2'");
    view = finder.findRequiredView(source, R.id.tv_rating_2, "field 'tvRating2'");
    target.tvRating2 = (TextView) finder.castView(view, R.id.tv_rating_2, "field 'tvRating2'");
    view = finder.findRequiredView(source, R.id.labels_2, "field 'labels2'");
    target.labels2 = (LabelsView) finder.castView(view, R.id.labels_2, "field 'labels2'");
    view = finder.findRequiredView(source, R.id.et_cmt_doctor, "field 'etCmtDoctor'");
    target.etCmtDoctor = (EditText) finder.castView(view, R.id.et_cmt_doctor, "field 'etCmtDoctor'");
    view = finder.findRequiredView(source, R.id.tv_clinic_name, "field 'tvClinicName'");
    target.tvClinicName = (TextView) finder.castView(view, R.id.tv_clinic_name, "field 'tvClinicName'");
    view = finder.findRequiredView(source, R.id.tv_clinic_tj, "field 'tvClinicTj'");
    target.tvClinicTj = (TextView) finder.castView(view, R.id.tv_clinic_tj, "field 'tvClinicTj'");
    view = finder.findRequiredView(source, R.id.rating_clinic, "field 'ratingClinic'");
    target.ratingClinic = (RatingBar) finder.castView(view, R.id.rating_clinic, "field 'ratingClinic'");
    view = finder.findRequiredView(source, R.id.tv_rating_clinic, "field 'tvRatingClinic'");
    target.tvRatingClinic = (TextView) finder.castView(view, R.id.tv_rating_clinic, "field 'tvRatingClinic'");
    view = finder.findRequiredView(source, R.id.labels_3, "field 'labels3'");
    target.labels3 = (LabelsView) finder.castView(view, R.id.labels_3, "field 'labels3'");
    view = finder.findRequiredView(source, R.id.et_cmt_clinic, "field 'etCmtClinic'");
    target.etCmtClinic = (EditText) finder.castView(view, R.id.et_cmt_clinic, "field 'etCmtClinic'");
    view = finder.findRequiredView(source, R.id.add_image, "field 'addImage'");
    target.addImage = (AddMouthImageView) finder.castView(view, R.id.add_image, "field 'addImage'");
    // The title-bar right view gets no field, only a listener; the debouncing listener ignores
    // further taps until it re-enables itself on the main thread, so a fast double tap yields one
    // onViewClicked call.
    view = finder.findRequiredView(source, R.id.tv_title_right, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so the anonymous listener can capture it; the view's listener
        // therefore keeps a reference to the activity.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvDoctorName = null;
    target.tvRole = null;
    target.ratingDoctor = null;
    target.tvRatingDoctor = null;
    target.tvDoctorTj = null;
    target.ratingBar1 = null;
    target.tvRating1 = null;
    target.labels1 = null;
    target.ratingBar2 = null;
    target.tvRating2 = null;
    target.labels2 = null;
    target.etCmtDoctor = null;
    target.tvClinicName = null;
    target.tvClinicTj = null;
    target.ratingClinic = null;
    target.tvRatingClinic = null;
    target.labels3 = null;
    target.etCmtClinic = null;
    target.addImage = null;
  }
}
