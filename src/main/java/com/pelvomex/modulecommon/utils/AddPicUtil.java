/*
 * Keeps the list of image paths shown in a grid of thumbnails and lets the user add, preview and
 * delete images. Every change goes into imagesPath. updateImage then adds or strips a trailing
 * END_TAG entry, which the adapter shows as the add cell, and tells the adapter to redraw. A tap
 * on that cell opens the picture picker or the camera, and the picked files come back through
 * onActivityResult, which the host activity has to pass its results to. Deletions arrive through
 * the adapter callback, and when an id map was supplied, the ids of removed images are collected
 * for getDeletedPositions.
 */
package com.pelvomex.modulecommon.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.modulecommon.adapters.ImageAdapter;
import com.pelvomex.modulecommon.views.ImageScanDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddPicUtil implements ImageAdapter.ImageDeleteCallback {
    private AppCompatActivity activity;
    private ImageAdapter imageAdapter;
    private NoScrollGridView picView;
    /**
     * init hands this same list object to the adapter and later only calls notifyDataSetChanged,
     * so every change made here is what the grid shows; in edit mode the list may end with
     * END_TAG.
     */
    private ArrayList<String> imagesPath;
    private static final int REQ_ADD_PIC = 100;
    private static final int REQ_VIEW_PIC = 101;
    private int maxCount;
    /**
     * Sentinel path kept as the last element while more images may still be added; getImagesPath
     * and the preview list filter it out.
     */
    private final static String END_TAG = "end";
    private boolean editModel;
    private String defaultPath;
    private ArrayList<String> remoteImagePath = new ArrayList<>();
    /**
     * Holds the values looked up in imageIds for deleted images, not grid positions.
     */
    private List<String> deletedPositions = new ArrayList<>();
    private boolean takePhoto;
    private HashMap<String, String> imageIds;

    public AddPicUtil(AppCompatActivity activity, int count, NoScrollGridView picView) {
        this(activity, count, picView, null);
    }

    public AddPicUtil(AppCompatActivity activity, int count, NoScrollGridView picView, String defaultPath) {
        this.activity = activity;
        maxCount = count;
        // Edit mode starts on, so a new grid gets the add cell from the updateImage call in init.
        editModel = true;
        this.picView = picView;
        this.defaultPath = defaultPath;
        init();
    }

    public void setDefaultPath(String defaultPath) {
        this.defaultPath = defaultPath;
    }

    /**
     * 是否打开拍照功能
     */
    public void setTakePhoto(boolean takePhoto) {
        this.takePhoto = takePhoto;
    }

    /**
     * Turning edit mode off makes updateImage drop the trailing add cell; turning it on adds the
     * cell back if the list is under the limit.
     */
    public void setEditAble(boolean editAble) {
        editModel = editAble;
        imageAdapter.setEditMode(editAble);
        updateImage();
    }

    public boolean isEditModel() {
        return editModel;
    }

    public void setImagesUrl(ArrayList<String> path) {
        imagesPath.clear();
        imagesPath.addAll(path);
        updateImage();
    }

    /**
     * Unlike the one-argument form, this also resets the collected deleted ids and replaces the id
     * map that onItemDelete reads.
     */
    public void setImagesUrl(ArrayList<String> path, HashMap<String, String> imageIds) {
        deletedPositions.clear();
        imagesPath.clear();
        imagesPath.addAll(path);
        this.imageIds = imageIds;
        updateImage();
    }

    public void clearImages(){
        imagesPath.clear();
        updateImage();
    }

    public void setImageUrl(String path) {
        imagesPath.clear();
        imagesPath.add(path);
        updateImage();
    }

    public void itemClick(AdapterView<?> parent, View view, int position, long id) {
        if (NoDoubleClickUtils.isDoubleClick()){
            return;
        }
        // END_TAG can only be the last element, so a real image's grid position is also its index
        // in pathArray, and the preview opens on the tapped image.
        ArrayList<String> pathArray = new ArrayList<>();
        for (int a = 0; a < imagesPath.size(); a++) {
            if (!imagesPath.get(a).equals(END_TAG)) {
                pathArray.add(imagesPath.get(a));
            }
        }
        if (editModel) {
            if (position == imagesPath.size() - 1 && TextUtils.equals(imagesPath.get(imagesPath.size() - 1), END_TAG)) {
                if (takePhoto) {
                    PictureSelectorUtil.openCamera(activity, REQ_ADD_PIC);
                } else {
                    if (maxCount > 0) {
                        // The tag counts in the list size, so the picker may return maxCount + 1 -
                        // size files: with maxCount 3 and [a, b, END_TAG] that is 3 + 1 - 3 = 1
                        // more.
                        PictureSelectorUtil.showImages(activity, REQ_ADD_PIC, maxCount + 1 - imagesPath.size());

                    } else {
                        // When maxCount is zero or negative, the picker is not limited.
                        PictureSelectorUtil.showImages(activity, REQ_ADD_PIC, Integer.MAX_VALUE);
                    }
                }

            } else {
                new ImageScanDialog(activity,pathArray,position).show();
            }
        } else {
            new ImageScanDialog(activity,pathArray,position).show();
        }
    }

    private void init() {
        // imagesPath must exist before the adapter is built, because the adapter is constructed
        // with this list.
        if (imagesPath == null) {
            imagesPath = new ArrayList<>();
        }
        if (imageAdapter == null) {
            imageAdapter = new ImageAdapter(imagesPath, activity);
            imageAdapter.setMaxPicCount(maxCount);
            imageAdapter.setImageDeleteCallback(this);
        }
        picView.setAdapter(imageAdapter);
        picView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                itemClick(parent,view,position,id);
            }
        });
        updateImage();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQ_ADD_PIC) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                ArrayList<String> arr = new ArrayList<>();
                if (result != null && !result.isEmpty()) {
                    for (LocalMedia res:result) {
                        // Each pick contributes its compressed path, not its original path.
                        arr.add(res.getCompressPath());
                    }
                }
                if (!arr.isEmpty()) {
                    // Drops the trailing END_TAG before appending, which relies on the add cell
                    // having been there when the picker opened. updateImage then restores the tag
                    // only if the list is still under the limit: with maxCount 3, [a, b, END_TAG]
                    // plus one pick becomes [a, b, c] with no add cell.
                    imagesPath.remove(imagesPath.size() - 1);
                    imagesPath.addAll(arr);
                    updateImage();
                }
            } else if (requestCode == REQ_VIEW_PIC) {
                // A view result replaces the whole list with the "photo_back" extra; a missing
                // extra leaves the list as it was.
                ArrayList<String> path = data.getStringArrayListExtra("photo_back");
                if (path != null) {
                    imagesPath.clear();
                    imagesPath.addAll(path);
                    updateImage();
                }
            }
        }
    }

    private void updateImage() {
        // A negative maxCount means no limit. With zero, size is never below max, so no add cell
        // is appended here.
        int max = maxCount;
        if (max < 0) {
            max = Integer.MAX_VALUE;
        }
        if (editModel) {
            if (imagesPath.size() < max) {
                if (!imagesPath.isEmpty()) {
                    if (!imagesPath.get(imagesPath.size() - 1).equals(END_TAG)) {
                        imagesPath.add(END_TAG);
                    }
                } else {
                    imagesPath.add(END_TAG);
                }
            }
        } else {
            if (!imagesPath.isEmpty()) {
                String lastPic = imagesPath.get(imagesPath.size() - 1);
                if (lastPic.equals(END_TAG)) {
                    imagesPath.remove(lastPic);
                }
            }
        }
        imageAdapter.notifyDataSetChanged();
    }

    public List<String> getImagesPath() {
        List<String> result = new ArrayList<>();
        if (imagesPath == null || imagesPath.isEmpty()) {
            return result;
        }
        for (String url : imagesPath) {
            if (!url.equals(END_TAG)) {
                result.add(url);
            }
        }
        return result;
    }

    /**
     * position must be a valid index into imagesPath; the result is true only for the add cell
     * while editing.
     */
    public boolean isAddPosition(int position) {
        return editModel && (imagesPath.get(position).equals(END_TAG));
    }

    @Override
    public void onItemDelete(String path) {
        // remove(Object) drops only the first equal path, so duplicate paths leave later copies in
        // place; updateImage then re-adds the add cell once the list is below the limit.
        imagesPath.remove(path);
        updateImage();
        if (deletedPositions == null) {
            deletedPositions = new ArrayList<>();
        }
        // A path with no id, or an empty id, in imageIds is removed from the grid but not
        // recorded.
        if (imageIds == null || TextUtils.isEmpty(imageIds.get(path))) {
            return;
        }
        deletedPositions.add(imageIds.get(path));
    }

    public List<String> getDeletedPositions() {
        return deletedPositions;
    }
}
