/*
 * Runs the image upload and AI report flow for one self-check type, swapping in either a
 * single-image layout (panoramic, cephalogram, bone age) or a CT grid layout at runtime. The host
 * passes parameters through setCheckReportParam, wires the view model through initViewModel and
 * forwards picker results to onActivityResult. A check validates the image, may ask for a tooth
 * stage, uploads the files and saves the check info. It then either starts bone-age or side
 * analysis or polls the check detail, and mHandler repeats the polls until message 20 stops them.
 * Fields such as checkId, imageKeys, toothCategory, headOrBoneId and clickType carry state between
 * these asynchronous steps, and Callback reports the end of a flow or a deleted image to the host.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.CompressUtil;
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
import com.pelvomex.dentist.entity.CheckReportParam;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.dentist.entity.H5Urls;
import com.pelvomex.dentist.entity.HeadSideReport;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.utils.VtiViewUtil;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.AiAnalysisDialog;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.utils.oss.OssImgKey;
import com.pelvomex.qrscanlibrary.app.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A FrameLayout whose children are replaced in switchUI, so the view fields of a type that was not
 * inflated stay null; each switch branch uses only the views its own type inflated.
 */
public class CheckReportEditView extends FrameLayout {


    /**
     * Set only in initViewModel; every call through it is null-guarded, so nothing remote happens
     * until initViewModel has run.
     */
    private CheckReportViewModel viewModel;

    //自检类型
    private String checkReportType = "";
    /**
     * Set in setCheckReportParam even when the param is null, and read only by showProgress; the
     * activity parameters of initViewModel and initEvents shadow this name.
     */
    private BaseActivity baseActivity;
    /**
     * Copied from the param and sent as the patient id with each saved CheckInfoDetail.
     */
    private long patientId;
    //检查id
    private long checkId;
    //性别
    private String sex;
    //牙齿阶段
    private String toothCategory;
    //是否是医生端调用
    private boolean isDoctor = false;

    /**
     * May stay null, so every call is guarded; it is told when a flow finishes or when the single
     * image is deleted.
     */
    private Callback callback;

    //是否是ai报告
    private boolean isReport = false;

    /**
     * Present in both inflated layouts; a click stores checkId under the checkInfoId preference
     * key and opens the QR capture screen.
     */
    private LinearLayout line_computer;
    //全景，头颅侧位 图片
    private LinearLayout line_phone, layout_no_data;
    /**
     * line_ct_link is bound to the view with id line_ct_root in the CT layout and is shown only
     * when a 3D or CT entry is visible.
     */
    private LinearLayout line_img_root, line_ct_img, line_ct_link;
    private TextView tv_img_title, tv_right;

    private TextView tv1, tv2;

    private LinearLayout layout3D, layoutCT;
    private EditImageView dataImg;
    /**
     * Grid of CT images found inside the CT layout; it is distinct from addImageView, which is
     * injected from outside.
     */
    private AddMouthImageView addMouthImageView;
    //图片来源类型
    private String checkResourceType = "";
    //已上传图片的key
    private final List<String> imageKeys = new ArrayList<>();
    /**
     * Created on the first initAnalysis call; later calls only change its action label, and
     * showAiAnalysis toggles its loading state.
     */
    private AiAnalysisDialog aiAnalysisDialog;
    /**
     * Optional view injected by the host; when set, updateCtUI hands it to VtiViewUtil before
     * showing the 3D entry.
     */
    private AddMouthImageView addImageView;

    public void setAddImageView(AddMouthImageView addImageView) {
        this.addImageView = addImageView;
    }

    /**
     * All three constructors end here, so the base layout is inflated once per instance before any
     * type is known.
     */
    public CheckReportEditView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CheckReportEditView(@NonNull Context context) {
        this(context, null);
    }

