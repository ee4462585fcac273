/*
 * Collects mouth photos for a self-check, uploads them to OSS and submits them as a check record,
 * as a vertical LinearLayout. The constructor picks the photo grid from selfCheckType: a free
 * part-photo grid for "INTRAORAL", otherwise an eight-slot grid. setBaseActivity configures both
 * grids and starts listening for images sent back from the camera. setReport loads an existing
 * report's images into the grid that is showing. addCheckInfo validates and uploads, and
 * commitCheckInfo then posts the record, with Callback telling the host about each stage.
 * setBaseActivity must run before addCheckInfo, because the failure handlers call
 * baseActivity.hideProgress().
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CheckInfoDetail;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.mouthselfcheck.patient.CameraMouthActivity;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AddMouthImageView8;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MouthTestView extends LinearLayout implements View.OnClickListener  {

    /**
     * Free grid of part photos, shown only for "INTRAORAL" and capped at nine by setBaseActivity.
     */
    private AddMouthImageView mouthImageView;
    /**
     * Eight-slot grid, shown for every other self-check type.
     */
    private AddMouthImageView8 mouthImageView8;
    private BaseActivity baseActivity;
    private SelfCheckReport report;
    private String selfCheckType;
    private Callback callback;
    /**
     * Chooses how commitCheckInfo maps uploaded keys: true gives plain "OTHER" images in upload
     * order, false gives the first eight typed by slot. addCheckInfo sets it per type, and a
     * successful submit resets it to false.
     */
    private boolean isPartPic = true;
    private boolean child;
    private long patientId;

    private LinearLayout layoutMouthPart;

    /**
     * selfCheckType is assigned before initViews because initViews reads it to choose which grid
     * is visible.
     */
    public MouthTestView(Context context, long patientId, String selfCheckType) {
        super(context);
        this.selfCheckType = selfCheckType;
        this.patientId = patientId;
        setOrientation(LinearLayout.VERTICAL);
        initViews(context);
    }

    public MouthTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML constructors never set selfCheckType, so it stays null and initViews shows the
     * eight-slot grid.
     */
    public MouthTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initViews(context);
    }

    public void setChild(boolean child) {
        this.child = child;
    }

    public void setReport(SelfCheckReport report) {
        this.report = report;
        updateData();
    }

    public void setUploadCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The part grid is configured and created only when a selected patient is stored; without one
     * it is left uncreated. observeData runs here because it needs the activity as its lifecycle
     * owner.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        Patient patient = SpUtil.getSelectPatient(Patient.class);
        if (patient != null) {
            mouthImageView.setBaseActivity(baseActivity)
                    .setMaxCount(9)
                    .setEditMode(true)
                    .setPatientInfo(patient.getName(), patient.getObjectId())
                    .create();
        }
        mouthImageView8.setBaseActivity(this.baseActivity);

        observeData();
    }

    private void observeData() {
        // Sticky observation also delivers a value posted before this call, and it is bound to the
        // activity's lifecycle. Each delivery replaces the part grid's image list with the
        // returned paths.
        LiveEventBus.get("ipmtc_back_images").observeSticky(baseActivity, obj -> {
            ArrayList<String> backPaths = (ArrayList<String>) obj;
            mouthImageView.getPicUtil().setImagesUrl(backPaths);
        });
    }

    /**
     * The host activity must forward its results here so the part grid can receive the images it
     * requested.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mouthImageView.onActivityResult(requestCode, resultCode, data);
    }

    private void initViews(Context context) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.view_mouth_test, this, true);

        layoutMouthPart = view.findViewById(R.id.layout_mouth_part);

        mouthImageView = view.findViewById(R.id.add_mouth_image);

        mouthImageView8 = view.findViewById(R.id.add_mouth_image8);
        // Only "INTRAORAL" shows the part layout; any other value, including null, shows the
        // eight-slot grid.
        if ("INTRAORAL".equals(selfCheckType)) {
            layoutMouthPart.setVisibility(View.VISIBLE);
            mouthImageView8.setVisibility(View.GONE);
        } else {
            layoutMouthPart.setVisibility(View.GONE);
            mouthImageView8.setVisibility(View.VISIBLE);
        }

    }

    private void updateData() {
        if (this.report != null) {
            getOtherReportDetail();
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the eight photo views maps to a slot index 0–7, using the same numbering that
        // getImageType turns into a server image type.
        switch (v.getId()) {
            case R.id.img_mouth_front:
                capture(0);
                break;
            case R.id.img_mouth_top:
                capture(1);
                break;
            case R.id.img_mouth_bottom:
                capture(2);
                break;
            case R.id.img_mouth_left:
                capture(3);
                break;
            case R.id.img_mouth_right:
                capture(4);
                break;
            case R.id.img_face_front:
                capture(5);
                break;
            case R.id.img_face_smell:
                capture(6);
                break;
            case R.id.img_face_side:
                capture(7);
                break;
        }
    }

    /**
     * Example: index 3 gives "LEFTSIDED", and any index outside 0–7 falls back to "OTHER".
     */
    private String getImageType(int index) {
        String imageType = "OTHER";
        switch (index) {
            case 0:
                imageType = "FRONTALSIDED";
                break;
            case 1:
                imageType = "UP";
                break;
            case 2:
                imageType = "DOWN";
                break;
            case 3:
                imageType = "LEFTSIDED";
                break;
            case 4:
                imageType = "RIGHTSIDED";
                break;
            case 5:
                imageType = "FRONTAL";
                break;
            case 6:
                imageType = "SMILE";
                break;
            case 7:
                imageType = "SIDE";
                break;
        }
        return imageType;
    }

    /**
     * "INTRAORAL" needs at least one part photo and shows a toast otherwise. "ALL_ROUND" needs all
     * eight slots filled and returns silently otherwise. Other types skip both checks and keep the
     * current isPartPic.
     */
    public void addCheckInfo() {
        if ("INTRAORAL".equals(selfCheckType)) {
            if (mouthImageView.getPicUtil().getImagesPath().isEmpty()) {
                ToastUtil.show("请添加口内局部照");
                return;
            }
            isPartPic = true;
        }
        if ("ALL_ROUND".equals(selfCheckType)) {
            if (!mouthImageView8.isFull()) {
                return;
            }
            isPartPic = false;
        }
        // The list holds the eight-slot paths first, then the part-photo paths.
        List<String> imgPaths = mouthImageView8.getImageList();
        List<String> picPaths = mouthImageView.getPicUtil().getImagesPath();
        imgPaths.addAll(picPaths);
        // With no images at all, the upload is skipped and the record is submitted with an empty
        // image list.
        if (!imgPaths.isEmpty()) {
            if (callback != null) {
                callback.startUploadImg();
            }
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(imgPaths, new OSSUploadCallback() {
                @Override
                public void onSuccess(List<String> objectKeys, List<OssImgKey> ossImgKeyList) {
                    if (callback != null) {
                        callback.uploadImgOk();
                    }
                    // The record is submitted only after every upload succeeds, using the returned
                    // keys.
                    commitCheckInfo(ossImgKeyList);
                }

                @Override
                public void onFail(String msg) {
                    // Ends the host's "图片上传中..." dialog that startUploadImg opened.
                    baseActivity.hideProgress();
                    ToastUtil.show(TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
                }

                @Override
                public void onProgress(String path, int progress) {
                }
            });
        } else {
            if (callback != null) {
                callback.uploadImgOk();
            }
            commitCheckInfo(null);
        }
    }

    /**
     * Builds a self-sourced record that asks for a report. It attaches the uploaded images and the
     * ids of deleted images, then posts it.
     */
    private void commitCheckInfo(List<OssImgKey> ossImgKeyList) {
        CheckInfoDetail checkInfoDetail = new CheckInfoDetail();
        checkInfoDetail.setNeedReport(true);
        checkInfoDetail.setResource("SELF");
        checkInfoDetail.setPatientId(patientId);
        checkInfoDetail.setSelfCheckType(selfCheckType);
        List<KtImage> imageInfo = new ArrayList<>();
        if (ossImgKeyList != null) {
            for (int i = 0; i < ossImgKeyList.size(); i++) {
                // Example for the eight-slot case: key 2 becomes orderNo 2, typed by its slot
                // index; key 9 becomes orderNo 1, typed "OTHER". Numbering starts again at 0 after
                // the eighth image.
                if (!isPartPic) {
                    KtImage image = new KtImage();
                    image.setUrl(ossImgKeyList.get(i).imgKey);
                    if (i < 8) {
                        image.setOrderNo(i);
                        image.setImageType(getImageType(ossImgKeyList.get(i).index));
                    } else {
                        image.setOrderNo(i - 8);
                        image.setImageType("OTHER");
                    }
                    imageInfo.add(image);
                } else {
                    // For part photos, every image is "OTHER" and its orderNo is its position in
                    // the key list.
                    KtImage image = new KtImage();
                    image.setOrderNo(i);
                    image.setUrl(ossImgKeyList.get(i).imgKey);
                    image.setImageType("OTHER");
                    imageInfo.add(image);
                }
            }
        }
        checkInfoDetail.setAtts(imageInfo);
        // When editing an existing report, its id is set so the server updates that record rather
        // than creating a new one.
        if (report != null) {
            checkInfoDetail.setObjectId(report.getObjectId());
        }

        // Deleted image ids from both grids are sent together in one list.
        List<String> delImages = mouthImageView8.getDeleteImageList();
        List<String> delImgs = mouthImageView.getPicUtil().getDeletedPositions();
        delImages.addAll(delImgs);
        checkInfoDetail.setDeleteImageIds(delImages);

        KotlinNetApi.INSTANCE.addCheckInfos(checkInfoDetail)
                .subscribe(new BaseSubscriber<CheckInfoDetail>() {
                    @Override
                    protected void onError(ApiException ex) {
                        // Ends the host's "数据提交中..." dialog; BaseSubscriber toasts the error.
                        baseActivity.hideProgress();
                    }

                    @Override
                    public void onNext(CheckInfoDetail result) {
                        isPartPic = false;
                        if (callback != null) {
                            callback.addCheckInfoOk();
                        }
                    }

                });
    }


    /**
     * Opens the camera screen for the chosen slot, passing a total of eight slots.
     */
    private void capture(int type) {
        CameraMouthActivity.Companion.startActivity(getContext(), type, 8);
    }


    /**
     * Loads an existing report's images; network errors are ignored. It keeps only images with a
     * non-empty OSS URL and maps each URL to its image id as text. The part grid gets those URLs;
     * the eight-slot grid gets the full image list plus the map.
     */
    private void getOtherReportDetail() {
        if (report == null) {
            return;
        }
        KotlinNetApi.INSTANCE.getCariesReportDetail(report.getObjectId())
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {
                    @Override
                    protected void onError(ApiException ex) {
                    }

                    @Override
                    public void onNext(ReportDetailForUser reportDetail) {
                        if (reportDetail == null || reportDetail.getReportBriefing() == null) {
                            return;
                        }
                        List<KtImage> images = reportDetail.getReportBriefing();
                        ArrayList<String> strings = new ArrayList<>();
                        HashMap<String, String> map = new HashMap<>();
                        for (KtImage img : images) {
                            if (!TextUtils.isEmpty(img.getOssUrl())) {
                                strings.add(img.getOssUrl());
                                map.put(img.getOssUrl(), img.getImageId() + "");
                            }
                        }
                        if ("INTRAORAL".equals(selfCheckType)) {
                            mouthImageView.getPicUtil().setImagesUrl(strings, map);
                        } else {
                            mouthImageView8.setImages(images, map);
                        }
                    }

                });
    }

    /**
     * The host is called in order: startUploadImg, uploadImgOk, addCheckInfoOk. When there are no
     * images, startUploadImg is skipped.
     */
    public interface Callback {
        void startUploadImg();

        void uploadImgOk();

        void addCheckInfoOk();
    }
}
