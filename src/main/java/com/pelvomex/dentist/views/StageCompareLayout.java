/*
 * A comparison-stage editor. It shows a title, a description and two image slots, each with a
 * caption. A third slot exists but is hidden once data is loaded. setData fills the views from a
 * Stage and keeps its images in cacheImages. getStageData rebuilds the Stage from the views and
 * derives deleted image ids from cacheImages and the URLs the user replaced or removed. Tapping a
 * slot in edit mode records the slot in position and opens a chooser. The new image then arrives
 * through onActivityResult with request code 111 or through the sticky event observed after
 * setBaseActivity.
 */
package com.pelvomex.dentist.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.Stage;
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyPreviewActivity;
import com.pelvomex.dentist.utils.KtImgDiffUtil;
import com.pelvomex.dentist.views.dialog.ChooseImageDialog;
import com.pelvomex.modulecommon.utils.PictureSelectorUtil;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import java.util.ArrayList;
import java.util.List;

public class StageCompareLayout extends RelativeLayout {
    private EditText etTitle, etDesc, etSubTitle1, etSubTitle2, etSubTitle3;
    private EditImageView image1, image2, image3;
    /**
     * Read at click time by the slot listeners: when true a tap opens the chooser, when false it
     * opens a viewer.
     */
    private boolean editAble;
    private static final int POS_IMG_1 = 1;
    private static final int POS_IMG_2 = 2;
    private static final int POS_VIDEO = 3;
    /**
     * Slot waiting for a new image, one of the POS_ constants; 0 means nothing is pending, so
     * incoming results are ignored.
     */
    private int position;
    private String stageStr;
    private Stage stage;
    private BaseActivity baseActivity;
    /**
     * URLs of images the user replaced or removed, kept without empties or duplicates, later
     * turned into deleted image ids.
     */
    private List<String> deletedUrls = new ArrayList<>();
    /**
     * Images as loaded by setData; getStageData compares them with deletedUrls.
     */
    private List<KtImage> cacheImages = new ArrayList<>();
    private CariesPatient patient;
    private TouchListener touchListener;

    public void setTouchListener(TouchListener listener) {
        touchListener = listener;
    }

