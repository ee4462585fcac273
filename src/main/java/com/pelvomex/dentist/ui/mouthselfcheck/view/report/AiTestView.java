/*
 * Lets a user attach dental images to a self-check, upload them, record the check on the server
 * and, for some image kinds, wait for an automated analysis before reporting back. The host sets
 * the check kind, patient and optional existing report, forwards activity results and calls
 * clickCheckReport. The image then goes to OSS and a check-info record is created or updated.
 * PANORAMIC checks poll the record until it is marked reported, while CEPHALOGRAM and BONE_AGE
 * checks start a bone-age job and poll its result by id. A main-thread handler drives polling with
 * message 10 ticks and a message 20 stop, and the successful paths end in Callback.addCheckInfoOk.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.CompressUtil;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.AddBoneAgeParams;
import com.pelvomex.dentist.entity.AddBoneAgeRequest;
import com.pelvomex.dentist.entity.AddHeadSideRequest;
import com.pelvomex.dentist.entity.BoneAgeReport;
import com.pelvomex.dentist.entity.CheckInfoDetail;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.HeadSideReport;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.nets.DictionaryApi;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AiAnalysisDialog;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;
import com.pelvomex.qrscanlibrary.app.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AiTestView extends FrameLayout {
    BaseActivity baseActivity;
    private TextView tv_img_title;
    private EditImageView dataImg;
    private LinearLayout layoutNoData;
    private LinearLayout item1;
    private LinearLayout item2;
    private LinearLayout item21;
    private AddMouthImageView addMouthImageView;
    /**
     * Uploaded or server-side image URLs. Index 0 is the one the bone-age request and both saved
     * reports use, and updateUI(false) empties the list.
     */
    private final List<String> imageKeys = new ArrayList<>();
    private LinearLayout line_ai_root;

    private String selfCheckType;
    private Patient selectPatient;
    private Callback callback;

    /**
     * Zero means no id was set. commitCheckInfo uses it as the record id only when no report is
     * given, and item1 stores it before opening the scanner.
     */
    private long checkId = 0;
    /**
     * Record returned by addCheckInfos. Its id keys the PANORAMIC poll and is sent with the saved
     * cephalogram or bone-age result, which falls back to 0 when this is null.
     */
    private CheckInfoDetail checkInfo;
    private SelfCheckReport report;
    private final AiAnalysisDialog aiAnalysisDialog;
    /**
     * Local compressed path after picking, or the last server image URL after setDefaultImg. The
     * non-CT upload and the submit check both read it.
     */
    private String imagePath;
    /**
     * Copied from imageId when the user deletes the single image, then sent as the image to drop
     * on the next submit.
     */
    private String deleteImgId;
    private String imageId;
    private boolean children;
    /**
     * Code of the chosen teethCycle entry. Only the CEPHALOGRAM dialogs set it, and it is sent as
     * the growth stage and the teeth cycle.
     */
    String toothCategory;

    /**
     * Runs on the main looper, so UI and dialog calls made from ticks happen on the UI thread.
     * Message 10 is a poll tick whose arg1 carries the bone-age job id (0 for PANORAMIC), and
     * message 20 stops all polling.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                // A tick that comes after the view has left the window is kept, not run, and
                // onAttachedToWindow runs it again.
                if (!isAttachedToWindow()) {
                    pausedPoll = msg.arg1;
                    return;
                }
                // The kind chooses what to poll. PANORAMIC re-queues itself here, while the other
                // two re-queue only from their response handlers, and only while the result code
                // is negative.
                switch (selfCheckType) {
                    case "PANORAMIC"://全景片
                        // The next tick is queued before the request is sent. Polling therefore
                        // goes on every 3 s whatever the request returns, until message 20 clears
                        // the queue or the view leaves the window.
                        sendEmptyMessageDelayed(10, 3000);// 方便做"已查看报告"的判断，使用轮询的方式获取 CheckInfoDetail
                        getCheckInfoDetailForUser();
                        break;
                    case "CEPHALOGRAM"://头侧位片
                        getHeadSideReports(msg.arg1);
                        break;
                    case "BONE_AGE"://骨龄
                        getBoneAgeReports(msg.arg1);
                        break;
                }
            } else if (msg.what == 20) {
                // Clearing the saved tick and every queued message ends the poll loop, whichever
                // step was pending.
                pausedPoll = null;
                showAiAnalysis(false);
                removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * arg1 of the poll tick that came while the view was detached, or null.
     */
    private Integer pausedPoll;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes a tick stored while detached at once, keeping its arg1. Without this the loop
        // would stay paused, because the skipped tick queued no follow-up and no response is
        // pending to queue one.
        if (pausedPoll != null) {
            mHandler.sendMessage(mHandler.obtainMessage(10, pausedPoll, 0));
            pausedPoll = null;
        }
    }

    /**
     * deleteImg gets the id of the removed single image. addCheckInfoOk fires when a submit
     * finishes, when an analysis ends with a positive code, or when the user stops the analysis
     * dialog.
     */
    public interface Callback{
        void deleteImg(String imgId);
        void addCheckInfoOk();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The CT picture grid is configured here only if selfCheckType is already CT, so for CT
     * setCheckTypeAndUserId must run first. The activity also backs the progress indicator and the
     * list dialogs.
     */
    public void setBaseActivity(BaseActivity activity) {
        baseActivity = activity;
        if (selfCheckType != null && selfCheckType.equals("CT")) {
            addMouthImageView.setBaseActivity(activity)
                    .setMaxCount(9)
                    .setEditMode(true)
                    .showEndoscopy(false)
                    .create();
        }
    }

    public AiTestView(Context context) {
        this(context, null);
    }

    public AiTestView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView must run before initEvents and updateUI, because both use the views it looks up.
     * The dialog's mark listener stops polling and then reports success, so the host treats a
     * manual stop as completion.
     */
    public AiTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initEvents();
        updateUI(false);
        aiAnalysisDialog = new AiAnalysisDialog(context, "停止分析");
        aiAnalysisDialog.setMarkListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                analysisFinish();
                if (callback != null) {
                    callback.addCheckInfoOk();
                }
            }
        });
    }

    /**
     * Posts message 20 instead of clearing directly, so the stop runs on the main thread and also
     * removes ticks that were queued earlier.
     */
    public void analysisFinish(){
        if(mHandler != null){
            mHandler.sendEmptyMessage(20);
        }
    }

    private void showAiAnalysis(boolean isShow) {
        if (aiAnalysisDialog == null) {
            return;
        }
        if (isShow) {
            aiAnalysisDialog.showLoading();
        } else {
            aiAnalysisDialog.hideLoading();
        }
    }

    private void initEvents() {
        dataImg.setDeleteListener((v) -> {
            // imageId is read before updateUI(false), which clears imagePath and imageKeys but
            // leaves imageId as it is.
            deleteImgId = imageId;
            imagePath = null;
            updateUI(false);
            if(callback!=null){
                callback.deleteImg(deleteImgId);
            }
        });

        item1.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // Stores checkId as text under checkInfoId in preferences, then opens the QR
                // capture screen.
                SpUtil.saveKeyValue("checkInfoId", "" + checkId);
                CaptureActivity.start(getContext());
            }
        });
        item2.setOnClickListener(view -> {
            // For cephalograms the growth stage is picked from the teethCycle dictionary before
            // the picker opens. The chosen index maps back into the same content list to get its
            // code, and a failed dictionary load does nothing.
            if (selfCheckType != null && selfCheckType.equals("CEPHALOGRAM")) {
                DictionaryApi.getDicByKinds("teethCycle").subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                    @Override
                    public void onNext(BasePageEntity<DictionaryBean> basePageEntity) {
                        List<String> select = new ArrayList<>();
                        for (DictionaryBean dictionaryBean : basePageEntity.getContent()) {
                            select.add(dictionaryBean.detail);
                        }
                        MDDialog.get(baseActivity)
                                .items(select, (dialog, which) -> {
                                    toothCategory = basePageEntity.getContent().get(which).code;
                                    // Request code 11 asks for one cropped image, and
                                    // onActivityResult handles that code.
                                    PictureSelectorUtil.showImagesWithCrop(baseActivity, 11, 1);
                                })
                                .build();
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }
                });
            } else {
                PictureSelectorUtil.showImagesWithCrop(baseActivity, 11, 1);
            }
        });
    }

    /**
     * Makes the same dictionary choice as the item2 path, but at submit time when no category was
     * picked yet, and goes straight on to addCheckInfo. Other kinds do nothing here, and a failed
     * load leaves the submit unstarted.
     */
    private void getToothCategory() {
        if ("CEPHALOGRAM".equals(selfCheckType)) {
            DictionaryApi.getDicByKinds("teethCycle").subscribe(new BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                @Override
                public void onNext(BasePageEntity<DictionaryBean> basePageEntity) {
                    List<String> select = new ArrayList<>();
                    for (DictionaryBean dictionaryBean : basePageEntity.getContent()) {
                        select.add(dictionaryBean.detail);
                    }
                    MDDialog.get(baseActivity)
                            .items(select, (dialog, which) -> {
                                toothCategory = basePageEntity.getContent().get(which).code;
                                addCheckInfo();
                            })
                            .build();
                }

                @Override
                protected void onError(ApiException e) {

                }
            });
        }
    }

    /**
     * Entry point for submitting: CT needs at least one grid image, and the other kinds need
     * imagePath. A cephalogram without a category first asks for one; for example, an image
     * restored by setDefaultImg has no category, so the dictionary dialog appears before the
     * upload.
     */
    public void clickCheckReport() {
        if ("CT".equals(selfCheckType)) {
            List<String> imagesPath = addMouthImageView.getPicUtil().getImagesPath();
            if (imagesPath == null || imagesPath.isEmpty()) {
                ToastUtil.show("请添加图片");
                return;
            }
        } else {
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.show("请添加图片");
                return;
            }
        }
        if ("CEPHALOGRAM".equals(selfCheckType) && TextUtils.isEmpty(toothCategory)) {
            getToothCategory();
        } else {
            addCheckInfo();
        }
    }

    private void initView(final Context context) {
        View root = inflate(context, R.layout.view_ai_test, this);
        tv_img_title = root.findViewById(R.id.tv_img_title);
        dataImg = root.findViewById(R.id.data_image);
        layoutNoData = root.findViewById(R.id.layout_no_data);
        item1 = root.findViewById(R.id.item1);
        item2 = root.findViewById(R.id.item2);
        item21 = root.findViewById(R.id.item2_1);
        addMouthImageView = root.findViewById(R.id.add_mouth_image);
        line_ai_root = root.findViewById(R.id.line_ai_root);
    }

    /**
     * Must be forwarded from the host activity. Code 11 is the single-image picker, and any other
     * code belongs to the CT grid; both paths then switch the layout to the has-image state.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 11) {
            // 图片选择
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection returns before updateUI, so the layout stays as it was.
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            // The cropped path matches the crop asked for in showImagesWithCrop, and the path that
            // CompressUtil.reSize returns is the one later uploaded.
            imagePath = selectList.get(0).getCutPath();
            imagePath = CompressUtil.reSize(imagePath);
            dataImg.setImage(imagePath, true);
            LogUtil.i("compressImg", "path = " + imagePath);
        } else {
            addMouthImageView.onActivityResult(requestCode, resultCode, data);
        }
        updateUI(true);
    }

    public void dataImageClick() {
        item2.performClick();
    }

    /**
     * With an existing report the images are loaded from the server; otherwise the empty state is
     * shown.
     */
    private void updateData() {
        if (report != null) {
            getOtherReportDetail();
        } else {
            updateUI(false);
        }
    }

    /**
     * isImage true shows the image state. False also resets: it drops imagePath and imageKeys, so
     * every error handler that calls it discards the current image. CT keeps the no-data layout
     * and item21 visible in both states.
     */
    private void updateUI(boolean isImage) {

        if (isImage) {
            if ("CT".equals(selfCheckType)) {
                layoutNoData.setVisibility(VISIBLE);
                item2.setVisibility(GONE);
                item21.setVisibility(VISIBLE);
                line_ai_root.setVisibility(GONE);
            } else {
                layoutNoData.setVisibility(GONE);
                line_ai_root.setVisibility(View.VISIBLE);

                if (selfCheckType != null) {
                    switch (selfCheckType) {
                        case "CT":// CT
                            tv_img_title.setText(getResources().getString(R.string.image_tips_ct_view));
                            break;
                        case "PANORAMIC":// 全景片
                            tv_img_title.setText(getResources().getString(R.string.image_tips_full_view));
                            break;
                        case "CEPHALOGRAM": //头侧位片
                            tv_img_title.setText(getResources().getString(R.string.image_tips_head_side));
                            break;
                        case "BONE_AGE": //骨龄
                            tv_img_title.setText(getResources().getString(R.string.image_tips_bone_age));
                    }
                }
                // Cephalogram and bone-age images are shown square to the width, and panoramic
                // ones are not.
                if ("CEPHALOGRAM".equals(selfCheckType) || "BONE_AGE".equals(selfCheckType)) {
                    dataImg.setSquareForWidth(true);
                } else {
                    dataImg.setSquareForWidth(false);
                }
            }
        } else {
            imageKeys.clear();
            imagePath = null;

            layoutNoData.setVisibility(VISIBLE);
            line_ai_root.setVisibility(View.GONE);

            if ("CT".equals(selfCheckType)) {
                item2.setVisibility(GONE);
                item21.setVisibility(VISIBLE);
            } else {
                item2.setVisibility(VISIBLE);
                item21.setVisibility(GONE);
            }
        }
    }

    /**
     * Loads server images. Entries without an ossUrl are skipped, a missing imageId falls back to
     * objectId, and imagePath and imageId end up as the last kept entry. For example, three
     * entries whose second has no ossUrl give two URLs, and the single-image view shows the third.
     * imageKeys is appended to here, not cleared.
     */
    public void setDefaultImg(List<KtImage> atts) {
        if (atts != null && atts.size() != 0) {
            ArrayList<String> urls = new ArrayList<>();
            HashMap<String, String> map = new HashMap<>();
            for (KtImage img : atts) {
                if (TextUtils.isEmpty(img.getOssUrl())) {
                    continue;
                }
                urls.add(img.getOssUrl());
                if (TextUtils.isEmpty(img.getImageId())) {
                    img.setImageId(img.getObjectId());
                }
                map.put(img.getOssUrl(), "" + img.getImageId());
                imageKeys.add(img.getUrl()); // url, not ossUrl
                imagePath = img.getOssUrl();
                imageId = "" + img.getImageId();
            }
            // The map gets a put for each kept entry, so it is empty only when no entry had an
            // ossUrl.
            if (map.size() > 0) {
                if ("CT".equals(selfCheckType)) {
                    addMouthImageView.getPicUtil().setImagesUrl(urls, map);
                } else {
                    dataImg.setImage(imagePath, true);
                }
                updateUI(true);
            } else {
                updateUI(false);
            }

        } else {
            updateUI(false);
        }
    }

    /**
     * A null detail or briefing leaves the view as it is; only a request error resets it.
     */
    private void getOtherReportDetail() {
        if (report == null) return;
        KotlinNetApi.INSTANCE.getCariesReportDetail(report.getObjectId())
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {
                    @Override
                    public void onNext(ReportDetailForUser detailForUser) {
                        if (detailForUser == null || detailForUser.getReportBriefing() == null) {
                            return;
                        }
                        List<KtImage> reportBriefing = detailForUser.getReportBriefing();
                        setDefaultImg(reportBriefing);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        updateUI(false);
                    }
                });
    }

    /**
     * Must be called before a submit, because commitCheckInfo and getHeadSideCheckId read
     * selectPatient. A given report makes the submit update that record.
     */
    public void setCheckTypeAndUserId(String selfCheckType, Patient selectPatient, SelfCheckReport report) {
        this.selfCheckType = selfCheckType;
        this.selectPatient = selectPatient;
        this.report = report;
        updateData();
    }

    public void setCheckId(long checkId) {
        this.checkId = checkId;
    }
    public void setChildren(boolean children) {
        this.children = children;
    }

    /**
     * Uploads first, then records the check. CT uploads every grid path and keeps all the URLs,
     * while other kinds upload imagePath and keep the first URL. Progress is hidden before the
     * next request starts. An upload failure only hides it and leaves the image in place.
     */
    private void addCheckInfo() {
        showProgress(true);
        if (selfCheckType != null && selfCheckType.equals("CT")) {
            List<String> imagesPath = addMouthImageView.getPicUtil().getImagesPath();
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(imagesPath, new OSSUploadCallback() {
                @Override
                public void onSuccess(List<String> imgUrls, List<OssImgKey> ossImgKeys) {
                    if (imgUrls != null && imgUrls.size() > 0) {
                        // A non-empty result replaces the keys, so URLs left over from
                        // setDefaultImg are dropped. An empty result keeps the old keys.
                        imageKeys.clear();
                        imageKeys.addAll(imgUrls);
                    }
                    showProgress(false);
                    commitCheckInfo(imgUrls);
                }

                @Override
                public void onFail(String e) {
                    showProgress(false);
                }

                @Override
                public void onProgress(String currentUrl, int progress) {
                }
            });
        } else {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFile(imagePath, new OSSUploadCallback() {
                @Override
                public void onSuccess(List<String> imgUrls, List<OssImgKey> ossImgKeys) {
                    if (imgUrls != null && imgUrls.size() > 0) {
                        imageKeys.clear();
                        imageKeys.add(imgUrls.get(0));
                    }
                    showProgress(false);
                    // Cephalogram and bone-age checks go on to their own record and analysis path;
                    // panoramic checks go to commitCheckInfo.
                    if (selfCheckType.equals("CEPHALOGRAM") || selfCheckType.equals("BONE_AGE")) {
                        getHeadSideCheckId();
                        return;
                    }
                    commitCheckInfo(imgUrls);
                }

                @Override
                public void onFail(String e) {
                    showProgress(false);
                }

                @Override
                public void onProgress(String currentUrl, int progress) {
                }
            });
        }
    }

    /**
     * Builds the check record. Each URL becomes an attachment typed CTSHOT for CT, or the kind
     * name otherwise. An existing report id wins over checkId, and with neither the id is left
     * unset. CT deletions come from the grid's deleted positions; other kinds send deleteImgId.
     */
    private void commitCheckInfo(List<String> imgUrls) {
        CheckInfoDetail params = new CheckInfoDetail();
        params.setNeedReport(true);
        params.setResource("SELF");
        params.setPatientId(selectPatient.getObjectId());
        params.setSelfCheckType(selfCheckType);
        List<KtImage> originAtts = new ArrayList<>();
        if (imgUrls != null) {
            for (String url : imgUrls) {
                KtImage a = new KtImage();
                a.setUrl(url);
                a.setImageType(selfCheckType.equals("CT") ? "CTSHOT" : selfCheckType);
                originAtts.add(a);
            }
        }
        params.setAtts(originAtts);
        if (report != null) {
            params.setObjectId(report.getObjectId());
        } else if (checkId != 0) {
            params.setObjectId(checkId);
        }
        List<String> deleteImageIds = new ArrayList<String>();
        if ("CT".equals(selfCheckType)) {
            deleteImageIds.addAll(addMouthImageView.getPicUtil().getDeletedPositions());
        } else {
            deleteImageIds.add(deleteImgId);
        }
        params.setDeleteImageIds(deleteImageIds);

        KotlinNetApi.INSTANCE.addCheckInfos(params)
                .subscribe(new BaseSubscriber<CheckInfoDetail>() {
                    @Override
                    public void onNext(CheckInfoDetail info) {
                        checkInfo = info;
                        // 如果是全景片，则展示AI分析窗口并显示加载动画
                        if ("PANORAMIC".equals(selfCheckType)) {
                            showProgress(false);
                            showAiAnalysis(true);
                            mHandler.sendEmptyMessageDelayed(10, 3000);// 延迟3秒后开始轮询全景片AI处理结果
                        } else if(callback != null){
                            callback.addCheckInfoOk();
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        updateUI(false);
                    }
                });
    }

    /**
     * Skipped when there is no activity or it is finishing, so late network replies make no
     * progress calls on a closing screen.
     */
    private void showProgress(boolean isShow) {
        if (baseActivity != null) {
            if (!baseActivity.isFinishing()) {
                if (isShow) {
                    baseActivity.showProgress(null);
                } else {
                    baseActivity.hideProgress();
                }
            }
        }
    }

    /**
     * Creates the check record for cephalogram and bone-age images with one attachment taken from
     * imageKeys[0]. Unlike commitCheckInfo, it ignores checkId and sends deletions only when
     * deleteImgId is non-empty. The saved checkInfo id is used later when storing the analysis
     * result. The flow stops here if imageKeys is empty.
     */
    private void getHeadSideCheckId() {
        CheckInfoDetail params = new CheckInfoDetail();
        params.setNeedReport(true);
        params.setResource("SELF");
        params.setPatientId(selectPatient.getObjectId());
        params.setSelfCheckType(selfCheckType);
        List<KtImage> originAtts = new ArrayList<>();
        KtImage img = new KtImage();
        if (imageKeys.size() > 0) {
            img.setUrl(imageKeys.get(0));
        }
        img.setImageType(selfCheckType);
        originAtts.add(img);
        params.setAtts(originAtts);
        if (report != null) {
            params.setObjectId(report.getObjectId());
        }
        if (!TextUtils.isEmpty(deleteImgId)) {
            List<String> deleteImageIds = new ArrayList<String>();
            deleteImageIds.add(deleteImgId);
            params.setDeleteImageIds(deleteImageIds);
        }
        KotlinNetApi.INSTANCE.addCheckInfos(params)
                .subscribe(new BaseSubscriber<CheckInfoDetail>() {
                    @Override
                    public void onNext(CheckInfoDetail info) {
                        checkInfo = info;
                        if (imageKeys != null && imageKeys.size() > 0) {
                            addBoneAge(imageKeys.get(0));
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {
                        updateUI(false);
                    }
                });
    }

    /**
     * Starts the analysis job for both cephalogram and bone-age images. Sex is 1 for M and 2 for
     * any other value, and the growth stage is toothCategory. The returned id rides in arg1 of the
     * first tick, 5 s later, so it must fit in an int for the poll to ask for the same job.
     */
    private void addBoneAge(String imgUrl) {
        showProgress(true);
        AddBoneAgeParams params = new AddBoneAgeParams();
        params.setUri(imgUrl);
        params.setSickSex(selectPatient.getSex().equals("M") ? 1 : 2);
        params.setGrowthStage(toothCategory);
        KotlinNetApi.INSTANCE.addBoneAge(params).subscribe(new BaseSubscriber<Long>() {
            @Override
            protected void onError(ApiException apiException) {
                showProgress(false);
                updateUI(false);
            }

            @Override
            public void onNext(Long id) {
                showProgress(false);
                showAiAnalysis(true);
                Message message = Message.obtain();
                message.what = 10;
                message.arg1 = id.intValue();
                mHandler.sendMessageDelayed(message, 5000);
            }
        });
    }

    /**
     * The error code decides the next step: 0 stops polling and saves the result, a positive code
     * stops and reports completion without saving, and a negative code re-polls the same id in 3
     * s. For example, codes -1, -1, 0 give two re-polls and a save about 11 s after the job
     * started. A null result queues no further tick.
     */
    private void getBoneAgeReports(int id) {
        KotlinNetApi.INSTANCE.getBoneAgeReports(id).subscribe(new BaseSubscriber<BoneAgeReport>() {
            @Override
            protected void onError(ApiException apiException) {
                analysisFinish();
                updateUI(false);
            }

            @Override
            public void onNext(BoneAgeReport result) {
                if (result == null) return;
                int resultCode = result.getErrorCode();
                if (resultCode == 0) {
                    analysisFinish();
                    addBoneAgeReport(result);
                } else if (resultCode > 0) {
                    analysisFinish();
                    if (callback != null) {
                        callback.addCheckInfoOk();
                    }
                } else {
                    Message message = Message.obtain();
                    message.what = 10;
                    message.arg1 = id;
                    mHandler.sendMessageDelayed(message, 3000);
                }
            }
        });
    }

    /**
     * Follows the same code rules as getBoneAgeReports, but a 0 result is saved through the
     * HeadSideReport overload of addCheckInfo.
     */
    private void getHeadSideReports(int id) {
        KotlinNetApi.INSTANCE.getHeadSideReports(id).subscribe(new BaseSubscriber<HeadSideReport>() {
            @Override
            protected void onError(ApiException apiException) {
                analysisFinish();
                updateUI(false);
            }

            @Override
            public void onNext(HeadSideReport result) {
                if (result == null) return;
                int errCode = result.getErrorCode();
                if (errCode == 0) {
                    analysisFinish();
                    addCheckInfo(result);
                } else if (errCode > 0) {
                    analysisFinish();
                    if (callback != null) {
                        callback.addCheckInfoOk();
                    }
                } else {
                    Message message = Message.obtain();
                    message.what = 10;
                    message.arg1 = id;
                    mHandler.sendMessageDelayed(message, 3000);
                }
            }
        });
    }

    /**
     * Saves the cephalogram result against checkInfo's id, or 0 if checkInfo is null, with the
     * teeth cycle and imageKeys[0]. imageKeys must still hold that key; updateUI(false) during
     * polling would have emptied it. The one caller passes only code 0 results, so the report JSON
     * is attached on that path.
     */
    private void addCheckInfo(HeadSideReport headSideReport) {
        showProgress(true);
        AddHeadSideRequest params = new AddHeadSideRequest();
        params.setCheckId(checkInfo == null ? 0L : checkInfo.getObjectId());
        params.setTeethCycle(toothCategory);
        params.setUrl(imageKeys.get(0));
        if (headSideReport.getErrorCode() == 0) {
            Gson gson = new Gson();
            String report = gson.toJson(headSideReport);
            params.setCephalogramReportContent(report);
        }
        KotlinNetApi.INSTANCE.addHeadSideReport4Patient(params).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onError(ApiException apiException) {
                showProgress(false);
                updateUI(false);
            }

            @Override
            public void onNext(Object o) {
                showProgress(false);
                if(callback != null){
                    callback.addCheckInfoOk();
                }
            }
        });
    }

    /**
     * Bone-age counterpart of the cephalogram save, without the teeth cycle. The same imageKeys[0]
     * precondition and checkInfo fallback apply.
     */
    private void addBoneAgeReport(BoneAgeReport boneAgeReport) {
        showProgress(true);
        AddBoneAgeRequest params = new AddBoneAgeRequest();
        params.setCheckId(checkInfo == null ? 0L : checkInfo.getObjectId());
        params.setUrl(imageKeys.get(0));
        if (boneAgeReport.getErrorCode() == 0) {
            Gson gson = new Gson();
            String report = gson.toJson(boneAgeReport);
            params.setBoneAgeReportContent(report);
        }
        KotlinNetApi.INSTANCE.addBoneAgeReport4Patient(params).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onError(ApiException apiException) {
                showProgress(false);
                updateUI(false);
            }

            @Override
            public void onNext(Object o) {
                showProgress(false);
                if(callback != null){
                    callback.addCheckInfoOk();
                }
            }
        });
    }

    /**
     * 查询是否已出报告，如果是则关闭轮询并回调
     */
    private void getCheckInfoDetailForUser() {
        // A record that is not yet reported needs no action, because the handler queued the next
        // tick before this request. Errors are ignored in the same way, so polling continues.
        if (checkInfo == null) return;
        KotlinNetApi.INSTANCE.getCheckInfoDetailForUser(checkInfo.getObjectId())
                .subscribe(new BaseSubscriber<CheckInfoDetail>() {
                    @Override
                    public void onNext(CheckInfoDetail infoDetail) {
                        if (infoDetail != null && infoDetail.getReported()) {
                            analysisFinish();
                            if (callback != null) {
                                callback.addCheckInfoOk();
                            }
                        }
                    }

                    @Override
                    protected void onError(ApiException apiException) {

                    }
                });
    }
}
