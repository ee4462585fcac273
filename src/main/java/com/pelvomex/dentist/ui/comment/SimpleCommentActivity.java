/*
 * Lets the user rate and review both the doctor and the clinic of one treatment record, then
 * submits the two reviews as one request batch. init binds the views, wires the rating, label and
 * recommend listeners, and zips four network loads into mDetail: the treatment record keyed by the
 * objectId extra, plus three label dictionaries. Every click handler checks mDetail for null
 * before acting. Tapping a label appends its text to the matching comment box, and the two doctor
 * sub-ratings are averaged into the doctor's overall bar. Submitting validates both texts, uploads
 * any picked images, then sends one DOCTOR and one CLINIC comment that share the uploaded URLs.
 */
package com.pelvomex.dentist.ui.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CommentDictionary;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;
import com.pelvomex.modulecommon.views.LabelsView;
import com.pelvomex.moduleshop.entity.CommentRequest;
import com.pelvomex.moduleshop.entity.ScoreBean;
import com.pelvomex.moduleshop.http.CommentApi;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SimpleCommentActivity extends BaseActivity {

        /**
         * Holds the treatment record and label lists once all four loads in init succeed. It stays
         * null if any load fails, and each click handler returns early while it is null because
         * they all read the record.
         */
        private CommentDictionary mDetail;

        /**
         * View fields stay package-visible because the binder in this package assigns them
         * directly; they are null until ButterKnife.bind runs in init and are cleared again by the
         * binder's unbind.
         */
        TextView tvDoctorName;

        TextView tvRole;
        /**
         * Overall doctor bar, set only by updateDoctorRating; it is not sent on submit, because
         * the request carries the two sub-ratings instead.
         */
        RatingBar ratingDoctor;
        TextView tvRatingDoctor;
        TextView tvDoctorTj;

        /**
         * First doctor sub-rating, sent with key CURE and averaged with ratingBar2 into
         * ratingDoctor.
         */
        RatingBar ratingBar1;
        TextView tvRating1;

        LabelsView labels1;

        /**
         * Second doctor sub-rating, sent with key SERVICE.
         */
        RatingBar ratingBar2;
        TextView tvRating2;

        LabelsView labels2;

        EditText etCmtDoctor;

        TextView tvClinicName;
        TextView tvClinicTj;
        /**
         * Clinic rating, sent as the single ENV score; no average is derived for it.
         */
        RatingBar ratingClinic;
        TextView tvRatingClinic;
        LabelsView labels3;
        EditText etCmtClinic;

        AddMouthImageView addImage;

        @Override
        protected int getContentViewID() {
            return R.layout.activity_simple_comment;
        }


        @Override
        protected void init(Bundle savedInstanceState) {
            ButterKnife.bind(this);
            // Configures the picker for editing with at most three images and the endoscopy option
            // hidden; create is called last, after the chained settings.
            addImage
                    .setBaseActivity(this)
                    .setEditMode(true)
                    .setMaxCount(3)
                    .showEndoscopy(false)
                    .create();
            // A missing extra yields 0, which is still used as the record id for the load.
            long objectId = getIntent().getLongExtra("objectId", 0);
            setupRatingEvents();
            setupLabelEvents();
            setupParies();
            showProgress(null);
            // zip waits for all four sources and emits one combined CommentDictionary. An error
            // from any one of them ends the stream, so onError runs, mDetail stays null and the
            // label views keep no labels.
            Observable.zip(KotlinNetApi.INSTANCE.getTreatmentDetail(objectId), DictionaryApi.getDicByKinds("treatmentEffect"),
                    DictionaryApi.getDicByKinds("serviceAttitude"), DictionaryApi.getDicByKinds("hospitalEvaluation"),
                    (cureRecord, dictionary1, dictionary2, dictionary3) -> {
                        CommentDictionary dictionaryDetail = new CommentDictionary();
                        dictionaryDetail.setCureRecord(cureRecord);
                        dictionaryDetail.setTreatmentEffect(dictionary1.getContent());
                        dictionaryDetail.setServiceAttitude(dictionary2.getContent());
                        dictionaryDetail.setHospitalEvaluation(dictionary3.getContent());
                        return dictionaryDetail;
                    })
                    .compose(RxScheduler.io_main())
                    .subscribe(new BaseSubscriber<CommentDictionary>() {
                        @Override
                        public void onNext(CommentDictionary dataObject) {
                            hideProgress();
                            mDetail = dataObject;
                            // Each label shows its dictionary entry's detail text; the same
                            // entries come back as data in the listeners from setupLabelEvents,
                            // which is why those cast data to DictionaryBean.
                            labels1.setLabels(mDetail.getTreatmentEffect(), (label, position1, data) -> data.detail);
                            labels2.setLabels(mDetail.getServiceAttitude(), (label, position1, data) -> data.detail);
                            labels3.setLabels(mDetail.getHospitalEvaluation(), (label, position1, data) -> data.detail);
                            tvDoctorName.setText(mDetail.getCureRecord().getDoctorName());
                            tvClinicName.setText(mDetail.getCureRecord().getHospitalName());

                        }

                        @Override
                        protected void onError(ApiException exception) {
                            hideProgress();
                        }
                    });
        }

        private void setupParies() {
            // A recommend tap sends a request for the doctor. Only on success does the button
            // switch to the highlighted border, colour and new text, with the same colour tinting
            // its left compound drawable. Failures are ignored, leaving the button unchanged and
            // tappable again.
            tvDoctorTj.setOnClickListener(v -> {
                if (mDetail == null) {
                    return;
                }
                KotlinNetApi.INSTANCE.pariesDoctor(mDetail.getCureRecord().getDoctorId()).subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String dataObject) {
                        int color = Color.parseColor("#F7B500");
                        tvDoctorTj.setTextColor(color);
                        tvDoctorTj.setBackgroundResource(R.drawable.shape_rect_round_yellow_border_45dp);
                        tvDoctorTj.setText("已推荐");
                        tvDoctorTj.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    }

                    @Override
                    protected void onError(ApiException exception) {
                    }
                });
            });

            // Same flow as the doctor button, but it sends the hospital id through the hospital
            // praise request.
            tvClinicTj.setOnClickListener(v -> {
                if (mDetail == null) {
                    return;
                }
                KotlinNetApi.INSTANCE.praiseHospital(mDetail.getCureRecord().getHospitalId()).subscribe(new BaseSubscriber<String>() {
                    @Override
                    public void onNext(String dataObject) {
                        int color = Color.parseColor("#F7B500");
                        tvClinicTj.setTextColor(color);
                        tvClinicTj.setBackgroundResource(R.drawable.shape_rect_round_yellow_border_45dp);
                        tvClinicTj.setText("已推荐");
                        tvClinicTj.getCompoundDrawables()[0].setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
                    }

                    @Override
                    protected void onError(ApiException exception) {
                    }
                });
            });
        }

        private void setupLabelEvents() {
            // labels1 and labels2 both feed the doctor comment box; labels3 feeds the clinic box.
            labels1.setOnLabelClickListener((label, data, position) -> addLabelToInput(etCmtDoctor, ((DictionaryBean) data).detail));
            labels2.setOnLabelClickListener((label, data, position) -> addLabelToInput(etCmtDoctor, ((DictionaryBean) data).detail));
            labels3.setOnLabelClickListener((label, data, position) -> addLabelToInput(etCmtClinic, ((DictionaryBean) data).detail));
        }

        /**
         * Appends the label and a full-width comma, then puts the cursor at the end. For example,
         * "Good" on an empty box gives "Good，" with the selection at 5. Tapping the same label
         * twice appends it twice, since nothing checks for duplicates.
         */
        private void addLabelToInput(EditText et, String text) {
            String s = et.getText().toString();
            s += text + "，";
            et.setText(s);
            et.setSelection(s.length());
            et.requestFocus();
        }

        private void setupRatingEvents() {
            // Each doctor sub-rating change refreshes its own text and then the derived overall
            // doctor rating; the clinic bar only updates its own text.
            ratingBar1.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                changeRatingText(tvRating1, rating);
                updateDoctorRating();
            });
            ratingBar2.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                changeRatingText(tvRating2, rating);
                updateDoctorRating();
            });
            ratingClinic.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> changeRatingText(tvRatingClinic, rating));
        }

        /**
         * Maps a rating to one of five texts using strict greater-than bounds, so a boundary value
         * falls to the lower text. For example, 4.5 takes the first text, exactly 4.0 the second,
         * and both 1.0 and 0 the last.
         */
        private void changeRatingText(TextView tvRating1, float rating) {
            String text1;
            if (rating > 4) {
                text1 = "非常满意";
            } else if (rating > 3) {
                text1 = "比较满意";
            } else if (rating > 2) {
                text1 = "一般";
            } else if (rating > 1) {
                text1 = "不满意";
            } else {
                text1 = "糟糕体验";
            }
            tvRating1.setText(text1);
        }

        private void updateDoctorRating() {
            // Averages the two sub-ratings without rounding. For example, 4 and 3 give 3.5, and
            // the text picks the second band because 3.5 is above 3 but not above 4.
            float v = (ratingBar1.getRating() + ratingBar2.getRating()) / 2;
            ratingDoctor.setRating(v);
            changeRatingText(tvRatingDoctor, v);
        }

        @Override
        protected String getTitleText() {
            return "评价";
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Passes every result on to addImage unfiltered; it is the only consumer of activity
            // results on this screen.
            addImage.onActivityResult(requestCode, resultCode, data);
        }

        /**
         * Submit handler for the title-bar tap. Both comment boxes must be non-empty, checked
         * doctor first and clinic second, so the first empty one gets the toast and the focus.
         */
        public void onViewClicked() {
            if (mDetail == null) {
                return;
            }
            if (TextUtils.isEmpty(etCmtDoctor.getText().toString())) {
                showToast("请填写对医生的评价");
                etCmtDoctor.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(etCmtClinic.getText().toString())) {
                showToast("请填写对诊所的评价");
                etCmtClinic.requestFocus();
                return;
            }
            // With images, submission waits for the upload and uses the returned URLs; if the
            // upload fails, only the progress is hidden and nothing is submitted. Without images,
            // an empty list is sent.
            List<String> path = addImage.getPicUtil().getImagesPath();
            if (!path.isEmpty()) {
                showProgress("正在上传图片···");
                OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(path, new OSSUploadCallback() {
                    @Override
                    public void onSuccess(List<String> imageUrls, List<OssImgKey> allImgKeys) {
                        hideProgress();
                        commitData(imageUrls);
                    }

                    @Override
                    public void onFail(String msg) {
                        hideProgress();
                    }

                    @Override
                    public void onProgress(String msg, int percent) {
                    }
                });
            } else {
                commitData(new ArrayList<>());
            }
        }

        /**
         * Entry point for callers: it passes the record id as the objectId extra that init reads.
         */
        public static void start(Context context, long objectId) {
            Intent intent = new Intent(context, SimpleCommentActivity.class);
            intent.putExtra("objectId", objectId);
            context.startActivity(intent);
        }

        /**
         * Builds two requests from the loaded record. The DOCTOR one is keyed by the doctor id,
         * with the hospital id as bizIdExt and CURE and SERVICE scores. The CLINIC one uses the
         * hospital id in both id fields and carries a single ENV score. Ids are sent as strings,
         * both requests share the treatment topic, project and attachment list, and texts are
         * trimmed. Only a successful reply closes the screen; on error the progress is hidden and
         * submit can be tapped again.
         */
        private void commitData(List<String> urls) {
            showProgress(null);
            List<CommentRequest> requests = new ArrayList<>();
            {
                CommentRequest request = new CommentRequest();
                request.setTopicId(mDetail.getCureRecord().getObjectId() + "");
                request.setBizType("DOCTOR");
                request.setBizIdExt(mDetail.getCureRecord().getHospitalId() + "");
                request.setBizId(mDetail.getCureRecord().getDoctorId() + "");
                request.setBizName(mDetail.getCureRecord().getDoctorName());
                request.setContent(etCmtDoctor.getText().toString().trim());
                request.setAttachments(urls);
                request.setTreatmentProjectId(mDetail.getCureRecord().getTreatmentProjectId() + "");
                request.setTreatmentProjectName(mDetail.getCureRecord().getTreatmentProjectName());
                List<ScoreBean> detailList = new ArrayList<>();
                detailList.add(new ScoreBean(ratingBar1.getRating(), "CURE"));
                detailList.add(new ScoreBean(ratingBar2.getRating(), "SERVICE"));
                request.setDetails(detailList);
                requests.add(request);
            }
            {
                CommentRequest request = new CommentRequest();
                request.setTopicId(mDetail.getCureRecord().getObjectId() + "");
                request.setBizType("CLINIC");
                request.setBizIdExt(mDetail.getCureRecord().getHospitalId() + "");
                request.setBizId(mDetail.getCureRecord().getHospitalId() + "");
                request.setBizName(mDetail.getCureRecord().getHospitalName());
                request.setContent(etCmtClinic.getText().toString().trim());
                request.setAttachments(urls);
                request.setTreatmentProjectId(mDetail.getCureRecord().getTreatmentProjectId() + "");
                request.setTreatmentProjectName(mDetail.getCureRecord().getTreatmentProjectName());
                List<ScoreBean> detailList = new ArrayList<>();
                detailList.add(new ScoreBean(ratingClinic.getRating(), "ENV"));
                request.setDetails(detailList);
                requests.add(request);
            }
            showProgress("提交中...");
            CommentApi.addComment(requests)
                    .subscribe(new BaseSubscriber<String>() {
                        @Override
                        public void onNext(String dataObject) {
                            hideProgress();
                            showToast("评论成功");
                            finish();
                        }

                        @Override
                        protected void onError(ApiException exception) {
                            hideProgress();
                        }
                    });
        }
    }