    /**
     * Only ACTION_DOWN is reported to the listener. The return value stays the superclass
     * decision, so child views still receive the gesture.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                if (touchListener != null) {
                    touchListener.onTouch(this);
                }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public StageCompareLayout(Context context) {
        this(context, null);
    }

    public StageCompareLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are inflated first and the text fields disabled, so a new layout starts read-only
     * until setEditAble(true).
     */
    public StageCompareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        setEditAble(false);
    }

    /**
     * baseActivity is both the lifecycle owner of the event observer and the host for dialogs and
     * pickers, so this must run before any slot is tapped.
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        observeData();
    }

    private void observeData() {
        // Sticky observation means a list posted before this call is delivered at once. The list
        // goes to the slot whose chooser led here; otherwise position is 0 and nothing
        // changes. Only the first entry is used, and the replaced URL is queued for deletion. Each
        // call of setBaseActivity registers another observer.
        LiveEventBus.get("ipmtc_back_images").observeSticky(baseActivity, imgList -> {
            List<String> list = (ArrayList<String>) imgList;
            if (list.isEmpty()) {
                return;
            }
            String deletedUrl;
            switch (position) {
                case POS_IMG_1:
                    deletedUrl = image1.getImgUrl();
                    if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                        deletedUrls.add(deletedUrl);
                    }
                    image1.setImage(list.get(0), true);
                    break;
                case POS_IMG_2:
                    deletedUrl = image2.getImgUrl();
                    if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                        deletedUrls.add(deletedUrl);
                    }
                    image2.setImage(list.get(0), true);
                    break;
                case POS_VIDEO:
                    deletedUrl = image3.getImgUrl();
                    if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                        deletedUrls.add(deletedUrl);
                    }
                    image3.setImage(list.get(0), true);
                    break;
            }
            position = 0;
        });
    }

    public void setStageStr(String stageStr) {
        this.stageStr = stageStr;
    }

    /**
     * Returns the url of the first stored image whose orderNo matches, or null if no stage is
     * loaded or none matches. For example, with stored images orderNo 0 → "a" and orderNo 1 → "b",
     * getShortUrl(1) gives "b".
     */
    private String getShortUrl(int orderNum) {
        if (stage == null || stage.getImages().isEmpty()) {
            return null;
        }
        for (KtImage image : stage.getImages()) {
            if (image.getOrderNo() == orderNum) {
                return image.getUrl();
            }
        }
        return null;
    }

    /**
     * Callers check for an empty URL before calling, so url is not null here.
     */
    private boolean isRemoteImage(String url) {
        return url.startsWith("http://media.example");
    }

    /**
     * Reuses the loaded Stage when there is one, so fields set by setData, such as the id, carry
     * over into the result.
     */
    public Stage getStageData() {
        if (stage == null) {
            stage = new Stage();
        }
        stage.setAttachmentInfoType(stageStr);
        stage.setComparisonTitle(etTitle.getText().toString().trim());
        stage.setExplainInfo(etDesc.getText().toString().trim());
        List<KtImage> images = new ArrayList<>();
        KtImage image1 = new KtImage();
        image1.setNote(etSubTitle1.getText().toString().trim());
        image1.setOrderNo(0);
        // A slot showing a remote image keeps the stored url of the same order number rather than
        // the displayed one; a local path is stored as is. For example, an image loaded for
        // orderNo 0 shows its ossUrl, and this maps it back to getShortUrl(0), which is null if no
        // stored image has orderNo 0.
        if (!TextUtils.isEmpty(this.image1.getImgUrl())) {
            image1.setUrl(isRemoteImage(this.image1.getImgUrl()) ? getShortUrl(0) : this.image1.getImgUrl());
        } else {
            // An empty slot still produces an entry, with an empty url.
            image1.setUrl("");
        }
        image1.setImageType("OTHER");
        images.add(image1);
        KtImage image2 = new KtImage();
        image2.setNote(etSubTitle2.getText().toString().trim());
        image2.setOrderNo(1);
        image2.setImageType("OTHER");
        if (!TextUtils.isEmpty(this.image2.getImgUrl())) {
            image2.setUrl(isRemoteImage(this.image2.getImgUrl()) ? getShortUrl(1) : this.image2.getImgUrl());
        } else {
            image2.setUrl("");
        }
        images.add(image2);
        // Only the first two slots are written; the third slot's image and caption are not part of
        // the result.
        stage.setImages(images);
        // KtImgDiffUtil receives the loaded images and the collected URLs and returns the ids to
        // delete.
        stage.setDeleteImageIds(KtImgDiffUtil.INSTANCE.getDeletedImgIdFromAdapter(cacheImages, deletedUrls));
        return stage;
    }

    /**
     * Only the text fields are toggled; the image slots need no change because their listeners
     * read editAble on each tap.
     */
    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
        etTitle.setEnabled(editAble);
        etDesc.setEnabled(editAble);
        etSubTitle1.setEnabled(editAble);
        etSubTitle2.setEnabled(editAble);
        etSubTitle3.setEnabled(editAble);
    }

    /**
     * Must be called with a non-null stage. The objectId is copied into id so a later getStageData
     * keeps it.
     */
    public void setData(Stage stage) {
        this.stage = stage;
        stage.setId(stage.getObjectId());
        setStageStr(stage.getAttachmentInfoType());
        etTitle.setText(stage.getComparisonTitle());
        etDesc.setText(stage.getExplainInfo());
        image3.setVisibility(GONE);
        etSubTitle3.setVisibility(GONE);
        // Images are matched by orderNo: 0 fills slot one, 1 fills slot two, and any other number
        // only sets the hidden third caption.
        if (!stage.getImages().isEmpty()) {
            cacheImages.addAll(stage.getImages());
            for (KtImage image : stage.getImages()) {
                if (image.getOrderNo() == 0) {
                    image1.setImage(image.getOssUrl(), false);
                    etSubTitle1.setText(image.getNote());
                } else if (image.getOrderNo() == 1) {
                    image2.setImage(image.getOssUrl(), false);
                    etSubTitle2.setText(image.getNote());
                } else {
                    etSubTitle3.setText(image.getNote());
                }
            }
        }
        // In read-only mode an empty title or description is hidden instead of showing as a blank
        // field.
        if (!editAble) {
            if (TextUtils.isEmpty(stage.getComparisonTitle())) {
                etTitle.setVisibility(GONE);
            }
            if (TextUtils.isEmpty(stage.getExplainInfo())) {
                etDesc.setVisibility(GONE);
            }
        }
    }

    /**
     * The host activity has to forward its results here; only request code 111, used by the
     * gallery and camera pickers, is handled.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 111) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            List<String> imgList = new ArrayList<>();
            if (images != null && !images.isEmpty()) {
                for (LocalMedia media : images) {
                    // The compressed path of each picked item is collected, but only the first is
                    // placed into the slot.
                    imgList.add(media.getCompressPath());
                }
            }
            // Before a slot takes a new image, its current URL is queued for deletion, the same
            // way the event observer does it.
            if (!imgList.isEmpty()) {
                String deletedUrl;
                switch (position) {
                    case POS_IMG_1:
                        deletedUrl = image1.getImgUrl();
                        if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                            deletedUrls.add(deletedUrl);
                        }
                        image1.setImage(imgList.get(0), true);
                        break;
                    case POS_IMG_2:
                        deletedUrl = image2.getImgUrl();
                        if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                            deletedUrls.add(deletedUrl);
                        }
                        image2.setImage(imgList.get(0), true);
                        break;
                    case POS_VIDEO:
                        deletedUrl = image3.getImgUrl();
                        if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                            deletedUrls.add(deletedUrl);
                        }
                        image3.setImage(imgList.get(0), true);
                        break;
                    default:
                        break;
                }
            }
        }
        // position is cleared for any 111 result, including a cancel, so a later result cannot
        // land in a slot the user left.
        if (requestCode == 111) {
            position = 0;
        }
    }

    private void initView(Context context) {
        View parent = inflate(context, R.layout.layout_stage_compare, this);
        etTitle = parent.findViewById(R.id.et_title);
        etDesc = parent.findViewById(R.id.et_desc);
        etSubTitle1 = parent.findViewById(R.id.et_sub1_title);
        etSubTitle2 = parent.findViewById(R.id.et_sub2_title);
        etSubTitle3 = parent.findViewById(R.id.et_sub3_title);
        image1 = parent.findViewById(R.id.image1);
        image2 = parent.findViewById(R.id.image2);
        image3 = parent.findViewById(R.id.video_image);
        // In edit mode a tap stores the slot and opens the chooser. Otherwise a stored image opens
        // in a viewer, and an empty slot shows a toast.
        image1.setOnClickListener(v -> {
            if (editAble) {
                position = POS_IMG_1;
                showImageScanDialog();
            } else {
                if (!TextUtils.isEmpty(image1.getImgUrl())) {
                    new ImageScanDialog(baseActivity, image1.getImgUrl()).show();
                } else {
                    ToastUtil.show("暂无图片");
                }
            }
        });
        image2.setOnClickListener(v -> {
            if (editAble) {
                position = POS_IMG_2;
                showImageScanDialog();
            } else {
                if (!TextUtils.isEmpty(image2.getImgUrl())) {
                    new ImageScanDialog(baseActivity, image2.getImgUrl()).show();
                } else {
                    ToastUtil.show("暂无图片");
                }
            }
        });
        // The third slot shows no toast when it is empty in read-only mode.
        image3.setOnClickListener(v -> {
            if (editAble) {
                position = POS_VIDEO;
                showImageScanDialog();
            } else {
                if (!TextUtils.isEmpty(image3.getImgUrl())) {
                    new ImageScanDialog(baseActivity, image3.getImgUrl()).show();
                }
            }
        });
        // The delete buttons queue the current URL for deletion and reset the slot to its default
        // image.
        image1.setDeleteListener(v -> {
            String deletedUrl = image1.getImgUrl();
            if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                deletedUrls.add(deletedUrl);
            }
            image1.setDefaultImg();
        });
        image2.setDeleteListener(v -> {
            String deletedUrl = image2.getImgUrl();
            if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                deletedUrls.add(deletedUrl);
            }
            image2.setDefaultImg();
        });
        image3.setDeleteListener(v -> {
            String deletedUrl = image3.getImgUrl();
            if (!TextUtils.isEmpty(deletedUrl) && !deletedUrls.contains(deletedUrl)) {
                deletedUrls.add(deletedUrl);
            }
            image3.setDefaultImg();
        });
    }

    public void setPatientInfo(CariesPatient patient) {
        this.patient = patient;
    }

    /**
     * position is copied and then cleared, so closing the chooser without picking leaves nothing
     * pending. Each option restores the slot only when a patient is set; with no patient an option
     * does nothing.
     */
    private void showImageScanDialog() {
        final int pickedPosition = position;
        position = 0;
        ChooseImageDialog dialog = new ChooseImageDialog(true, new ChooseImageDialog.ItemClickListener() {
            @Override
            public void clickEndoscopy() {
                if (patient != null) {
                    position = pickedPosition;
                    EndoscopyPreviewActivity.Companion.start(getContext(), patient.name, (int) patient.objectId, true);
                }
            }

            @Override
            public void clickGallery() {
                if (patient != null) {
                    position = pickedPosition;
                    // Gallery and camera both use request code 111, which onActivityResult later
                    // matches.
                    PictureSelectorUtil.showImages(baseActivity, 111, 1);
                }
            }

            @Override
            public void clickTakePhoto() {
                if (patient != null) {
                    position = pickedPosition;
                    PictureSelectorUtil.openCamera(baseActivity, 111);
                }
            }
        });
        dialog.show(baseActivity.getSupportFragmentManager(), "");
    }
}
