/*
 * A custom LinearLayout that loads one dental report from one of three network queries and renders
 * it. The queries run by image type for a patient, by the self-check report's object id, or by a
 * diagnose report id. Callers configure it through the setters, then call a fetch method. Each
 * response feeds three parts: updateImages groups the report's images into titled blocks,
 * updateReports fills a list with the sub-items that carry a tag, and a conclusion area shows
 * either the AI description or the reporting doctor and hospital. When a PANORAMIC report comes
 * back with no sub-items and no AI error, a main-thread Handler ticks once a second and refetches
 * on every fifth tick until items arrive. Share state goes either to the embedded share view or
 * out on LiveEventBus.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.H5Urls;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.ReportSubItem;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.entity.sharePubView.SharePubViewData;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.ClinicDetailActivity;
import com.pelvomex.dentist.ui.ConsultWebActivity;
import com.pelvomex.dentist.ui.DoctorDetailActivity;
import com.pelvomex.dentist.utils.VtiViewUtil;
import com.pelvomex.dentist.views.AddMouthImageView;
import com.pelvomex.dentist.views.BlockImageLayout;
import com.pelvomex.dentist.views.ReportSharePubView;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class MouthReportView extends LinearLayout {

    private LinearLayout layoutReportsImage;
    private RecyclerView rvReportDetail;

    private TextView reportRemark; // 口腔评测结论
    private LinearLayout reportExtInfo; // 口腔评测结论-医生信息
    private TextView reportDoctor; // 口腔评测结论-医生信息-医生
    private TextView reportFrom; // 口腔评测结论-医生信息-医院

    private LinearLayout layoutReports;
    private LinearLayout layoutReportHeader;
    private RadioGroup radioGroup;
    private BlockImageLayout headBlockImageLayout, BoneAgeImageLayout;
    //3D & CT扫描结果
    private View frameVtiCt;
    private LinearLayout layout3D;
    private LinearLayout layoutCT;
    private TextView tv1, tv2;


    //---报告同时需要的数据---//
    private BaseActivity baseActivity;// baseActivity
    /**
     * Required by getReportDetail, which returns without doing anything while this is null. Its
     * object id drives the detail query and both web report links, and it is passed into all share
     * data.
     */
    private SelfCheckReport report;// 报告信息
    /**
     * When true and sub-items exist, the embedded sharePubView is shown and filled directly. When
     * false, share state is posted on the "share_pub_view" LiveEventBus channel instead.
     */
    private boolean showPublishConsult = false;// 是否显示发起图文会诊[默认不显示]
    private boolean isDoctor = false;  // 是否是医生
    /**
     * Set by updateImages from the first image. It stays at its previous value, null at first,
     * when a load skips images because showReportsOnly is set.
     */
    private String coverImageUrl;//封面图片地址
    /**
     * Each onNext assigns this before touching the UI, so updateReports and notifySharePubView
     * read the new h5Url and miniProgramPath. An error leaves the previous value in place.
     */
    private ReportDetailForUser mReportDetail;//用于部分传值
    /**
     * Gates only the CTSHOT image block in updateImages. Those images are still collected, just
     * not added.
     */
    private boolean showCtShortImage = true; //是否显示口腔检测cTShort图片

    private Callback callback;

    public void setAddImageView(
            AddMouthImageView addImageView) {
        this.addImageView = addImageView;
    }

    private AddMouthImageView addImageView;

    public void setIsDoctor(boolean isDoctor) {
        this.isDoctor = isDoctor;
    }

    public ReportDetailForUser getReportDetailForShare() {
        return mReportDetail;
    }

    public void setShowCtShortImage(boolean showCtShortImage) {
        this.showCtShortImage = showCtShortImage;
    }

    public void setAiAnalysisCallback(AiAnalysisCallback aiAnalysisCallback) {
        this.aiAnalysisCallback = aiAnalysisCallback;
    }

    /**
     * Every fetch method first reports (false, null) to mark a load in progress, then (true,
     * response) on success or (true, null) on error. Here "success" means the request finished,
     * not that a detail was returned.
     */
    public interface Callback {
        void onGetReportDetail(boolean success, ReportDetailForUser reportDetail);
    }

    private AiAnalysisCallback aiAnalysisCallback;

    /**
     * startAiAnalysis is called on every one-second polling tick, not once. stopAiAnalysis is
     * called when sub-items arrive or when the server returns an AI error message.
     */
    public interface AiAnalysisCallback {
        void startAiAnalysis();

        void stopAiAnalysis();
    }

    //---报告同时需要的数据---//
    private int reportId;// 关联报告id,可以用该报告id查询报告详细信息
    /**
     * Copied into each BlockImageLayout when updateImages creates it. Set it before fetching,
     * because blocks that already exist are not updated by the setter.
     */
    private boolean markMode;
    /**
     * When true, the image area and the image grouping are skipped and only the sub-item list and
     * the conclusion are shown.
     */
    private boolean showReportsOnly;
    /**
     * Compared with "PANORAMIC", "CEPHALOGRAM" and "BONE_AGE". The default "" matches none of
     * them, so no polling starts and the report header stays visible. It is also handed to each
     * list row at bind time.
     */
    private String selfCheckType = "";

    public void setMarkMode(boolean markMode) {
        this.markMode = markMode;
    }

    public void setShowReportsOnly(boolean showReportsOnly) {
        this.showReportsOnly = showReportsOnly;
    }

    public void setSelfCheckType(String selfCheckType) {
        this.selfCheckType = selfCheckType;
    }

    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    public void setShowPublishConsult(boolean showPublishConsult) {
        this.showPublishConsult = showPublishConsult;
    }

    public void setReport(SelfCheckReport report) {
        this.report = report;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public MouthReportView(Context context) {
        this(context, null);
    }

    public MouthReportView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MouthReportView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initViews must run first, because initAdapters attaches the adapter to the RecyclerView
        // that initViews looks up.
        initViews(context);
        initAdapters();
    }

    private void initAdapters() {
        // Each row holds a ReportDetailView. selfCheckType is read when the row binds, so a later
        // setSelfCheckType affects rows that bind afterwards.
        adapterReport = new BaseRVAdapter<ReportSubItem>(getContext(), R.layout.item_mouth_report_view) {
            @Override
            public void bindData(BaseViewHolder holder, ReportSubItem item, int pos, int itemType) {
                ReportDetailView view = (ReportDetailView) holder.getView(R.id.report_detail_view);
                view.setSelfCheckType(selfCheckType);
                view.setData(item);
            }
        };
        rvReportDetail.setAdapter(adapterReport);
        rvReportDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReportDetail.addItemDecoration(new LinearItemDecoration(getContext(), 16, 0));
    }

    private void initViews(Context context) {
        View root = inflate(context, R.layout.view_report_mouth_test, this);

        layoutReportsImage = root.findViewById(R.id.reports_image_layout);
        rvReportDetail = root.findViewById(R.id.recycler_detail);
        reportRemark = root.findViewById(R.id.tv_report_remark);
        reportExtInfo = root.findViewById(R.id.layout_report_ext_info);
        reportDoctor = root.findViewById(R.id.tv_report_dr_name);
        reportFrom = root.findViewById(R.id.tv_report_from);
        radioGroup = root.findViewById(R.id.radio_group);
        layoutReports = root.findViewById(R.id.layout_reports);
        layoutReportHeader = root.findViewById(R.id.layout_report_header);


        sharePubView = root.findViewById(R.id.share_pub_view);

        // The report list stays hidden until updateReports receives at least one sub-item.
        layoutReports.setVisibility(GONE);
    }


    /**
     * 按图片类型查询患者的报告详情
     */

    public void getReportDetailByImageType(String type, long id) {
        // Signals the start of a load before the request is subscribed.
        if (callback != null) {
            callback.onGetReportDetail(false, null);
        }

        KotlinNetApi.INSTANCE.getCariesReportDetailByTypeForPatient(id, type)
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {
                    @Override
                    protected void onError(ApiException e) {
                        // The request finished without a detail. The views keep whatever an
                        // earlier load showed.
                        if (callback != null) {
                            callback.onGetReportDetail(true, null);
                        }
                    }

                    @Override
                    public void onNext(ReportDetailForUser response) {
                        if (callback != null) {
                            callback.onGetReportDetail(true, response);
                        }

                        // Stored before the view updates below, because updateReports reads h5Url
                        // and miniProgramPath from it for share data.
                        mReportDetail = response;
                        //仅显示报告时隐藏图片
                        if (showReportsOnly) {
                            layoutReportsImage.setVisibility(GONE);
                            radioGroup.setVisibility(GONE);
                            //详细报告
                            updateReports(response.getReportSubItem());
                        } else {
                            layoutReportsImage.setVisibility(VISIBLE);
                            // The radio group is hidden in both branches; only the image area's
                            // visibility depends on showReportsOnly.
                            radioGroup.setVisibility(GONE);
                            updateImages(response.getReportBriefing());
                            //详细报告
                            updateReports(response.getReportSubItem());
                        }

                        // A doctor id of 0 selects the AI conclusion text. Any other id shows the
                        // doctor's name and rank plus the hospital, each opening its detail
                        // screen.
                        if (response.getReportDoctorId() == 0) {
                            reportExtInfo.setVisibility(GONE);
                            reportRemark.setVisibility(VISIBLE);
                            reportRemark.setText(response.getAiReportDesc());
                        } else {
                            reportExtInfo.setVisibility(VISIBLE);
                            reportRemark.setVisibility(GONE);
                            reportDoctor.setText(response.getReportDoctorName() + " " + response.getReportDoctorRank());
                            reportFrom.setText(response.getReportHospitalName());
                            // These listeners are replaced on every load, so each click uses the
                            // ids from the latest response.
                            reportDoctor.setOnClickListener(v -> {
                                Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
                                intent.putExtra("objectId", response.getReportDoctorId());
                                getContext().startActivity(intent);
                            });

                            reportFrom.setOnClickListener(v ->
                                    ClinicDetailActivity.Companion.start(response.getReportHospitalId(), getContext()));
                        }

                    }
                });
    }

    public void getReportDetail() {
        // No callback fires in this case, so a caller waiting for the loading signal gets nothing.
        if (report == null) return;
        if (callback != null) {
            callback.onGetReportDetail(false, null);
        }
        getOtherReportDetail();
    }


    /**
     * Message 10 is a one-second polling tick and message 20 stops polling. A Looper-bound handler
     * keeps the ticks and the view calls on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Example: the first tick makes count 1 and queues the next tick. Ticks 2 to 4
                // repeat this. On tick 5 (count 5) the report is refetched and a stop is queued,
                // so roughly five seconds pass between refetches.
                case 10: {
                    // 开启动画
                    if (aiAnalysisCallback != null) {
                        aiAnalysisCallback.startAiAnalysis();
                    }
                    count++;
                    // The next tick is queued before the count check. The stop message queued on
                    // the fifth tick is what removes this pending tick.
                    handler.sendEmptyMessageDelayed(10, 1000);

                    //每秒计数一次，第5次时重新查询报告
                    if (count == 5) {
                        // If the refetch again returns no items, updateReports queues a new tick.
                        // Because message 20 has reset count to 0, a fresh five-tick cycle begins.
                        getReportDetail();
                        handler.sendEmptyMessage(20);
                    }
                }
                break;
                // Resets the counter and drops any queued ticks and stops. It does not call
                // stopAiAnalysis; that happens only when items arrive or an AI error is returned.
                case 20: {
                    // 停止动画
                    count = 0;
                    handler.removeMessages(10);
                    handler.removeMessages(20);
                }
                break;
            }
        }
    };

    /**
     * Number of ticks since polling last started; it is reset to 0 by message 20.
     */
    private int count;

    private void getOtherReportDetail() {
        //查询报告详细接口
        KotlinNetApi.INSTANCE.getCariesReportDetail(report.getObjectId())
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {

                    @Override
                    protected void onError(ApiException e) {
                        if (callback != null) {
                            callback.onGetReportDetail(true, null);
                        }
                    }

                    @Override
                    public void onNext(ReportDetailForUser response) {
                        if (callback != null) {
                            callback.onGetReportDetail(true, response);
                        }

                        mReportDetail = response;
                        //报告为空且无错误信息时继续AI分析
                        if (response.getReportSubItem().isEmpty()) {
                            // Example: an empty sub-item list with an empty error message leaves
                            // showAiAnalysis true. For a PANORAMIC report, updateReports then
                            // starts the ticks. A non-empty error message instead turns polling
                            // off and shows that message as a toast.
                            showAiAnalysis = true;
                            if (!TextUtils.isEmpty(response.getAiReportErrorMessage())) {
                                showAiAnalysis = false;
                                ToastUtil.show(response.getAiReportErrorMessage());
                                if (aiAnalysisCallback != null) {
                                    aiAnalysisCallback.stopAiAnalysis();
                                }
                            }
                        } else {
                            showAiAnalysis = false;
                        }

                        //仅显示报告时隐藏图片
                        if (showReportsOnly) {
                            // Images are skipped in this mode, so coverImageUrl is not refreshed
                            // from this response.
                            layoutReportsImage.setVisibility(GONE);
                            radioGroup.setVisibility(GONE);
                        } else {
                            layoutReportsImage.setVisibility(VISIBLE);
                            radioGroup.setVisibility(GONE);
                            updateImages(response.getReportBriefing());
                        }
                        //详细报告
                        updateReports(response.getReportSubItem());

                        // Same conclusion-area rules as the by-type query: an id of 0 shows the AI
                        // text, any other id shows the doctor and hospital.
                        if (response.getReportDoctorId() == 0) {
                            reportExtInfo.setVisibility(GONE);
                            reportRemark.setVisibility(VISIBLE);
                            reportRemark.setText(response.getAiReportDesc());
                        } else {
                            reportExtInfo.setVisibility(VISIBLE);
                            reportRemark.setVisibility(GONE);
                            reportDoctor.setText(response.getReportDoctorName() + " " + response.getReportDoctorRank());
                            reportFrom.setText(response.getReportHospitalName());
                            reportDoctor.setOnClickListener(v -> {
                                Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
                                intent.putExtra("objectId", response.getReportDoctorId());
                                getContext().startActivity(intent);
                            });

                            reportFrom.setOnClickListener(v ->
                                    ClinicDetailActivity.Companion.start(response.getReportHospitalId(), getContext()));
                        }

                    }
                });
    }

    /**
     * Unlike the other two queries, this one never changes showAiAnalysis and never fills the
     * conclusion area. Only the images and sub-items are refreshed.
     */
    public void getDiagnoseReportDetail() {
        if (callback != null) {
            callback.onGetReportDetail(false, null);
        }

        KotlinNetApi.INSTANCE.getDiagnoseReportDetail(reportId)
                .subscribe(new BaseSubscriber<ReportDetailForUser>() {
                    @Override
                    protected void onError(ApiException e) {
                        if (callback != null) {
                            callback.onGetReportDetail(true, null);
                        }
                    }

                    @Override
                    public void onNext(ReportDetailForUser response) {
                        if (callback != null) {
                            callback.onGetReportDetail(true, response);
                        }

                        mReportDetail = response;
                        //仅显示报告时隐藏图片
                        if (showReportsOnly) {
                            layoutReportsImage.setVisibility(GONE);
                            radioGroup.setVisibility(GONE);
                        } else {
                            layoutReportsImage.setVisibility(VISIBLE);
                            radioGroup.setVisibility(GONE);
                            updateImages(response.getReportBriefing());
                        }
                        //详细报告
                        updateReports(response.getReportSubItem());
                    }
                });
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        // The hasMessages check stops a second tick chain from starting. Two chains would both
        // increment count and halve the interval between refetches.
        if ("PANORAMIC".equals(selfCheckType) && showAiAnalysis && !handler.hasMessages(10)) {
            handler.sendEmptyMessage(10);
        }
    }

    /**
     * True while the view is detached from the window, so a late response does not start polling.
     */
    private boolean detached;

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        // The stop is queued, not run at once. Pending ticks are removed when it is handled, and
        // count returns to 0, so polling restarts from zero after reattachment.
        handler.sendEmptyMessage(20);
    }

    /**
     * Set only by getOtherReportDetail. It lets polling resume in onAttachedToWindow and continue
     * in updateReports while a PANORAMIC report still has no items.
     */
    private boolean showAiAnalysis;
    private ReportSharePubView sharePubView;
    private BaseRVAdapter<ReportSubItem> adapterReport;

    private void updateReports(List<ReportSubItem> list) {
        // An empty list means the report is not ready. The list is hidden and, for PANORAMIC with
        // polling still wanted and the view attached, ticking starts.
        if (list.isEmpty()) {
            layoutReports.setVisibility(GONE);
            if (selfCheckType.equals("PANORAMIC") && showAiAnalysis && !detached) {
                handler.sendEmptyMessage(10);
            }

            //没有详细报告的情况下则不显示悬浮文件
            if (!showPublishConsult) {
                // The share state posted here says not to show, with whatever report, cover and
                // URLs are currently held.
                notifySharePubView(false);
            }
        } else {

            // Items arrived: an "ai_analysis_ok" event is broadcast and the analysis animation is
            // stopped, even when no polling had started.
            LiveEventBus.get("ai_analysis_ok").post(true);
            if (aiAnalysisCallback != null) {
                aiAnalysisCallback.stopAiAnalysis();
            }
            // These two types show their reports through a web page (see updateImages), so the
            // list header is hidden for them.
            if ("CEPHALOGRAM".equals(selfCheckType)
                    || "BONE_AGE".equals(selfCheckType)) {
                layoutReportHeader.setVisibility(GONE);
            }
            layoutReports.setVisibility(VISIBLE);

            // Only items with a non-null tag are shown. If every item lacks a tag, the list is set
            // empty but stays visible.
            List<ReportSubItem> list1 = new ArrayList<>();
            for (ReportSubItem item : list) {
                if (item.getTag() != null) {
                    list1.add(item);
                }
            }
            adapterReport.setData(list1);


            //有详细报告的情况下才显示悬浮问答按钮
            if (report != null && baseActivity != null && showPublishConsult) {
                // The share view becomes visible even when no detail is stored yet; its data is
                // set only when mReportDetail exists.
                sharePubView.setVisibility(VISIBLE);
                if (mReportDetail != null) {
                    sharePubView.setData(baseActivity, this.report,
                            this.report.getPatient().objectId,
                            coverImageUrl,
                            mReportDetail.h5Url,
                            mReportDetail.miniProgramPath);
                }
            }

            //通知悬浮按钮,更新显示悬浮分享按钮
            if (!showPublishConsult) {
                // Posted only when a report is set. The receiver gets show = true together with
                // the current cover image and URLs.
                if (report != null) {
                    notifySharePubView(true);
                }
            }

            if (selfCheckType.equals("CEPHALOGRAM")) {
            }
        }

    }

    //更新悬浮文件状态
    private void notifySharePubView(boolean isNeedShow) {
        // h5Url and miniPath fall back to "" when no detail has loaded. The receiver therefore
        // always gets non-null strings from this path, unless the detail itself holds nulls.
        SharePubViewData sharePubViewData;
        String h5Url = "";
        String miniPath = "";
        if (mReportDetail != null) {
            h5Url = mReportDetail.h5Url;
            miniPath = mReportDetail.miniProgramPath;
        }
        sharePubViewData = new SharePubViewData(isNeedShow, this.report, coverImageUrl, h5Url, miniPath);

        LiveEventBus.get("share_pub_view").post(sharePubViewData);
    }


    /**
     * The list must hold at least one image, because the first image's OSS URL is read as the
     * cover. Blocks are added in a fixed order: other, panoramic, cephalogram, bone age, small
     * tooth, VTI/CT, CT shot, and finally the intraoral set.
     */
    private void updateImages(List<KtImage> images) {
        String ct = null;
        KtImage vti = null;

        // 口内照在列表中的位置
        // 1 UP
        // 3 LEFTSIDED
        // 4 FRONTALSIDED
        // 5 RIGHTSIDED
        // 7 DOWN
        // 9 FRONTAL
        // 10 SMILE
        // 11 SIDE

        coverImageUrl = images.get(0).getOssUrl();//首张图片作为封面

        List<KtImage> panoramicList = new ArrayList<>();
        List<KtImage> headList = new ArrayList<>();
        List<KtImage> boneAgeList = new ArrayList<>();
        List<KtImage> smallToonList = new ArrayList<>();
        List<KtImage> otherList = new ArrayList<>();
        List<KtImage> ctShortList = new ArrayList<>();

        List<KtImage> all = new ArrayList<>();

        // Twelve placeholder slots let each intraoral type land at a fixed grid position. Slots 0,
        // 2, 6 and 8 receive no type and stay blank KtImage objects.
        for (int i = 0; i < 12; i++) {
            all.add(new KtImage());
        }

        for (KtImage image : images) {

            // With duplicates, the last image of a type wins for VTI, CT and the fixed intraoral
            // slots. The grouped types keep every duplicate.
            switch (image.getImageType()) {
                case "VTI":
                    vti = image;
                    break;

                case "CT":
                    ct = image.getOssUrl();
                    break;

                case "CTSHOT": {//口腔检测CTShout
                    ctShortList.add(image);
                }
                break;
                case "PANORAMIC"://全景图片
                    panoramicList.add(image);
                    break;

                case "CEPHALOGRAM":// 头颅侧位图
                    headList.add(image);
                    break;

                case "BONE_AGE":// 骨龄
                    boneAgeList.add(image);
                    break;

                case "SMALLTOOTH":// 小口内照
                    smallToonList.add(image);
                    break;

                case "UP":
                    all.set(1, image);
                    break;
                case "LEFTSIDED":
                    all.set(3, image);
                    break;
                case "FRONTALSIDED":
                    all.set(4, image);
                    break;
                case "RIGHTSIDED":
                    all.set(5, image);
                    break;
                case "DOWN":
                    all.set(7, image);
                    break;
                case "FRONTAL":
                    all.set(9, image);
                    break;
                case "SMILE":
                    all.set(10, image);
                    break;
                case "SIDE":
                    all.set(11, image);
                    break;
                // Any unknown type falls into the "other" block together with OTHER.
                case "OTHER":
                default:
                    otherList.add(image);
                    break;
            }
        }

        // Every load rebuilds the image area from scratch, so repeated fetches do not stack
        // blocks.
        layoutReportsImage.removeAllViews();

        if (!otherList.isEmpty()) {
            BlockImageLayout layout = new BlockImageLayout(getContext());
            layout.setTitle(R.string.image_tips_others);
            layout.setMarkMode(markMode);
            layout.setData(otherList);
            layoutReportsImage.addView(layout);
        }

        if (!panoramicList.isEmpty()) {
            BlockImageLayout layout = new BlockImageLayout(getContext());
            layout.setTitle(R.string.image_tips_full_view);
            layout.setMarkMode(markMode);
            layout.setData(panoramicList);
            layoutReportsImage.addView(layout);
        }


        if (!headList.isEmpty()) {
            // Kept in a field so the report-link action can be wired after all blocks are added.
            headBlockImageLayout = new BlockImageLayout(getContext());
            headBlockImageLayout.setSquareForWidth(true);
            headBlockImageLayout.setTitle(R.string.image_tips_head_side);
            headBlockImageLayout.setMarkMode(markMode);
            headBlockImageLayout.setData(headList);

            layoutReportsImage.addView(headBlockImageLayout);
        }

        if (!boneAgeList.isEmpty()) {
            BoneAgeImageLayout = new BlockImageLayout(getContext());
            BoneAgeImageLayout.setSquareForWidth(true);
            BoneAgeImageLayout.setTitle(R.string.image_tips_bone_age);
            BoneAgeImageLayout.setMarkMode(markMode);
            BoneAgeImageLayout.setData(boneAgeList);

            layoutReportsImage.addView(BoneAgeImageLayout);
        }

        if (!smallToonList.isEmpty()) {
            BlockImageLayout layout = new BlockImageLayout(getContext());
            layout.setTitle(R.string.image_tips_small_tooth);
            layout.setMarkMode(markMode);
            layout.setData(smallToonList);
            layoutReportsImage.addView(layout);
        }

        // The VTI/CT frame is inflated only when either kind is present. Its visibility is settled
        // afterwards in updateCtUI.
        if (vti != null || !TextUtils.isEmpty(ct)) {
            frameVtiCt = inflate(getContext(), R.layout.layout_vti_ct_scan, null);
            layout3D = frameVtiCt.findViewById(R.id.layout_3D);
            layoutCT = frameVtiCt.findViewById(R.id.layout_ct);
            tv1 = frameVtiCt.findViewById(R.id.tv1);
            tv2 = frameVtiCt.findViewById(R.id.tv2);

            layoutReportsImage.addView(frameVtiCt);
        }

        //ctShortImage
        if (!ctShortList.isEmpty() && showCtShortImage) {
            BlockImageLayout layout = new BlockImageLayout(getContext());
            layout.setTitle(R.string.image_tips_ct_shout);
            layout.setMarkMode(markMode);
            layout.setData(ctShortList);
            layoutReportsImage.addView(layout);
        }


        //口内照，至少有一张图片时显示
        if (!all.isEmpty()) {
            // Blank placeholders have no OSS URL, so the intraoral block is added only when at
            // least one real photo filled a slot.
            boolean hasValid = false;
            for (KtImage image : all) {
                if (!TextUtils.isEmpty(image.getOssUrl())) {
                    hasValid = true;
                    break;
                }
            }

            if (hasValid) {
                BlockImageLayout layout = new BlockImageLayout(getContext());
                layout.setTitle(R.string.image_tips_mouth_full);
                layout.setMarkMode(markMode);
                layout.setData(all);
                layoutReportsImage.addView(layout);
            }
        }
        // Runs after the frame may have been inflated and added, so the 3D and CT views it drives
        // already exist.
        updateCtUI(vti, ct);

        // Adds a right-side action to the cephalogram block. It opens a web report, titled with a
        // fixed string, whose URL is formatted from the report's object id. Tapping does nothing
        // while no report is set.
        if (!headList.isEmpty() && headBlockImageLayout != null) {
            headBlockImageLayout.setShowRightView(true);
            headBlockImageLayout.setOnclickRightLister("头颅侧位评测报告", () -> {
                if (report != null) {
                    ConsultWebActivity.start(MouthReportView.this.getContext(),
                            "头颅侧位评测报告",
                            String.format(H5Urls.INSTANCE.getHead_side_report(), report.getObjectId()),
                            true);
                }
            });
        }

        if (!boneAgeList.isEmpty() && BoneAgeImageLayout != null) {
            BoneAgeImageLayout.setShowRightView(true);
            BoneAgeImageLayout.setOnclickRightLister("颈椎骨龄评测报告", () -> {
                if (report != null) {
                    ConsultWebActivity.start(MouthReportView.this.getContext(),
                            "颈椎骨龄评测报告",
                            String.format(H5Urls.INSTANCE.getBone_age_report(), report.getObjectId() + ""),
                            true);
                }
            });
        }

    }

    /**
     * Returns early until a VTI/CT frame has been inflated at least once. After the 3D and CT
     * parts are set up, the frame is hidden unless at least one of them ends up visible.
     */
    private void updateCtUI(KtImage vti, String ct) {
        if (frameVtiCt == null) return;

        if (vti != null) {
            // The final true or false tells view3D whether an AddMouthImageView was registered
            // with VtiViewUtil just before the call.
            if (addImageView != null) {
                VtiViewUtil.INSTANCE.setAddImageView(addImageView);
                VtiViewUtil.INSTANCE.view3D(getContext(), vti.getUrl() + "",
                        vti.getOssUrl(), tv1, tv2, layout3D, true);
            } else {
                VtiViewUtil.INSTANCE.view3D(getContext(), vti.getUrl() + "",
                        vti.getOssUrl(), tv1, tv2, layout3D, false);
            }
        } else {
            layout3D.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(ct)) {
            layoutCT.setVisibility(GONE);
        } else {
            VtiViewUtil.INSTANCE.copyCtUrl(getContext(), ct, layoutCT);
        }

        // Whatever visibility VtiViewUtil leaves on the two layouts decides whether the whole
        // frame is shown.
        if (layout3D.getVisibility() == View.VISIBLE || layoutCT.getVisibility() == View.VISIBLE) {
            frameVtiCt.setVisibility(VISIBLE);
        } else {
            frameVtiCt.setVisibility(GONE);
        }

    }







    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