    public CheckReportEditView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        // Attaches the base layout straight to this view; switchUI later clears it with
        // removeAllViews once a type is set.
        inflate(context, R.layout.view_check_report_edit, this);
    }

    /**
     * 注册各报告数据的监听
     */

    public void initViewModel(CheckReportViewModel viewModel, LifecycleOwner lifecycleOwner, AppCompatActivity baseActivity) {
        // Must run before a check starts: without it viewModel stays null and uploads, polls and
        // report results do nothing. Observers are tied to lifecycleOwner, so LiveData stops
        // delivering to them once it is destroyed.
        if (viewModel == null || lifecycleOwner == null)
            return;
        this.viewModel = viewModel;
        // Fires after getDicByKindsForTeethCycle; the picker lists each entry's detail text, and
        // the chosen index selects the entry whose code becomes toothCategory.
        viewModel.teethCycleLiveData().observe(lifecycleOwner, entity -> {
            List<String> mData = new ArrayList<>();
            for (DictionaryBean d : entity.getContent()) {
                mData.add(d.detail);
            }
            MDDialog.get(baseActivity).items(mData, (dialog, index) -> {
                toothCategory = entity.getContent().get(index).code;
                //选择完图片才走上传
                if (dataImg != null) {
                    // With no image yet, the cropping picker opens for one image with request code
                    // 11 instead of uploading; with an image the commit starts at once.
                    if (TextUtils.isEmpty(dataImg.getImgUrl())) {
                        //重新选择图片
                        PictureSelectorUtil.showImagesWithCrop(baseActivity, 11, 1);
                    } else {
                        startCommitReport();
                    }
                }
            }).build();
        });
        //图片上传完成，添加检查
        viewModel.commitImgLiveData().observe(lifecycleOwner, resList -> {
            // Upload finished: progress hides and the returned keys become the attachments of the
            // check being saved.
            showProgress(false);
            //图片全部自检完成
            commitCheckInfo(resList);
        });
        // The saved object's id replaces checkId, so later polls and report uploads target it.
        // PANORAMIC polls the check detail through message 10 every 3 seconds; CEPHALOGRAM and
        // BONE_AGE both start addBoneAge with the first uploaded key; CT reports success right
        // away.
        viewModel.commitReportLiveData().observe(lifecycleOwner, entity -> {
            if (entity != null)
                checkId = entity.getObjectId();
            switch (checkReportType) {
                case PANORAMIC:
                    showAiAnalysis(true);
                    mHandler.sendEmptyMessageDelayed(10, 3000);
                    break;
                case CEPHALOGRAM:
                case BONE_AGE:
                    if (imageKeys != null && imageKeys.size() > 0) {
                        addBoneAge(imageKeys.get(0));
                    }
                    break;
                case CT:
                    if (callback != null)
                        callback.addCheckInfoOk(checkReportType, clickType);
                    break;
            }
        });

        //骨龄分析回调
        viewModel.boneAgeLiveData().observe(lifecycleOwner, aLong -> {
            // The returned id is stored in headOrBoneId before message 10 is queued, so the poll 3
            // seconds later asks for that report; for CEPHALOGRAM the handler sends it to
            // getHeadSideReports.
            showProgress(false);
            showAiAnalysis(true);
            Message message = Message.obtain();
            message.what = 10;
            headOrBoneId = aLong;
            //进去调用列表
            mHandler.sendMessageDelayed(message, 3000);
        });
        viewModel.headSideReportLiveData().observe(lifecycleOwner, headSideReport -> {
            // errorCode picks the step: 0 stops polling and saves the report, a positive value
            // stops polling and finishes without saving, and a negative value queues another poll
            // in 3 seconds, for example -1 keeps polling while 2 ends it.
            if (headSideReport == null)
                return;
            if (headSideReport.getErrorCode() == 0) {
                mHandler.sendEmptyMessage(20);
                //上传报告
                addHeadReportCheckInfo(headSideReport);

            } else if (headSideReport.getErrorCode() > 0) {
                mHandler.sendEmptyMessage(20);
                if (callback != null)
                    callback.addCheckInfoOk(checkReportType, clickType);
            } else {
                Message message = Message.obtain();
                message.what = 10;
                mHandler.sendMessageDelayed(message, 3000);
            }
        });
        // The side report is saved, which ends the cephalogram flow with the current clickType.
        viewModel.uploadHeadSideReportLive().observe(lifecycleOwner, o -> {
            showProgress(false);
            if (callback != null)
                callback.addCheckInfoOk(checkReportType, clickType);
        });
        // Same errorCode rule as the side report: 0 stops polling and saves, positive ends without
        // saving, negative polls again after 3 seconds.
        viewModel.boneAgeReportLiveData().observe(lifecycleOwner, boneAgeReport -> {
            if (boneAgeReport == null)
                return;
            if (boneAgeReport.getErrorCode() == 0) {
                mHandler.sendEmptyMessage(20);
                addBoneAgeReport(boneAgeReport);
            } else if (boneAgeReport.getErrorCode() > 0) {
                mHandler.sendEmptyMessage(20);
                if (callback != null)
                    callback.addCheckInfoOk(checkReportType, clickType);
            } else {
                //小于0的 继续轮询
                Message message = Message.obtain();
                message.what = 10;
                mHandler.sendMessageDelayed(message, 3000);
            }
        });

        viewModel.uploadBoneAgeReportLiveData().observe(lifecycleOwner, o -> {
            showProgress(false);
            if (callback != null)
                callback.addCheckInfoOk(checkReportType, clickType);
        });
        // Any API error ends the flow: progress hides and message 20 closes the analysis dialog
        // and drops queued polls, without calling the callback.
        viewModel.getExceptionLiveData().observe(lifecycleOwner, (Observer<ApiException>) apiException -> {
            showProgress(false);
            analysisFinish();
        });
    }


    /**
     * Fixes checkReportType and then builds the layout, listeners, dialog and initial image in
     * that order; initEvents and setDefaultImg use the views switchUI just found, so changing the
     * order would reach null fields. A null param only records the activity.
     */
    public void setCheckReportParam(BaseActivity activity, CheckReportParam param) {
        this.baseActivity = activity;
        if (param == null) {
            return;
        }
        checkReportType = param.getCheckReportType();
        patientId = param.getPatientId();
        checkId = param.getCheckId();
        sex = param.getSex();
        isDoctor = param.isDoctor();
        toothCategory = param.getToothCategory();
        isReport = param.isReport();
        checkResourceType = param.getCheckResourceType();
        switchUI(checkReportType);
        initEvents(checkReportType, activity, param.getOwner());
        initAnalysis(activity, checkReportType);
        setDefaultImg(param.getDefaultImages(), checkReportType);
    }


    private void switchUI(String checkReportType) {
        if (TextUtils.isEmpty(checkReportType))
            return;
        // Clears the previous children, so each call discards the earlier layout; INTRAORAL leaves
        // the view empty.
        removeAllViews();
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                View vGrayMark = inflate(getContext(), R.layout.view_check_report_edit_panoramic, null);
                line_img_root = vGrayMark.findViewById(R.id.line_img_root);
                tv_img_title = vGrayMark.findViewById(R.id.tv_img_title);
                dataImg = vGrayMark.findViewById(R.id.data_image);
                tv_right = vGrayMark.findViewById(R.id.tv_right);
                // Only cephalogram and bone age have a report page, so panoramic hides the link.
                if (CEPHALOGRAM.equals(checkReportType)) {
                    tv_right.setText("头颅侧位评测报告");
                } else if (BONE_AGE.equals(checkReportType)) {
                    tv_right.setText("颈椎骨龄评测报告");
                } else {
                    tv_right.setVisibility(GONE);
                }

                line_computer = vGrayMark.findViewById(R.id.line_computer);
                line_phone = vGrayMark.findViewById(R.id.line_phone);
                layout_no_data = vGrayMark.findViewById(R.id.layout_no_data);

                addView(vGrayMark);
                break;
            case CT:
                View vCT = inflate(getContext(), R.layout.view_check_report_edit_ct, null);
                line_computer = vCT.findViewById(R.id.line_computer);
                layout_no_data = vCT.findViewById(R.id.layout_no_data);
                line_ct_img = vCT.findViewById(R.id.line_ct_img);
                line_ct_link = vCT.findViewById(R.id.line_ct_root);
                addMouthImageView = vCT.findViewById(R.id.add_mouth_image);
                layout3D = vCT.findViewById(R.id.layout_3D);
                layoutCT = vCT.findViewById(R.id.layout_ct);
                tv1 = vCT.findViewById(R.id.tv1);
                tv2 = vCT.findViewById(R.id.tv2);
                // Starts hidden; updateCtUI shows it once a 3D or CT entry is present.
                line_ct_link.setVisibility(GONE);
                addView(vCT);
                break;
        }
    }

    private void initEvents(String checkReportType, AppCompatActivity baseActivity, LifecycleOwner lifecycleOwner) {
        // Requires switchUI to have run for the same type, since the branches use dataImg,
        // tv_right, line_phone or addMouthImageView without null checks.
        if (TextUtils.isEmpty(checkReportType))
            return;
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                dataImg.setDeleteListener(view -> {
                    clickDeleteImg();
                });
                tv_right.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        if (CEPHALOGRAM.equals(checkReportType)) {
                            // The URL is built by formatting the current checkId into the template
                            // at click time, so after a commit it points at the saved check.
                            ConsultWebActivity.start(getContext(), "头颅侧位评测报告", String.format(H5Urls.INSTANCE.getHead_side_report(), checkId), true);

                        } else if (BONE_AGE.equals(checkReportType)) {
                            ConsultWebActivity.start(getContext(), "颈椎骨龄评测报告", String.format(H5Urls.INSTANCE.getBone_age_report(), checkId), true);
                        }
                    }
                });

                line_computer.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        // Stores checkId as text before opening the scanner; with no check yet the
                        // stored value is "0".
                        SpUtil.saveKeyValue("checkInfoId", checkId + "");
                        CaptureActivity.start(getContext());
                    }
                });
                // Cephalogram first fetches the tooth-stage list, and that picker opens the image
                // picker when no image exists; other types open the cropping picker for one image
                // with request code 11.
                line_phone.setOnClickListener(v -> {
                    if (CEPHALOGRAM.equals(checkReportType)) {
                        if (viewModel != null)
                            viewModel.getDicByKindsForTeethCycle();
                    } else {
                        PictureSelectorUtil.showImagesWithCrop(baseActivity, 11, 1);
                    }
                });
                break;
            case CT:
                // Sets the CT grid to at most 9 images, editable, with the endoscopy option off.
                addMouthImageView.setBaseActivity(baseActivity).
                        setMaxCount(9).setEditMode(true).showEndoscopy(false).create();
                line_computer.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        SpUtil.saveKeyValue("checkInfoId", checkId + "");
                        CaptureActivity.start(getContext());
                    }
                });
                //接受ct上传回来的数据
                if (lifecycleOwner != null) {
                    // A sticky observer also receives a value posted before it registered. Each
                    // ArrayList that arrives is appended to the current image paths and the whole
                    // list is set again; other values are ignored and exceptions are only printed.
                    LiveEventBus.get("ctShoutCut").observeSticky(lifecycleOwner, value -> {
                        ArrayList descriptores = null;
                        try {
                            if (value instanceof ArrayList) {
                                descriptores = (ArrayList) value;
                                List<String> list = this.addMouthImageView.getPicUtil().getImagesPath();
                                ArrayList<String> list2 = new ArrayList(list);
                                list2.addAll(descriptores);
                                this.addMouthImageView.getPicUtil().setImagesUrl(list2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                }

                break;
        }
    }

    /**
     * Marks the shown image for deletion, clears imageKeys through updateUI(false) and passes the
     * id to the callback; commitCheckInfo later sends the same id in deleteImageIds.
     */
    private void clickDeleteImg() {
        if (dataImg == null)
            return;
        dataImg.isDeleteImgId(true);
        updateUI(false);
        if (callback != null)
            callback.deleteImg(dataImg.getDeleteImgId());
    }

    /**
     * The dialog is built on the first call only, so its listener keeps the checkReportType passed
     * then, while checkId is read from the field when clicked. Both branches call modifyNoAiReport
     * and, on success, close the dialog and notify the callback. The panoramic branch always
     * passes clickType 1; the other passes the current clickType. onError does nothing, so a
     * failed request leaves the dialog as it is.
     */
    private void initAnalysis(Context context, String checkReportType) {
        if (CEPHALOGRAM.equals(checkReportType) || BONE_AGE.equals(checkReportType)) {
            //骨龄 侧位报告
            if (aiAnalysisDialog == null) {
                aiAnalysisDialog = new AiAnalysisDialog(context, "停止分析");
                aiAnalysisDialog.setMarkListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        KotlinNetApi.INSTANCE.modifyNoAiReport(checkId, checkReportType).subscribe(new BaseSubscriber<String>() {
                            @Override
                            protected void onError(ApiException e) {

                            }

                            @Override
                            public void onNext(String s) {
                                analysisFinish();
                                if (callback != null)
                                    callback.addCheckInfoOk(checkReportType, clickType);
                            }
                        });
                    }
                });
            } else {
                aiAnalysisDialog.setActionMessage("停止分析");
            }
        } else {
            //全景
            if (aiAnalysisDialog == null) {
                aiAnalysisDialog = new AiAnalysisDialog(context, "手动标记");
                aiAnalysisDialog.setMarkListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View view) {
                        KotlinNetApi.INSTANCE.modifyNoAiReport(checkId, checkReportType).subscribe(new BaseSubscriber<String>() {
                            @Override
                            protected void onError(ApiException e) {

                            }

                            @Override
                            public void onNext(String s) {
                                analysisFinish();
                                if (callback != null)
                                    callback.addCheckInfoOk(checkReportType, 1);
                            }
                        });
                    }
                });
            } else {
                aiAnalysisDialog.setActionMessage("手动标记");
            }
        }
    }

    /**
     * Type codes compared against checkReportType by every switch; a value matching none of them
     * skips all branches.
     */
    private static final String INTRAORAL = "INTRAORAL";
    private static final String PANORAMIC = "PANORAMIC";
    private static final String CT = "CT";
    private static final String CEPHALOGRAM = "CEPHALOGRAM";
    private static final String BONE_AGE = "BONE_AGE";


    private void setDefaultImg(List<KtImage> atts, String checkReportType) {
        // The report link shows for BONE_AGE or CEPHALOGRAM only when the check already has
        // images.
        if (BONE_AGE.equals(checkReportType) || CEPHALOGRAM.equals(checkReportType)) {
            if (atts != null && atts.size() > 0)
                tv_right.setVisibility(VISIBLE);
            else tv_right.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(checkReportType))
            return;
        if (atts == null || atts.size() == 0) {
            updateUI(false);
            return;
        }

        List<String> sourceList = new ArrayList<>();
        ArrayList<String> ctUrls = new ArrayList<>();
        HashMap<String, String> sourceIdMaps = new HashMap<>();

        // Each image with an OSS URL adds that URL to sourceList, maps it to its image id (falling
        // back to objectId when empty) and adds its stored key to imageKeys; CTSHOT entries also
        // go to ctUrls.
        for (KtImage image : atts) {
            if (!TextUtils.isEmpty(image.getOssUrl())) {
                if (!TextUtils.isEmpty(image.getOssUrl())) {
                    sourceList.add(image.getOssUrl());
                    if (TextUtils.isEmpty(image.getImageId()))
                        image.setImageId(image.getObjectId());
                    sourceIdMaps.put(image.getOssUrl(), image.getImageId() + "");
                    imageKeys.add(image.getUrl());
                }
            }
            if ("CTSHOT".equals(image.getImageType())) {
                ctUrls.add(image.getOssUrl());
            }
        }

        // Single-image types show only the first URL, so three attachments still display just
        // sourceList.get(0); CT fills the grid with the CTSHOT URLs only and passes all of atts on
        // to find the 3D and CT entries. No usable URL hides the image as if empty.
        if (sourceIdMaps.size() > 0) {
            //添加图片
            switch (checkReportType) {
                case INTRAORAL:
                    break;
                case PANORAMIC:
                case CEPHALOGRAM:
                    //头
                case BONE_AGE:
                    dataImg.setImage(sourceList.get(0), sourceIdMaps.get(sourceList.get(0)), true);
                    updateUI(true);
                    break;
                case CT:
                    addMouthImageView.getPicUtil().setImagesUrl(ctUrls, sourceIdMaps);
                    updateCtUI(atts);
                    break;
            }
        } else {
            updateUI(false);
        }
    }

    /**
     * Keeps the last CT and the last VTI entry, since later ones overwrite earlier ones. The link
     * row replaces line_computer whenever either layout ends up visible, and that is checked after
     * VtiViewUtil has run, so it follows what that helper leaves visible.
     */
    private void updateCtUI(List<KtImage> atts) {
        KtImage file3d = null;
        String ctOssUrl = null;

        for (KtImage image : atts) {
            switch (image.getImageType()) {
                case "CT":
                    ctOssUrl = image.getOssUrl();
                    break;
                case "VTI":
                    file3d = image;
                    break;
            }
        }
        if (file3d != null) {
            if (addImageView != null) {
                VtiViewUtil.INSTANCE.setAddImageView(addImageView);
                VtiViewUtil.INSTANCE.view3D(getContext(), "" + file3d.getUrl(), file3d.getOssUrl(), tv1, tv2, layout3D, true);
            } else {
                VtiViewUtil.INSTANCE.view3D(getContext(), "" + file3d.getUrl(), file3d.getOssUrl(), tv1, tv2, layout3D, false);
            }
        } else {
            layout3D.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(ctOssUrl)) {
            layoutCT.setVisibility(GONE);
        } else {
            VtiViewUtil.INSTANCE.copyCtUrl(getContext(), ctOssUrl, layoutCT);
        }
        if (layout3D.getVisibility() == VISIBLE || layoutCT.getVisibility() == VISIBLE) {
            line_ct_link.setVisibility(VISIBLE);
            line_computer.setVisibility(GONE);
        } else {
            line_ct_link.setVisibility(GONE);
            line_computer.setVisibility(VISIBLE);
        }
    }

    /**
     * Does nothing before initAnalysis has built the dialog.
     */
    private void showAiAnalysis(boolean show) {
        if (aiAnalysisDialog == null)
            return;
        if (show) {
            aiAnalysisDialog.showLoading();
        } else {
            aiAnalysisDialog.hideLoading();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Hiding also clears imageKeys, so a later side or bone-age upload cannot reuse a removed key.
     * Cephalogram and bone age ask for a square image and set their own tip text; panoramic asks
     * for a non-square one.
     */
    private void updateUI(boolean show) {
        if (!show) {
            imageKeys.clear();
        }
        if (TextUtils.isEmpty(checkReportType))
            return;
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
                dataImg.setSquareForWidth(false);
                layout_no_data.setVisibility(show ? GONE : VISIBLE);
                line_img_root.setVisibility(show ? VISIBLE : GONE);
                break;
            case CT:
                break;
            case CEPHALOGRAM:
                //头
                dataImg.setSquareForWidth(true);
                layout_no_data.setVisibility(show ? GONE : VISIBLE);
                line_img_root.setVisibility(show ? VISIBLE : GONE);
                tv_img_title.setText(getResources().getString(R.string.image_tips_head_side));
                break;
            case BONE_AGE:
                dataImg.setSquareForWidth(true);
                layout_no_data.setVisibility(show ? GONE : VISIBLE);
                line_img_root.setVisibility(show ? VISIBLE : GONE);
                tv_img_title.setText(getResources().getString(R.string.image_tips_bone_age));
                break;
        }
    }

    /**
     * Message 20 hides the dialog and removes all pending messages, ending any polling loop.
     */
    public void analysisFinish() {
        if (mHandler != null)
            mHandler.sendEmptyMessage(20);
    }

    /**
     * Deletes the current image and then simulates a tap on the phone row, so the same
     * type-specific route, tooth-stage dialog or picker, follows.
     */
    public void deleteAndSelectImgClick() {
        if (isEmptyForReportType())
            return;
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                clickDeleteImg();
                line_phone.performClick();
                break;
            case CT:
                break;
        }
    }

    /**
     * clickType 1 travels with the flow and comes back as the second argument of addCheckInfoOk.
     */
    public void clickTagReport() {
        clickType = 1;
        startCheckReport();
    }

    /**
     * clickType 0 travels with the flow in the same way.
     */
    public void clickCheckReport() {
        clickType = 0;
        startCheckReport();
    }

    /**
     * A missing image stops with a toast. A cephalogram without a tooth stage first fetches the
     * stage list, and that picker then calls startCommitReport itself.
     */
    private void startCheckReport() {
        if (TextUtils.isEmpty(checkReportType))
            return;
        if (!checkImg())
            return;
        if (CEPHALOGRAM.equals(checkReportType) && TextUtils.isEmpty(toothCategory)) {
            if (viewModel != null)
                viewModel.getDicByKindsForTeethCycle();
        } else {
            startCommitReport();
        }
    }

    private void startCommitReport() {
        if (TextUtils.isEmpty(checkReportType))
            return;
        // Progress shows here and is hidden when the upload result or an API error arrives.
        showProgress(true);
        List<String> files = new ArrayList<>();
        // Single-image types send the one local path, CT sends every grid path, and INTRAORAL
        // sends an empty list.
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                files.add(dataImg.getImgUrl());
                break;
            case CT:
                files.addAll(addMouthImageView.getPicUtil().getImagesPath());
                break;
        }
        if (viewModel != null)
            viewModel.commitImage(files);
    }

    /**
     * Skips when the activity is missing or finishing, so a late LiveData event after closing does
     * not touch its UI.
     */
    private void showProgress(boolean show) {
        if (baseActivity == null || baseActivity.isFinishing())
            return;
        if (show) {
            baseActivity.showProgress(null);
        } else {
            baseActivity.hideProgress();
        }
    }

    /**
     * INTRAORAL always passes; CT needs at least one grid path; the single-image types need an
     * image URL in dataImg.
     */
    private boolean checkImg() {
        if (TextUtils.isEmpty(checkReportType))
            return false;
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case CT:
                List<String> list = addMouthImageView.getPicUtil().getImagesPath();
                if (list == null || list.isEmpty()) {
                    ToastUtil.show("请添加图片");
                    return false;
                }
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                if (TextUtils.isEmpty(dataImg.getImgUrl())) {
                    ToastUtil.show("请添加图片");
                    return false;
                }
                break;
        }
        return true;
    }

    private void commitCheckInfo(List<OssImgKey> urls) {
        // imageKeys is rebuilt from the upload result in order, and addBoneAge and the report
        // uploads read index 0.
        imageKeys.clear();
        CheckInfoDetail commitInfo = new CheckInfoDetail();
        commitInfo.setNeedReport(true);
        commitInfo.setResource(checkResourceType);
        commitInfo.setPatientId(patientId);
        commitInfo.setSelfCheckType(checkReportType);
        List<KtImage> files = new ArrayList<>();
        if (urls != null) {
            for (int i = 0; i < urls.size(); i++) {
                imageKeys.add(urls.get(i).imgKey);
                KtImage image = new KtImage();
                image.setUrl(urls.get(i).imgKey);
                // CT images are tagged CTSHOT, matching how setDefaultImg picks grid images; other
                // types reuse their type name.
                image.setImageType(this.checkReportType.equals("CT") ? "CTSHOT" : this.checkReportType);
                files.add(image);
            }
        }

        commitInfo.setAtts(files);
        // A checkId above 0 is sent as objectId; with 0 it is left unset.
        if (checkId > 0)
            commitInfo.setObjectId(checkId);
        List<String> list = new ArrayList<>();
        switch (checkReportType) {
            case INTRAORAL:
                //口扫
                break;
            case PANORAMIC:
            case CEPHALOGRAM:
                //头
            case BONE_AGE:
                // Single-image types send the id marked by clickDeleteImg; CT sends the grid's
                // deleted positions.
                list.add(dataImg.getDeleteImgId());
                break;
            case CT:
                list.addAll(addMouthImageView.getPicUtil().getDeletedPositions());
                break;
        }
        commitInfo.setDeleteImageIds(list);

        if (viewModel != null)
            viewModel.commitReport(commitInfo, isDoctor);
    }

    /**
     * Sex "M" maps to 1 and any other non-null value to 2, for example "F" gives 2; a null sex
     * leaves the field unset. The tooth stage is sent as the growth stage.
     */
    private void addBoneAge(String url) {
        showProgress(true);
        AddBoneAgeParams params = new AddBoneAgeParams();
        params.setUri(url);
        if (sex != null)
            params.setSickSex(sex.equals("M") ? 1 : 2);
        params.setGrowthStage(toothCategory);
        if (viewModel != null)
            viewModel.addBoneAge(params);
    }

    /**
     * Runs on the main looper. Message 10 polls: BONE_AGE and CEPHALOGRAM ask once by headOrBoneId
     * and rely on their observers to queue the next poll, while other types fetch the check detail
     * and queue themselves every 3 seconds. Message 20 hides the dialog and removes every pending
     * message, ending either loop.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10) {
                switch (checkReportType) {
                    case BONE_AGE:
                        if (viewModel != null)
                            viewModel.getBoneAgeReports(headOrBoneId);
                        break;
                    case CEPHALOGRAM:
                        if (viewModel != null)
                            viewModel.getHeadSideReports(headOrBoneId);
                        break;
                    default:
                        if (viewModel != null)
                            viewModel.getCheckInfoDetail(checkId, checkReportType, isDoctor);
                        sendEmptyMessageDelayed(10, 3000);
                        break;

                }
            } else if (msg.what == 20) {
                showAiAnalysis(false);
                removeCallbacksAndMessages(null);
            }
        }
    };
    /**
     * Id returned by the bone-age request; it stays 0 until then and is what message 10 polls
     * with.
     */
    private long headOrBoneId = 0;

    /**
     * 侧位添加
     */
    private void addHeadReportCheckInfo(HeadSideReport headSideReport) {
        // Reads imageKeys.get(0), so it needs the key from the upload or the loaded images; with
        // errorCode 0 the whole report is serialized with Gson as the content.
        showProgress(true);
        AddHeadSideRequest addHeadSideRequest = new AddHeadSideRequest();
        addHeadSideRequest.setCheckId(checkId);
        addHeadSideRequest.setTeethCycle(toothCategory);
        addHeadSideRequest.setUrl(imageKeys.get(0));
        if (headSideReport.getErrorCode() == 0) {
            addHeadSideRequest.setCephalogramReportContent(new Gson().toJson(headSideReport));
        }
        if (viewModel != null)
            viewModel.uploadHeadSideReport(addHeadSideRequest, isDoctor);
    }

    /**
     * 骨龄添加
     */
    private void addBoneAgeReport(BoneAgeReport headSideReport) {
        // Same shape as the side report: the first image key and, for errorCode 0, the Gson form
        // of the report are sent with checkId.
        showProgress(true);
        AddBoneAgeRequest request = new AddBoneAgeRequest();
        request.setCheckId(checkId);
        request.setUrl(imageKeys.get(0));
        if (headSideReport.getErrorCode() == 0) {
            request.setBoneAgeReportContent(new Gson().toJson(headSideReport));
        }
        if (viewModel != null)
            viewModel.uploadBoneAgeReport(request, isDoctor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host must forward results here. For request code 11 the first cropped path is
        // resized through CompressUtil and shown; bone age then starts the check 200 ms later,
        // after the image is set. CT passes every result on to the grid view.
        if (data == null)
            return;
        if (resultCode == Activity.RESULT_OK) {
            if (isEmptyForReportType())
                return;
            switch (checkReportType) {
                case INTRAORAL:
                    //口扫
                    break;
                case PANORAMIC:
                case CEPHALOGRAM:
                    //头
                case BONE_AGE:
                    if (requestCode == 11) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        if (selectList == null || selectList.isEmpty())
                            return;
                        String imgUrl = selectList.get(0).getCutPath();
                        String chinese_trad_filePath_lower = CompressUtil.reSize(imgUrl);
                        dataImg.setImage(chinese_trad_filePath_lower, true);
                        updateUI(true);
                        if (checkReportType.equals(BONE_AGE)) {
                            dataImg.postDelayed(() -> clickCheckReport(), 200);
                        }
                    }
                    break;
                case CT:
                    addMouthImageView.onActivityResult(requestCode, resultCode, data);
                    break;
            }
        }

    }

    private boolean isEmptyForReportType() {
        return TextUtils.isEmpty(checkReportType);
    }

    /**
     * addCheckInfoOk receives the type and clickType of the finished flow; deleteImg receives the
     * id marked on dataImg.
     */
    public interface Callback {
        void addCheckInfoOk(String type, int clickType);

        void deleteImg(String deleteImgId);
    }

    //点击上传类型 0 检查报告  1 标签报告
    private int clickType = 0;
}
