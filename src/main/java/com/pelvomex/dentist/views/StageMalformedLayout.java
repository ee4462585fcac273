/*
 * Shows one treatment stage of a patient record as an 11-slot photo grid, a free-text description
 * and a list of check reports, switchable between read-only and edit mode. setData fills the slots
 * from the stage's images by image type and snapshots its images and reports. getStageData reads
 * the screen back into the same Stage and works out removed report and image IDs by comparing
 * against those snapshots. Reports arrive over EventBus after the add button opens a selection
 * screen; the action string is built from stageIndex and an optional integer tag. Photos come back
 * through onActivityResult, which the host must forward, and setBaseActivity and setPatientInfo
 * must be called before photo or report clicks, since those handlers read the activity and
 * patient.
 */
package com.pelvomex.dentist.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.EventMessage;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.views.EditImageView;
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
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StageMalformedLayout extends RelativeLayout {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView deleteAll;
    private TextView addReport;
    private EditText etDesc;
    private EditImageView videoImage;
    private LinearLayout layoutVideo;
    private GridAdapter imageAdapter;
    private BaseRVAdapter<SelfCheckReport> reportAdapter;
    /**
     * Baseline of the reports given to setData, used to find removed reports; while it is null,
     * getDeletedCheckIds reports no deletions.
     */
    private List<SelfCheckReport> cacheReports;
    /**
     * Images from every setData call are appended here and the list is never cleared; it is the
     * baseline passed to KtImgDiffUtil when building the delete-image list.
     */
    private List<KtImage> cacheImages = new ArrayList<>();
    /**
     * One entry per grid slot, index equal to slot number; an empty string marks a slot with no
     * photo.
     */
    private List<String> imagesPath;
    private boolean editMode;
    private int stageIndex;//第几期
    /**
     * Told about each touch-down inside this layout.
     */
    private TouchListener touchListener;
    private String stageStr;
    private Stage mStage;
    private CariesPatient patient;
    private BaseActivity baseActivity;
    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Runs on every ACTION_DOWN, including touches that land on child views, and then defers to
     * the default result so children still receive the full gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            if(null != touchListener) {
                touchListener.onTouch(StageMalformedLayout.this);
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * imageAdapter already exists once construction is done, so the activity reaches the adapter,
     * which needs it for the picker, the preview dialog and the fragment manager.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        if(null != imageAdapter){
            imageAdapter.activity = baseActivity;
        }
    }

    public void setStageStr(String stageStr) {
        this.stageStr = stageStr;
    }


    public StageMalformedLayout(Context context) {
        this(context, null);

    }

    public void setStageIndex(int stageIndex) {
        this.stageIndex = stageIndex;
    }

    public StageMalformedLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);

    }

    /**
     * The order matters: initView creates imageAdapter and the views, initData then gives the
     * adapter its empty slots, and setEditAble(false) needs both to start in read-only mode.
     */
    public StageMalformedLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initData();
        setEditAble(false);

    }

    /**
     * The host may set an integer tag as a stage number; it becomes part of the EventBus action
     * key.
     */
    private boolean hasTag(){
        return null != getTag();
    }

    private void initView(Context context) {
        View root = inflate(context, R.layout.layout_stage_malformed, this);
        tvTitle = root.findViewById(R.id.tv_title);
        tvTime = root.findViewById(R.id.tv_time);
        deleteAll = root.findViewById(R.id.tv_del);
        etDesc = root.findViewById(R.id.et_desc);
        videoImage = root.findViewById(R.id.video_view);
        addReport = root.findViewById(R.id.add_check_report);
        layoutVideo = root.findViewById(R.id.layout_video);
        // With an Integer tag the selection screen gets the stage number too; a non-Integer tag
        // makes the cast throw, and the catch falls back to the call without it. The same key
        // choice has to match onReceiveReports.
        addReport.setOnClickListener(v -> {
            if(hasTag()){
                try{
                    int stageNo = (int) getTag();
                    MultiSelectArchiveActivity.Companion.start(context,patient.objectId,stageIndex,stageNo);
                }catch (Exception e){
                    e.printStackTrace();
                    MultiSelectArchiveActivity.Companion.start(context,patient.objectId,stageIndex);
                }

            }else{
                MultiSelectArchiveActivity.Companion.start(context,patient.objectId,stageIndex);
            }

        });
        RecyclerView imageList = root.findViewById(R.id.image_list);
        RecyclerView reportList = root.findViewById(R.id.check_report_list);
        // Clears the description, swaps in a fresh list of 11 empty slots and resets the video
        // image; the report list is left as it is.
        deleteAll.setOnClickListener(v -> {
            etDesc.setText("");
            initData();
            videoImage.setDefaultImg();
        });
        imageAdapter = new GridAdapter(getContext(), R.layout.item_malformed_image);
        if(null != baseActivity){
            imageAdapter.activity = baseActivity;
        }
        // Six spans per row: positions 0 and 1 take 3 spans each and so share the first row, and
        // the rest take 2 each, three to a row: 2–4, 5–7, then 8–10 with 9 in the middle.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position < 2) {
                    return 3;
                }
                return position == 11? 6: 2;
            }
        });
        imageList.setLayoutManager(layoutManager);
        imageList.setAdapter(imageAdapter);
        imageList.addItemDecoration(new GridDecoration());
        // Each row shows the formatted check time and the resource text; the delete icon is
        // INVISIBLE rather than GONE outside edit mode, so it still takes up its space.
        reportAdapter = new BaseRVAdapter<SelfCheckReport>(getContext(), R.layout.item_check_report) {
            @Override
            public void bindData(BaseViewHolder baseViewHolder, SelfCheckReport selfCheckReport, int nType, int position) {
                TextView tvReport = (TextView) baseViewHolder.getView(R.id.tv_report);
                String result = TimeUtil.getYMDHMS3(selfCheckReport.getCheckTime()) + "    " + selfCheckReport.getResourceString();
                tvReport.setText(result);
                ImageView delView = (ImageView) baseViewHolder.getView(R.id.del_view);
                delView.setVisibility(editMode ? View.VISIBLE : View.INVISIBLE);
                // Removes the report from the adapter's list only; getStageData later reports it
                // in the delete-check IDs by comparing with cacheReports.
                delView.setOnClickListener(v -> reportAdapter.delData(selfCheckReport));
                // Opening the report preview is only wired up in read-only mode.
                if (!editMode) {
                    baseViewHolder.itemView.setOnClickListener(v -> {
                        PreviewReportsActivity.Companion.start(StageMalformedLayout.this.getContext(), selfCheckReport.getObjectId(), false,0);
                    });
                }
            }
        };
        reportList.setAdapter(reportAdapter);
        reportList.setLayoutManager(new LinearLayoutManager(getContext()));
        reportList.addItemDecoration(new LinearItemDecoration(getContext()));

    }

    /**
     * Setting up a fresh list rather than clearing the old one also replaces imagesPath, so the
     * adapter and getStageData see the same new list. All 11 entries must exist because setData
     * writes slots by index with set.
     */
    private void initData() {
        imagesPath = new ArrayList<>();//确保角标与位置对应
        for (int i = 0; i < 11; i++) {
            imagesPath.add("");
        }
        imageAdapter.setData(imagesPath);

    }

    /**
     * Registration follows the attach lifecycle, so report lists are only received while the view
     * is in a window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The expected action is "check_archive" followed by stageIndex and then the tag, e.g.
     * stageIndex 2 with tag 5 gives "check_archive25" and with no tag "check_archive2". A match
     * replaces the whole report list with the message payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveReports(EventMessage message) {
        if (hasTag()) {
            try {
                int stageNo = (int) getTag();
                if (message.getAction().equals("check_archive" + stageIndex + stageNo)) {
                    List<SelfCheckReport> checks = (List<SelfCheckReport>) message.getMessage();
                    reportAdapter.setData(checks);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

        } else {
            if (message.getAction().equals("check_archive" + stageIndex)) {
                List<SelfCheckReport> checks = (List<SelfCheckReport>) message.getMessage();
                reportAdapter.setData(checks);
            }
        }

    }

    /**
     * A null stage is ignored. Photos are written into the current imagesPath, so slots filled by
     * an earlier call stay unless initData runs in between.
     */
    public void setData(Stage stage) {
        if (null != stage) {
            mStage = stage;
            // Copies the server objectId into id on the same instance that getStageData later
            // returns.
            mStage.setId(mStage.getObjectId());
            String type = stage.getAttachmentInfoType();
            setStageStr(type);
            // Only BEFORE, MIDDLE and AFTER set a title; any other type leaves the previous title
            // text on the view and the adapter.
            if (type.equals("BEFORE")) {
                tvTitle.setText("治疗前");
                imageAdapter.setTitle("治疗前");
            } else if (type.equals("MIDDLE")) {
                tvTitle.setText("治疗中");
                imageAdapter.setTitle("治疗中");
            } else if(type.equals("AFTER")){
                tvTitle.setText("治疗后");
                imageAdapter.setTitle("治疗后");
            }
            tvTime.setText(TimeUtil.getYMDHMS3(stage.getCreateTime()));
            etDesc.setText(stage.getExplainInfo());
            // Each image type maps to a fixed slot; UP is slot 8 and DOWN is slot 10, skipping
            // slot 9, which shows the stage title. Unknown types are dropped.
            if (!stage.getImages().isEmpty()) {
                cacheImages.addAll(stage.getImages());
                for (KtImage images : stage.getImages()) {
                    switch (images.getImageType()) {
                        case "PANORAMIC":
                            imagesPath.set(0, images.getOssUrl());
                            break;
                        case "CEPHALOGRAM":
                            imagesPath.set(1, images.getOssUrl());
                            break;
                        case "FRONTAL":
                            imagesPath.set(2, images.getOssUrl());
                            break;
                        case "SMILE":
                            imagesPath.set(3, images.getOssUrl());
                            break;
                        case "SIDE":
                            imagesPath.set(4, images.getOssUrl());
                            break;
                        case "LEFTSIDED":
                            imagesPath.set(5, images.getOssUrl());
                            break;
                        case "FRONTALSIDED":
                            imagesPath.set(6, images.getOssUrl());
                            break;
                        case "RIGHTSIDED":
                            imagesPath.set(7, images.getOssUrl());
                            break;
                        case "UP":
                            imagesPath.set(8, images.getOssUrl());
                            break;
                        case "DOWN":
                            imagesPath.set(10, images.getOssUrl());
                            break;
                    }
                }
            }
            imageAdapter.setData(imagesPath);
            reportAdapter.setData(stage.getChecks());
            // A separate copy, so that deleting rows from the adapter's list does not shift the
            // baseline used for deleted IDs.
            cacheReports = new ArrayList<>();
            cacheReports.addAll(stage.getChecks());
        }
    }
    /**
     * Returns the objectIds of cached reports that no longer appear in newData. Example: cache {1,
     * 2, 3} and newData {2, 4} give [1, 3]. A null or empty newData marks every cached report as
     * deleted, and with no cache the result is empty.
     */
    private List<Long> getDeletedCheckIds(List<SelfCheckReport> newData){
        List<Long> delIds = new ArrayList<>();
        if(null != newData && !newData.isEmpty()){
            if(null != cacheReports){
                for(SelfCheckReport report : cacheReports){
                    boolean isContain = false;
                    for(SelfCheckReport check : newData){
                        if(report.getObjectId() == check.getObjectId()){
                            isContain = true;
                            break;
                        }
                    }
                    if(!isContain){
                        delIds.add(report.getObjectId());
                    }
                }
            }
        }else{
            if(null != cacheReports){
                for(SelfCheckReport report : cacheReports){
                    delIds.add(report.getObjectId());
                }
            }
        }
        return delIds;
    }

    /**
     * Reuses the Stage from setData so its other fields carry over, and creates a blank one if
     * setData never ran.
     */
    public Stage getStageData() {
        if (null == mStage) {
            mStage = new Stage();
        }
        mStage.setAttachmentInfoType(stageStr);
        mStage.setExplainInfo(etDesc.getText().toString().trim());
        List<SelfCheckReport> reports = reportAdapter.getDataList();
        List<Long> checkIds = new ArrayList<>();
        if (null != reports && !reports.isEmpty()) {
            for (SelfCheckReport report : reports) {
                checkIds.add(report.getObjectId());
            }
        }
        mStage.setCheckIds(checkIds);
        mStage.setDeleteCheckIds(getDeletedCheckIds(reports));
        // Only slots holding a path that passes the filter become images, each with orderNo set to
        // its slot index and a type from getImageType, so a newly picked photo in slot 10 is sent
        // as DOWN with orderNo 10.
        List<KtImage> currentImages = new ArrayList<>();
        List<String> checkImages = imageAdapter.getDataList();
        if (null != checkImages && !checkImages.isEmpty()) {
            for (int i = 0; i < checkImages.size(); i++) {
                String url = checkImages.get(i);
                if (!TextUtils.isEmpty(url) && !url.startsWith("http://rhmg")) {//这里过滤图片  默认的跟已上传的
                    KtImage image = new KtImage();
                    image.setImageType(getImageType(i));
                    image.setOrderNo(i);
                    image.setUrl(url);
                    currentImages.add(image);
                }
            }
        }
        mStage.setImages(currentImages);
        // The cached server images and the newly built list are handed to KtImgDiffUtil, and its
        // result is stored as the stage's delete-image IDs.
        List<String> deleteImageIds = KtImgDiffUtil.INSTANCE.getDelIdByObj(cacheImages,mStage.getImages());
        mStage.setDeleteImageIds(deleteImageIds);
        return mStage;
    }


    /**
     * Both adapters are refreshed because their bindData reads the edit flag: delete icons, image
     * editability and click actions only change on rebinding. The time label is hidden while
     * editing, while the clear-all and add-report controls are shown.
     */
    public void setEditAble(boolean editAble){
        this.editMode = editAble;
        deleteAll.setVisibility(editMode? View.VISIBLE: View.GONE);
        etDesc.setEnabled(editAble);
        tvTime.setVisibility(editMode? View.GONE: View.VISIBLE);
        addReport.setVisibility(editMode? View.VISIBLE: View.GONE);
        imageAdapter.setEditable(editMode);
        imageAdapter.notifyDataSetChanged();
        reportAdapter.notifyDataSetChanged();
    }

    /**
     * The host activity must forward its results here, or picked photos never reach the grid.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        imageAdapter.onActivityResult(requestCode,resultCode,data);
    }

    public void setPatientInfo(CariesPatient patient) {
        this.patient = patient;
        if(null != imageAdapter){
            imageAdapter.setPatientInfo(patient);
        }
    }
    /**
     * The reverse of the slot mapping in setData: 9 and any index not listed give OTHER.
     */
    private String getImageType(int index) {
        String type = "";
        switch (index) {
            case 0:
                type = "PANORAMIC";
                break;
            case 1:
                type = "CEPHALOGRAM";
                break;
            case 2:
                type = "FRONTAL";
                break;
            case 3:
                type = "SMILE";
                break;
            case 4:
                type = "SIDE";
                break;
            case 5:
                type = "LEFTSIDED";
                break;
            case 6:
                type = "FRONTALSIDED";
                break;
            case 7:
                type = "RIGHTSIDED";
                break;
            case 8:
                type = "UP";
                break;
            case 10:
                type = "DOWN";
                break;
            default:
                type = "OTHER";
        }
        return type;
    }


    /**
     * Matches the span layout: the left-column items (0, 2, 5, 8) get no left inset and the
     * right-column items (1, 4, 7, 10) no right inset, while middle items get 2dp on both sides;
     * every item gets a 4dp top gap.
     */
    private static class GridDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            switch (position) {
                case 0:
                case 2:
                case 5:
                case 8:
                    outRect.left = 0;
                    outRect.right = ScreenUtil.dp2px(2);
                    outRect.top = ScreenUtil.dp2px(4);
                    break;
                case 1:
                case 4:
                case 7:
                case 10:
                    outRect.right = 0;
                    outRect.left = ScreenUtil.dp2px(2);
                    outRect.top = ScreenUtil.dp2px(4);
                    break;
                default:
                    outRect.left = ScreenUtil.dp2px(2);
                    outRect.right = ScreenUtil.dp2px(2);
                    outRect.top = ScreenUtil.dp2px(4);

            }

        }
    }

    private static class GridAdapter extends BaseRVAdapter<String> {

        /**
         * Guide labels indexed by slot; slot 9 has an empty label because it shows the stage title
         * instead.
         */
        private final List<String> items = Arrays.asList("口腔全景照", "头颅侧位照",
                "正面照", "微笑照", "侧面照", "左侧颌面照",
                "正面咬颌照", "右侧颌面照", "上颌颌面照", "", "下颌颌面照");
        private boolean editable;
        private String title;
        private CariesPatient patient;
        /**
         * Null until setBaseActivity; used for the picker calls, both dialogs and the fragment
         * manager.
         */
        private BaseActivity activity;

        private GridAdapter(Context context, int layoutId) {
            super(context, layoutId);
        }

        private void setEditable(boolean editable) {
            this.editable = editable;
        }

        private void setTitle(String title) {
            this.title = title;
        }

        public void setPatientInfo(CariesPatient patient) {
            this.patient = patient;
        }

        /**
         * Camera and gallery use request code 111, which onActivityResult handles; endoscopy is
         * started with the patient's name and id. Each choice does nothing if no patient was set.
         */
        private void showImageScanDialog() {
            ChooseImageDialog dialog = new ChooseImageDialog(false, new ChooseImageDialog.ItemClickListener() {
                @Override
                public void clickTakePhoto() {
                    if (null != patient) {
                        PictureSelectorUtil.openCamera(activity, 111);
                    }
                }

                @Override
                public void clickGallery() {
                    if (null != patient) {
                        PictureSelectorUtil.showImages(activity, 111, 1);
                    }
                }

                @Override
                public void clickEndoscopy() {
                    if (null != patient) {
                        EndoscopyPreviewActivity.Companion.start(activity, patient.name, (int) patient.objectId, true);
                    }
                }
            });
            dialog.show(activity.getSupportFragmentManager(), "");
        }

        /**
         * Only request 111 with RESULT_OK is handled. The compressed path of the first picked file
         * goes into the slot saved by setCheckedIndexOnly before the dialog opened, and only that
         * slot is refreshed.
         */
        private void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (resultCode == Activity.RESULT_OK && requestCode == 111) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> mOssPaths = new ArrayList<>();
                if (result == null) {
                    return;
                }
                for (LocalMedia media : result) {
                    mOssPaths.add(media.getCompressPath());
                }
                if (!mOssPaths.isEmpty()) {
                    getDataList().set(getCheckedIndex(), mOssPaths.get(0));
                    notifyItemChanged(getCheckedIndex());
                }
            }
        }

        @Override
        public void bindData(BaseViewHolder baseViewHolder, String imagePath, int nType, int position) {
            EditImageView imageView = (EditImageView) baseViewHolder.getView(R.id.edit_image);
            imageView.showDelete(false);
            int pos = baseViewHolder.getAbsoluteAdapterPosition();
            imageView.setGuideText(items.get(position));
            // Slot 9 shows the stage title as placeholder text and never shows a photo.
            if (pos == 9) {
                imageView.setHolderText(title);
            } else {
                if (!TextUtils.isEmpty(imagePath)) {
                    imageView.setImage(imagePath, editable);
                } else {
                    imageView.setDefaultImg();
                }

            }
            // Clearing a slot to an empty string means getStageData leaves it out of the image
            // list, and the diff then puts any server image that was there in the delete list.
            imageView.setDeleteListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDataList().set(pos, "");
                    notifyItemChanged(pos);
                }
            });
            // Slot 9 ignores clicks. In edit mode the slot is recorded before the picker opens so
            // the result lands in it; in read-only mode only a filled slot opens a full-size
            // preview.
            baseViewHolder.itemView.setOnClickListener(v -> {
                if(pos != 9){
                    if (editable) {
                        setCheckedIndexOnly(pos);
                        showImageScanDialog();
                    } else {
                        if(!TextUtils.isEmpty(imagePath)){
                            ImageScanDialog dialog = new ImageScanDialog(activity, imagePath);
                            dialog.show();
                        }
                    }
                }
            });
        }
    }

}
