/*
 * Shows and edits one treatment stage: a title chosen from the stage type, a creation date, a
 * description, a picture grid, a video thumbnail and a list of check reports. setData fills the
 * widgets from a Stage and keeps copies of its images and reports. getStageData later writes the
 * edited state back into that same Stage, adding the ids of reports and images dropped since
 * setData. setBaseActivity must run before any picture or grid use, because it creates the picture
 * helper and the grid click handler. Reports picked elsewhere arrive through an EventBus message
 * whose action is keyed by stage index and optional integer tag, and the subscription follows
 * window attach and detach.
 */
package com.pelvomex.dentist.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.EventMessage;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.entity.Stage;
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyPreviewActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectArchiveActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;
import com.pelvomex.dentist.utils.KtImgDiffUtil;
import com.pelvomex.dentist.views.dialog.ChooseImageDialog;
import com.pelvomex.modulecommon.utils.AddPicUtil;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StageNormalLayout extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView deleteAll;
    private EditText etDesc;
    private EditImageView videoImage;
    private NoScrollGridView gridImage;
    /**
     * Holds the reports currently shown; getStageData treats its list as the set of reports to
     * keep.
     */
    private BaseRVAdapter<SelfCheckReport> reportAdapter;
    private Stage mStage;
    private BaseActivity baseActivity;
    /**
     * Created only in setBaseActivity with a limit of 9 pictures bound to gridImage, so it stays
     * null until then and the grid, picker and getStageData paths need that call first.
     */
    private AddPicUtil picUtil;
    /**
     * Stage type copied in setData and written back unchanged by getStageData.
     */
    private String stageStr;
    /**
     * Tells onActivityResult which slot a request-code-111 result fills; only the video thumbnail
     * click sets it, to POS_VIDEO.
     */
    private int position;
    private static final int POS_FULL_IMAGE = 1;
    private static final int POS_VIDEO = 2;
    private List<KtImage> cacheImages = new ArrayList<>();
    private CariesPatient patient;
    private LinearLayout layoutVideo;
    private TextView addReport;
    /**
     * Used in the event action key and passed to the archive picker so results come back to the
     * right stage.
     */
    private int stageIndex;
    /**
     * Read when report rows are bound and when the video is clicked; setEditAble does not rebind
     * rows, so already bound rows keep their old delete-icon visibility until the adapter rebinds
     * them.
     */
    private boolean editMode;
    /**
     * Reports as loaded by setData, the baseline for getDeletedCheckIds; stays null if setData
     * never receives a stage.
     */
    private List<SelfCheckReport>cacheReports;
    private TouchListener touchListener;

    public void setTouchListener(TouchListener touchListener){
        this.touchListener = touchListener;
    }

    /**
     * A present tag is expected to be an Integer that extends the event key and the archive picker
     * call; this only checks presence, and the callers catch a failed cast.
     */
    private boolean hasTag(){
        return getTag() != null;
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN notifies the listener, so it fires once per gesture, and returning the
        // superclass result leaves child views receiving the touches.
        if(ev.getAction() == MotionEvent.ACTION_DOWN){
            if(touchListener != null){
                touchListener.onTouch(this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * The grid's add cell opens the chooser with request code 100 and the remaining slot count,
     * e.g. 6 pictures already gives 3; any other cell is handled by picUtil.
     */
    public void setBaseActivity(BaseActivity baseActivity){
        this.baseActivity = baseActivity;
        picUtil = new AddPicUtil(baseActivity,9,gridImage);
        gridImage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(picUtil.isAddPosition(position)) {
                    showImageScanDialog(100,9 - picUtil.getImagesPath().size());
                }else {
                    picUtil.itemClick(parent,view,position,id);
                }
            }
        });
    }

    public void setStageStr(String stage){
        stageStr = stage;
    }

    public StageNormalLayout(Context context) {
        this(context,null);
    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public StageNormalLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * initView must come before setEditAble(false) because that method touches the views; picUtil
     * is still null here, so its branch is skipped.
     */
    public StageNormalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setEditAble(false);
    }

    /**
     * Replaces the grid's picture urls; needs setBaseActivity first.
     */
    public void updateIpmtcImages(ArrayList<String> urls){
        picUtil.setImagesUrl(urls);
    }

    /**
     * Edit mode shows the clear and add-report controls and hides the date; view mode does the
     * reverse and disables the description.
     */
    public void setEditAble(boolean isEdit){
        editMode = isEdit;
        deleteAll.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        etDesc.setEnabled(isEdit);
        tvTime.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        addReport.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        if(picUtil != null){
            picUtil.setEditAble(isEdit);
        }
    }

    /**
     * A null stage is ignored. The stage's type, image list and check list must be non-null, or
     * the switch, isEmpty and addAll calls throw.
     */
    public void setData(Stage stage) {
        if (stage != null) {
            mStage = stage;
            mStage.setId(stage.getObjectId());
            String type = stage.getAttachmentInfoType();
            setStageStr(type);
            // Maps the three known types to labels for before, during and after treatment; any
            // other type leaves the previous title.
            switch (type) {
                case "BEFORE":
                    tvTitle.setText("治疗前");
                    break;
                case "MIDDLE":
                    tvTitle.setText("治疗中");
                    break;
                case "AFTER":
                    tvTitle.setText("治疗后");
                    break;
            }
            tvTime.setText(TimeUtil.getYMD3(stage.getCreateTime()));
            etDesc.setText(stage.getExplainInfo());
            cacheImages.clear();
            // With no images the grid is not reset, so pictures from an earlier setData call stay
            // shown.
            if (!stage.getImages().isEmpty()) {
                // cacheImages is the baseline for deleted image ids in getStageData. It is
                // replaced on each call.
                cacheImages.addAll(stage.getImages());
                ArrayList<String> imgs = new ArrayList<>();
                for (KtImage img : stage.getImages()) {
                    imgs.add(img.getOssUrl());
                }
                picUtil.setImagesUrl(imgs);
            }
            reportAdapter.setData(stage.getChecks());
            // A new list, so the baseline does not share the list object handed to the adapter.
            cacheReports = new ArrayList<>();
            cacheReports.addAll(stage.getChecks());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Non-OK results are dropped. Code 111 comes from the video chooser and uses only the
        // first compressed path; every other code, such as 100 from the grid, is passed to
        // picUtil.
        if(resultCode != Activity.RESULT_OK)return;
        if(requestCode == 111){
            List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
            List<String> images = new ArrayList<>();
            if(localMedias != null && !localMedias.isEmpty()){
                for (LocalMedia media : localMedias) {
                    images.add(media.getCompressPath());
                }
            }
            if (images.isEmpty()) {
                return;
            }
            switch (position) {
                case POS_FULL_IMAGE:
                    break;
                case POS_VIDEO:
                    videoImage.setImage(images.get(0), true);
                    break;
            }
        }else {
            picUtil.onActivityResult(requestCode,resultCode, data);
        }
    }

    private void initView(Context context){
        View root = inflate(context, R.layout.layout_stage_normal, this);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
        deleteAll = root.findViewById(R.id.tv_del);
        etDesc = root.findViewById(R.id.et_desc);
        videoImage = root.findViewById(R.id.video_view);
        gridImage = root.findViewById(R.id.pic_view);
        addReport = root.findViewById(R.id.add_check_report);
        layoutVideo = root.findViewById(R.id.layout_video);
        // patient must be set through setPatientInfo before this click. A tag that is not an
        // Integer makes the cast throw, and the picker is then started without the tag.
        addReport.setOnClickListener(v -> {
            if(hasTag()){
                try {
                    int tag = (int) getTag();
                    MultiSelectArchiveActivity.Companion.start(context, patient.objectId, stageIndex,tag);
                }catch (Exception e){
                    e.printStackTrace();
                    MultiSelectArchiveActivity.Companion.start(context, patient.objectId, stageIndex);
                }
            }else {
                MultiSelectArchiveActivity.Companion.start(context, patient.objectId, stageIndex);
            }
        });
        // Clears description, pictures, video and reports but keeps the cached baselines, so a
        // following getStageData reports every loaded report as deleted.
        deleteAll.setOnClickListener(v -> {
            etDesc.setText("");
            picUtil.clearImages();
            videoImage.setDefaultImg();
            reportAdapter.clearData();
        });
        RecyclerView recyclerView = root.findViewById(R.id.check_report_list);
        reportAdapter = new BaseRVAdapter<SelfCheckReport>(getContext(), R.layout.item_check_report) {
            @Override
            public void bindData(BaseViewHolder holder, SelfCheckReport selfCheckReport, int position, int itemType) {
                TextView topicName = (TextView) holder.getView(R.id.tv_report);
                ImageView delView = (ImageView) holder.getView(R.id.del_view);
                // Row text is the formatted check time, four spaces, then the report's resource
                // string.
                topicName.setText(TimeUtil.getYMDHMS3(selfCheckReport.getCheckTime()) + "    " +selfCheckReport.getResourceString());
                // INVISIBLE keeps the icon's space, so rows line up in both modes.
                delView.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
                delView.setOnClickListener(v -> reportAdapter.delData(selfCheckReport));
                // Opening the report preview is wired only in view mode.
                if(!editMode){
                    holder.itemView.setOnClickListener(v -> PreviewReportsActivity.Companion.start(StageNormalLayout.this.getContext(), selfCheckReport.getObjectId(),false,0));
                }
            }
        };
        recyclerView.setAdapter(reportAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new LinearItemDecoration(getContext()));

        // In edit mode the video slot opens the chooser with code 111 and a single pick; in view
        // mode it opens a scan dialog.
        videoImage.setOnClickListener(v -> {
            if(editMode) {
                position = POS_VIDEO;
                showImageScanDialog(111,1);
            }else {
                new ImageScanDialog(baseActivity,"").show();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach keeps subscriptions balanced when the
        // view is reused.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReports(EventMessage eventMessage){
        if(hasTag()){
            try {
                int tag = (int) getTag();
                // String concatenation runs left to right, so stageIndex 1 and tag 2 give the key
                // "check_archive12"; a matching message replaces the whole report list.
                if(eventMessage.getAction().equals("check_archive" + stageIndex + tag)){
                    List<SelfCheckReport> data = (List<SelfCheckReport>) eventMessage.getMessage();
                    reportAdapter.setData(data);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else {
            // Without a tag the key is just the prefix plus stageIndex, e.g. "check_archive1".
            if(eventMessage.getAction().equals("check_archive" + stageIndex)){
                List<SelfCheckReport> data = (List<SelfCheckReport>) eventMessage.getMessage();
                reportAdapter.setData(data);
            }
        }
    }

    /**
     * Returns ids in cacheReports that no longer appear in data, by nested scan: cache {5,7,9} and
     * data {7} give [5,9]. Null or empty data marks every cached id deleted, and a null cache
     * yields an empty list.
     */
    private List<Long> getDeletedCheckIds(List<SelfCheckReport> data){
        List<Long> ids = new ArrayList<>();
        if(data != null && !data.isEmpty()){
            if(cacheReports != null){
                for (SelfCheckReport report : cacheReports) {
                    boolean exist = false;
                    for (SelfCheckReport curReport : data) {
                        if(report.getObjectId() == curReport.getObjectId()){
                            exist = true;
                            break;
                        }
                    }
                    if(!exist){
                        ids.add(report.getObjectId());
                    }
                }
            }
        }else {
            if(cacheReports != null){
                for (SelfCheckReport report : cacheReports) {
                    ids.add(report.getObjectId());
                }
            }
        }
        return ids;
    }

    /**
     * Updates and returns the Stage given to setData, or a new one if none was given, so callers
     * share that object.
     */
    public Stage getStageData() {
        if (mStage == null)
            mStage = new Stage();
        mStage.setAttachmentInfoType(stageStr);
        mStage.setExplainInfo(etDesc.getText().toString().trim());
        List<SelfCheckReport> checkReports = reportAdapter.getDataList();
        List<Long> checkIds = new ArrayList<>();
        // Every current report is sent, including ones already saved with the stage.
        if(checkReports != null && !checkReports.isEmpty()){
            for (SelfCheckReport report : checkReports) {
                checkIds.add(report.getObjectId());
            }
        }
        mStage.setCheckIds(checkIds);
        mStage.setDeleteCheckIds(getDeletedCheckIds(checkReports));
        //添加图片
        List<KtImage> images = new ArrayList<>();
        List<String> imagesPath = picUtil.getImagesPath();
        for (int i = 0; i < imagesPath.size(); i++) {
            String pathItem = imagesPath.get(i);
            if (!TextUtils.isEmpty(pathItem)) {
                if (pathItem.startsWith("http://files.example")){
                    // already uploaded images are skipped
                } else {
                    KtImage image = new KtImage();
                    image.setImageType("OTHER");
                    image.setUrl(pathItem);
                    // orderNo is the index in the full path list, counting skipped entries, so
                    // paths [uploaded, local] give the local image orderNo 1.
                    image.setOrderNo(i);
                    images.add(image);
                }
            }
        }
        mStage.setImages(images);
        // Deleted image ids come from comparing the images loaded in setData with the grid
        // positions picUtil marks as deleted.
        mStage.setDeleteImageIds(KtImgDiffUtil.INSTANCE.getDeletedImgIdFromAdapter(cacheImages,picUtil.getDeletedPositions()));
        return mStage;
    }

    public void setPatientInfo(CariesPatient patient) {
        this.patient = patient;
    }

    /**
     * Each option does nothing while patient is null; gallery and camera use the given request
     * code, and only gallery uses maxSelectNum. Needs baseActivity for the fragment manager.
     */
    private void showImageScanDialog(int code,int maxSelectNum) {
        new ChooseImageDialog(true, new ChooseImageDialog.ItemClickListener() {
            @Override
            public void clickEndoscopy() {
                // The endoscopy screen ignores code and limit, and the patient's object id is
                // narrowed to int.
                if (patient != null)
                    EndoscopyPreviewActivity.Companion.start(
                            getContext(),
                            patient.name,
                            (int) patient.objectId,
                            true
                    );
            }

            @Override
            public void clickGallery() {
                if (patient != null)
                    PictureSelectorUtil.showImages(baseActivity,code,maxSelectNum);
            }

            @Override
            public void clickTakePhoto() {
                if (patient != null)
                PictureSelectorUtil.openCamera(baseActivity,code);
            }

        }).show(baseActivity.getSupportFragmentManager(),"");

    }
}
