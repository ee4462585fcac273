/*
 * Opens the PictureSelector gallery or camera from a FragmentActivity after asking for storage and
 * camera permissions. Every entry point goes through PermissionUtil.request with the same
 * permission set. The picker launches only when the callback reports a grant, and a denial ends
 * silently with no result. The picker is started for a result, so the chosen media comes back to
 * the activity under the requestCode the caller passed. The gallery variants differ in media type
 * and in whether cropping is on.
 */
package com.pelvomex.modulecommon.utils;

import android.Manifest;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.pelvomex.baselibrary.utils.PermissionUtil;

public class PictureSelectorUtil {

    public static final int REQUEST_CODE_SELECT_PHOTO = 0x29A;

    /**
     * Requested as one group by every entry point, including the gallery ones.
     */
    private static final String[] perms = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA
    };

    //显示并可多选的图片选择器
    public static void showImages(FragmentActivity activity, int requestCode, int MAX_SELECT_NUM) {
        PermissionUtil.request(activity, b -> {
            // b is the grant result, and nothing is launched without it.
            if (!b) return;

            //使用图片选择器
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isWeChatStyle(true)
                    .isCompress(true)
                    .isEnableCrop(false)
                    .maxSelectNum(MAX_SELECT_NUM)
                    .imageEngine(GlideEngine.getInstance())
                    .forResult(requestCode);

        }, perms);
    }


    /**
     * Works like showImages but sends picked images through the crop screen, with rotation and the
     * bottom crop controls hidden. In multi-select, isMultipleSkipCrop lets the user skip cropping
     * for individual images.
     */
    public static void showImagesWithCrop(FragmentActivity activity, int requestCode, int MAX_SELECT_NUM) {
        PermissionUtil.request(activity, b -> {
            if (!b) return;

            //使用图片选择器
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .isWeChatStyle(true)
                    .isCompress(true)
                    .isEnableCrop(true)
                    .isCropDragSmoothToCenter(true)
                    .rotateEnabled(false)
                    .hideBottomControls(true)
                    .isMultipleSkipCrop(true)
                    .maxSelectNum(MAX_SELECT_NUM)
                    .imageEngine(GlideEngine.getInstance())
                    .forResult(requestCode);

        }, perms);
    }

    //显示并可多选的视频选择器
    public static void showVideos(FragmentActivity activity, int requestCode, int MAX_SELECT_NUM) {
        // MAX_SELECT_NUM is applied through maxVideoSelectNum here, so it limits videos rather
        // than images.
        PermissionUtil.request(activity, b -> {
            if (!b) return;

            //使用图片选择器
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())
                    .isWeChatStyle(true)
                    .isCompress(true)
                    .maxVideoSelectNum(MAX_SELECT_NUM)
                    .imageEngine(GlideEngine.getInstance())
                    .forResult(requestCode);

        }, perms);
    }

    //拍摄图片
    public static void openCamera(final FragmentActivity activity, final int requestCode) {
        // Goes straight to the camera instead of the gallery, and the captured image is compressed
        // before it is returned.
        PermissionUtil.request(activity, new PermissionUtil.PermissionCallback() {
            @Override
            public void result(boolean b) {
                if (!b) return;

                //使用图片选择器
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .isCompress(true)
                        .forResult(requestCode);
            }
        }, perms);
    }
}
