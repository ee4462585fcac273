/*
 * Shows eight fixed photo slots, five intraoral and three facial, and tracks which image path sits
 * in each slot and which server image ids were removed. Slot index runs 0–7 in the same order in
 * the click handler, the delete listeners, setImages, the event observer and getImageType.
 * cacheImgPath holds the current path per slot, with "" for empty. setImages fills it from loaded
 * KtImage records, the "mouth_images" event replaces paths, and the delete listeners clear slots.
 * When a path is removed or replaced, its id from imageIds is appended to deletedPositions.
 * setBaseActivity must be called for taps to open the camera and for the event to be observed.
 */
package com.pelvomex.dentist.views;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.EditImageView;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.ui.mouthselfcheck.patient.CameraMouthActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMouthImageView8 extends LinearLayout implements View.OnClickListener {

    private EditImageView imgMouthFront;
    private EditImageView imgMouthTop;
    private EditImageView imgMouthBottom;
    private EditImageView imgMouthLeft;
    private EditImageView imgMouthRight;

    private EditImageView imgFaceFront;
    private EditImageView imgFaceSmell;
    private EditImageView imgFaceSide;


    /**
     * Maps slot index to path. Every key 0–7 is present after initViews, so size() is 8 and the
     * loops below can treat loop index and key as the same.
     */
    private SparseArrayCompat<String> cacheImgPath = new SparseArrayCompat<>(8);  // 缓存的图片路径

    /**
     * Holds server image ids looked up from imageIds, not slot positions; filled by putDeletePath
     * and emptied at the start of setImages.
     */
    private List<String> deletedPositions = new ArrayList<>();

    /**
     * Maps an image url to its server id. setImages(images, imageIds) replaces it as a whole and
     * may set it to null, which putDeletePath tolerates.
     */
    private HashMap<String, String> imageIds = new HashMap<>();


    public AddMouthImageView8(Context context) {
        this(context, null);
    }

    public AddMouthImageView8(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddMouthImageView8(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initViews(context);
    }

    private void initViews(Context context) {


        // Passing this as root attaches the inflated layout here, so the returned view is this
        // layout and the lookups below search its children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_add_mouth_image_8_pices, this);
        imgMouthFront = view.findViewById(R.id.img_mouth_front);
        imgMouthTop = view.findViewById(R.id.img_mouth_top);
        imgMouthBottom = view.findViewById(R.id.img_mouth_bottom);
        imgMouthLeft = view.findViewById(R.id.img_mouth_left);
        imgMouthRight = view.findViewById(R.id.img_mouth_right);
        imgFaceFront = view.findViewById(R.id.img_face_front);
        imgFaceSmell = view.findViewById(R.id.img_face_smell);
        imgFaceSide = view.findViewById(R.id.img_face_side);

        imgMouthFront.setOnClickListener(this);
        imgMouthTop.setOnClickListener(this);
        imgMouthBottom.setOnClickListener(this);
        imgMouthLeft.setOnClickListener(this);
        imgMouthRight.setOnClickListener(this);
        imgFaceFront.setOnClickListener(this);
        imgFaceSmell.setOnClickListener(this);
        imgFaceSide.setOnClickListener(this);


        // Each delete listener records the slot's id before clearing the cache entry, because the
        // id is found from the old path. It then resets the view to its placeholder and marks the
        // slot "".
        imgMouthFront.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(0));
            imgMouthFront.setDefaultImg();
            cacheImgPath.put(0, "");
        });
        imgMouthTop.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(1));
            imgMouthTop.setDefaultImg();
            cacheImgPath.put(1, "");
        });
        imgMouthBottom.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(2));
            imgMouthBottom.setDefaultImg();
            cacheImgPath.put(2, "");
        });
        imgMouthLeft.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(3));
            imgMouthLeft.setDefaultImg();
            cacheImgPath.put(3, "");
        });
        imgMouthRight.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(4));
            imgMouthRight.setDefaultImg();
            cacheImgPath.put(4, "");
        });
        imgFaceFront.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(5));
            imgFaceFront.setDefaultImg();
            cacheImgPath.put(5, "");
        });
        imgFaceSmell.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(6));
            imgFaceSmell.setDefaultImg();
            cacheImgPath.put(6, "");
        });
        imgFaceSide.setDeleteListener(v -> {
            putDeletePath(cacheImgPath.get(7));
            imgFaceSide.setDefaultImg();
            cacheImgPath.put(7, "");
        });

        //初始化缓存的image position
        for (int i = 0; i < 8; i++) {
            cacheImgPath.put(i, "");
        }
    }

    /**
     * Only paths found in imageIds with a non-empty id produce an entry. A local path never loaded
     * from the server, or "" for an empty slot, adds nothing.
     */
    private void putDeletePath(String path) {
        if (imageIds != null && !TextUtils.isEmpty(imageIds.get(path))) {
            deletedPositions.add(imageIds.get(path));
        }
    }

    /**
     * Counts views whose getImgUrl is non-empty rather than reading cacheImgPath, and returns true
     * only when none of the eight has an image.
     */
    public boolean isEmpty() {
        int count = 0;
        if (!TextUtils.isEmpty(imgMouthFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthTop.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthBottom.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthLeft.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthRight.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSmell.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSide.getImgUrl())) {
            count++;
        }

        return count == 0;
    }

    /**
     * 照片须全部为空或8张齐全
     *
     * @return true 符合要求，false 不符合要求
     */
    public boolean isEmptyOrFull() {
        // Accepts 0 or 8 filled views; for example, 5 filled gives false and shows a toast asking
        // for all eight photos.
        int count = 0;
        if (!TextUtils.isEmpty(imgMouthFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthTop.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthBottom.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthLeft.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthRight.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSmell.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSide.getImgUrl())) {
            count++;
        }

        if (count == 0 || count == 8) {
            return true;
        } else {
            ToastUtil.show("请完整添加8张口内/面部照");
            return false;
        }
    }

    public boolean isFull() {
        // Stricter than isEmptyOrFull: only 8 passes, and an empty set also shows the toast and
        // returns false.
        int count = 0;
        if (!TextUtils.isEmpty(imgMouthFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthTop.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthBottom.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthLeft.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgMouthRight.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceFront.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSmell.getImgUrl())) {
            count++;
        }
        if (!TextUtils.isEmpty(imgFaceSide.getImgUrl())) {
            count++;
        }

        if (count == 8) {
            return true;
        } else {
            ToastUtil.show("请完整添加8张口内/面部照");
            return false;
        }
    }

    public List<String> getImageList() {
        List<String> list = new ArrayList<>();
        // Walks slots 0–7 in order and skips empty ones, so filled slots 1 and 6 give [path of
        // slot 1, path of slot 6].
        for (int i = 0; i < cacheImgPath.size(); i++) {
            String path = cacheImgPath.get(i, null);
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }
        return list;
    }

    public List<String> getDeleteImageList() {
        // Returns the field itself, so later deletions and the reset in the next setImages change
        // the list the caller holds.
        return deletedPositions;
    }


    public List<KtImage> getPendingImages() {
        // Builds one record per filled slot: url is the cached path, type comes from getImageType
        // and orderNo is the slot index. For example, a path in slot 6 becomes type SMILE with
        // orderNo 6.
        List<KtImage> images=new ArrayList<>();

        for (int i = 0; i < cacheImgPath.size(); i++) {
            String path = cacheImgPath.get(i, "");
            if (!TextUtils.isEmpty(path)) {
                String imageType=getImageType(i);
                KtImage ktImage=new KtImage();
                ktImage.setUrl(path);
                ktImage.setImageType(imageType);
                ktImage.setOrderNo(i);
                images.add(ktImage);
            }
        }

        return images;

    }


    /**
     * @param imageIds image url:imageId
     */
    public void setImages(List<KtImage> images, HashMap<String, String> imageIds) {
        // The map is stored before the records load so that later deletions can find ids for the
        // urls they bring in.
        this.imageIds = imageIds;
        setImages(images);
    }

    /**
     * 设置图片
     */
    public void setImages(List<KtImage> images) {
        // Deletion history resets on every load, even when the list turns out to be null or empty.
        deletedPositions.clear();

        // Null or empty input leaves the slots and views as they were.
        if (images == null || images.isEmpty()) {
            return;
        }

        // Each record goes to the slot its type names, and its ossUrl is stored in both the view
        // and the cache. Types not listed here are skipped, and slots absent from the list keep
        // their current content.
        for (KtImage ktImage : images) {

            switch (ktImage.getImageType()) {
                case "FRONTALSIDED":
                    imgMouthFront.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(0, ktImage.getOssUrl());

                    break;
                case "UP":
                    imgMouthTop.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(1, ktImage.getOssUrl());

                    break;
                case "DOWN":
                    imgMouthBottom.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(2, ktImage.getOssUrl());

                    break;
                case "LEFTSIDED":
                    imgMouthLeft.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(3, ktImage.getOssUrl());

                    break;
                case "RIGHTSIDED":
                    imgMouthRight.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(4, ktImage.getOssUrl());

                    break;
                case "FRONTAL":
                    imgFaceFront.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(5, ktImage.getOssUrl());

                    break;
                case "SMILE":
                    imgFaceSmell.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(6, ktImage.getOssUrl());

                    break;
                case "SIDE":
                    imgFaceSide.setImage(ktImage.getOssUrl(), true);
                    cacheImgPath.put(7, ktImage.getOssUrl());

                    break;
            }
        }
    }

    private BaseActivity baseActivity;


    /**
     * 必须设置activity，用来进行拍照之后的本地图片缓存
     *
     * @param baseActivity 传入的activity
     */
    public void setBaseActivity(BaseActivity baseActivity) {
        // Subscribes to the event on every call; capture() does nothing while this field is unset.
        this.baseActivity = baseActivity;
        observeData();
    }

    /**
     * 方便拍照之后，设置图片用
     */
    private void observeData() {
        // The observer follows the activity's lifecycle. The payload is cast to a
        // SparseArrayCompat keyed by slot, and a missing key leaves that slot untouched.
        LiveEventBus.get("mouth_images").observe(baseActivity, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (o != null) {
                    SparseArrayCompat<String> result = (SparseArrayCompat<String>) o;
                    for (int i = 0; i < 8; i++) {
                        String path = result.get(i, null);
                        if (path != null) {
                            // A different path for a slot marks the previous one for deletion when
                            // it has a known id; resending the same path records nothing.
                            if (!path.equals(cacheImgPath.get(i))) {
                                putDeletePath(cacheImgPath.get(i));
                            }
                            cacheImgPath.put(i, path);
                        }
                    }

                    // All eight views are refreshed, including unchanged slots, and empty slots
                    // pass "" because every key exists.
                    imgMouthFront.setImage(cacheImgPath.get(0, null), true);
                    imgMouthTop.setImage(cacheImgPath.get(1, null), true);
                    imgMouthBottom.setImage(cacheImgPath.get(2, null), true);
                    imgMouthLeft.setImage(cacheImgPath.get(3, null), true);
                    imgMouthRight.setImage(cacheImgPath.get(4, null), true);
                    imgFaceFront.setImage(cacheImgPath.get(5, null), true);
                    imgFaceSmell.setImage(cacheImgPath.get(6, null), true);
                    imgFaceSide.setImage(cacheImgPath.get(7, null), true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Maps each view id to its slot index, using the same order as getImageType.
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

    private void capture(final int pos) {
        // Asks for camera and storage permissions first. On grant it opens the capture screen with
        // the slot index and the total of 8; on denial nothing happens.
        if (baseActivity != null) {
            PermissionUtil.request(baseActivity, new PermissionUtil.PermissionCallback() {
                @Override
                public void result(boolean hasPermission) {
                    if (hasPermission) {
                        CameraMouthActivity.Companion.startActivity(getContext(), pos, 8);
                    }
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }


    //图片类型 FRONTALSIDED：正面照 UP：上颌合面照 DOWN:下颌合面照 LEFTSIDED：左侧咬合  RIGHTSIDED：右侧咬合 FRONTAL：正面照  SMILE：微笑   SIDE：侧面脸
    public String getImageType(int position) {
        // Any position outside 0–7 yields OTHER.
        String type;

            switch (position){
                case 0:
                    type = "FRONTALSIDED";
                    break;

                case 1:
                    type = "UP";
                    break;

                case 2:
                    type = "DOWN";
                    break;

                case 3:
                    type = "LEFTSIDED";
                    break;

                case 4:
                    type = "RIGHTSIDED";
                    break;

                case 5:
                    type = "FRONTAL";
                    break;

                case 6:
                    type = "SMILE";
                    break;
                case 7:
                    type = "SIDE";
                    break;
                default:
                    type = "OTHER";
                    break;
            }
        return type;
    }

}
