/*
 * Wraps a three-column image grid whose add, view and delete behaviour comes from AddPicUtil, so a
 * screen can collect photos from the gallery, the camera or an oral endoscope preview. Callers
 * chain the setters and then call create(), which builds the grid and the helper from the values
 * stored so far. maxCount and defaultPath are read only at that moment, while editMode is also
 * pushed to an existing helper when changed later. Taps on the add cell open ChooseImageDialog,
 * and taps on other cells go straight to the helper. The host activity must forward
 * onActivityResult so results reach the helper.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.views.NoScrollGridView;
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyPreviewActivity;
import com.pelvomex.dentist.utils.EndoscopyFileUtil;
import com.pelvomex.dentist.views.dialog.ChooseImageDialog;
import com.pelvomex.modulecommon.utils.AddPicUtil;

public class AddMouthImageView extends FrameLayout {

    private AppCompatActivity baseActivity;
    /**
     * Null until create() runs; setEditMode and onActivityResult skip it while null, and
     * getPicUtil returns that null as is.
     */
    AddPicUtil picUtil;

    private NoScrollGridView gridView;


    /**
     * Handed to AddPicUtil only in create(), so changing it afterwards does not affect a grid
     * already built.
     */
    private int maxCount = 9;
    /**
     * 是否可编辑：false未点击的编辑模式，直接跳转；true 编辑状态，可以删除添加
     */
    private boolean editMode;

    /**
     * Read each time the add cell is tapped and passed to ChooseImageDialog, so unlike maxCount it
     * can still be changed after create().
     */
    private boolean showEndoscopy = true;

    public AddMouthImageView(Context context) {
        this(context, null);
    }

    public AddMouthImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddMouthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Gives the view wrap-content width and height by default.
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


    }


    public AddMouthImageView setBaseActivity(AppCompatActivity activity) {
        this.baseActivity = activity;
        return this;
    }


    public AddMouthImageView setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * 能否调起口腔内窥镜，有些地方不能调起
     *
     * @param show true 展示，false 不展示
     */
    public AddMouthImageView showEndoscopy(boolean show) {
        this.showEndoscopy = show;
        return this;
    }

    /**
     * 设置默认路径，当从口腔内窥镜添加时，会保存到这个路径
     *
     * @param defaultPath 本地的文件夹绝对路径
     */
    public AddMouthImageView setDefaultPath(String defaultPath) {
        this.defaultPath = defaultPath;
        return this;
    }

    /**
     * Handed to AddPicUtil only in create(), so set it, directly or through setPatientInfo, before
     * create() for it to take effect.
     */
    private String defaultPath;

    /**
     * 设置是否在编辑模式下
     *
     * @param b true 编辑 false 非编辑模式（查看）
     */
    public AddMouthImageView setEditMode(boolean b) {
        this.editMode = b;

        // Before create() the value is only stored; create() then applies it to the new helper.
        if (picUtil != null) {
            picUtil.setEditAble(editMode);
        }
        return this;
    }

    /**
     * 设置患者信息
     * @param patientName 患者名称
     * @param patientId 患者id
     */
    public AddMouthImageView setPatientInfo(String patientName, long patientId){
        // A null name becomes "" so the image path and the endoscope launch never receive null.
        if (patientName == null) {
            patientName="";
        }

        this.patientName=patientName;
        this.patientId=patientId;
        //设置默认路径
        setDefaultPath(EndoscopyFileUtil.INSTANCE.getImagePath(patientName,patientId));

        return this;
    }



    public AddPicUtil getPicUtil() {
        return picUtil;
    }

    /**
     * Must follow every setter whose value the helper takes at construction: baseActivity,
     * maxCount and defaultPath.
     */
    public void create() {
        if (baseActivity == null) {
            throw new IllegalArgumentException("you should call baseActivity() first");
        }

        gridView = new NoScrollGridView(getContext(), null);
        gridView.setHorizontalSpacing(ScreenUtil.dp2px(8));
        gridView.setVerticalSpacing(ScreenUtil.dp2px(8));
        gridView.setNumColumns(3);


        picUtil = new AddPicUtil(baseActivity, maxCount, gridView, defaultPath);
        picUtil.setEditAble(editMode);

        setItemClickListener();
        // Index 0 puts the grid beneath any children already in this frame, since later children
        // draw on top.
        addView(gridView, 0);
    }


    private ClickListener clickListener;
    /**
     * 点击全局回调
     */

    public AddMouthImageView setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Reports every ACTION_DOWN on this view or its children to clickListener before the children
     * see it, then defers to the default interception, so the touch still reaches the grid.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (clickListener != null) {
                clickListener.click();
            }
        }

        return super.onInterceptTouchEvent(ev);
    }

    public interface ClickListener {
        void click();
    }


    private void setItemClickListener() {
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            // On the add cell, gallery and camera set the helper's take-photo flag and then replay
            // the original click. The endoscope option instead opens its preview with the stored
            // patient name and id, bypassing the helper.
            if (picUtil.isAddPosition(position)) {

                new ChooseImageDialog(showEndoscopy, new ChooseImageDialog.ItemClickListener() {
                    @Override
                    public void clickGallery() {
                        picUtil.setTakePhoto(false);
                        picUtil.itemClick(parent, view, position, id);
                    }

                    @Override
                    public void clickTakePhoto() {
                        picUtil.setTakePhoto(true);
                        picUtil.itemClick(parent, view, position, id);
                    }

                    @Override
                    public void clickEndoscopy() {
                        EndoscopyPreviewActivity.Companion.start(getContext(),patientName,patientId,true);

                    }
                }).show(baseActivity.getSupportFragmentManager(), "dialog");

            } else {
                // Clears the helper's default path before forwarding a tap on an existing image.
                picUtil.setDefaultPath(null);
                picUtil.itemClick(parent, view, position, id);
            }


        });
    }

    /**
     * The host activity has to call this; before create() it does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (picUtil != null)
            picUtil.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Default to "" and 0; setPatientInfo overwrites both, and the endoscope option reads them
     * when tapped.
     */
    String patientName="";
    long patientId;

}
