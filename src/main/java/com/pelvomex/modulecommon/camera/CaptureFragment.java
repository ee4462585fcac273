/*
 * Shows a camera preview and turns each captured frame into a rotated JPEG file that is handed to
 * a listener. The view is inflated in onCreateView, which builds the CameraHelper from its
 * SurfaceView and passes on any video path from the arguments. The public controls takePicture,
 * switchCamera and startPreview all go through that helper, so they work only after the view
 * exists. Each photo goes through MyPictureCallback: it is decoded, rotated for the lens in use,
 * optionally stamped with the capture time, and written under the self-test folder. The listener
 * is then given the file path.
 */
package com.pelvomex.modulecommon.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.modulecommon.R;
import com.pelvomex.modulecommon.beans.PathManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 拍摄页面
 */
public class CaptureFragment extends Fragment {

    /**
     * Assigned in initView and released in onDestroyView; stays null before the view is created.
     */
    private CameraHelper mCameraHelper;

    private PictureTakeSuccessCallback pictureTakeSuccessCallback;
    private boolean addWaterWave;
    private Paint mPaint;
    /**
     * A single instance is reused for every takePicture call.
     */
    private MyPictureCallback myPictureCallback = new MyPictureCallback();

    public interface PictureTakeSuccessCallback {
        void onTakeSuccess(String path);
    }


    /**
     * Runs once per capture. Any exception is only printed, and then the listener is not called.
     */
    public class MyPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Matrix matrix = new Matrix();
                // Raw camera data is stored sideways, so the front lens needs 270° and the back
                // lens 90°. A 4000x3000 frame comes out as 3000x4000.
                if (mCameraHelper.isFrontCamera()) {
                    matrix.setRotate(270);
                } else {
                    matrix.setRotate(90);
                }
                PathManager pathManager = new PathManager();
                String home_fridge_check = pathManager.selfTestPath();

                File fileFolder = new File(home_fridge_check);
                if (!fileFolder.exists()) {  //如果目录不存在，则创建一个目录
                    fileFolder.mkdirs();
                }
                // One timestamp serves both the file name and the stamped text, so the two always
                // match.
                final long addTime = System.currentTimeMillis();
                File file = new File(fileFolder.getAbsoluteFile(), addTime + ".jpg");

                // The last argument turns on filtering while the matrix is applied.
                Bitmap magContent = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

                // Drawing needs both the flag and the Paint, which setAddWaterWave creates only
                // when passed true.
                if (addWaterWave && mPaint != null) {
                    Rect bounds = new Rect();
                    String dateText = TimeUtil.getYMDHMS3(addTime);
                    mPaint.getTextBounds(dateText, 0, dateText.length(), bounds);
                    int textWidth = bounds.width();
                    int margin = ScreenUtil.dp2px(8);

                    Canvas c = new Canvas(magContent);
                    c.drawBitmap(magContent, 0, 0, null);
                    // The text's right edge sits margin pixels from the right and its baseline
                    // margin pixels from the bottom. With width 3000, textWidth 400 and margin 24,
                    // x is 3000 - 400 - 24 = 2576.
                    c.drawText(dateText, magContent.getWidth() - textWidth - margin, magContent.getHeight() - margin, mPaint);
                    c.save();
                    c.restore();
                }

                FileOutputStream fileOutputStream = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
                // The image is saved as JPEG at quality 90.
                magContent.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                // 先关闭缓冲流，确保剩余数据写入文件
                bos.close();
                fileOutputStream.close();
                // The listener receives the absolute path only after the file has been fully
                // written and closed.
                if (pictureTakeSuccessCallback != null) {
                    pictureTakeSuccessCallback.onTakeSuccess(file.getAbsolutePath());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置拍照成功后返回数据
     *
     * @param pictureTakeSuccessCallback 拍照成功后的数据回调
     */
    public void setPictureTakeSuccessCallback(PictureTakeSuccessCallback pictureTakeSuccessCallback) {
        this.pictureTakeSuccessCallback = pictureTakeSuccessCallback;
    }

    /**
     * @param videoPath 视频的路径，如果只是拍照，可以为 null
     */
    public static CaptureFragment newInstance(String videoPath) {
        CaptureFragment fragment = new CaptureFragment();
        Bundle bundle = new Bundle();
        bundle.putString("videoPath", videoPath);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 是否在保存的图片中添加水波纹，默认是否
     *
     * @param addWaterWave true:添加， false:不添加
     */
    public void setAddWaterWave(boolean addWaterWave) {
        // Passing false leaves any earlier Paint in place, but the flag alone stops drawing.
        this.addWaterWave = addWaterWave;
        if (addWaterWave) {
            mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(ScreenUtil.sp2px(16));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is used as the listener only if it implements the interface. Otherwise any
        // listener set earlier with the setter is kept.
        if (context instanceof PictureTakeSuccessCallback) {
            pictureTakeSuccessCallback = (PictureTakeSuccessCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.capture_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        SurfaceView surfaceView = view.findViewById(R.id.surface_view);

        // The helper is bound to this view's SurfaceView, so a recreated view gets a new helper.
        mCameraHelper = CameraHelper.get(getActivity(), surfaceView);

        // The arguments are present only when the fragment was built through newInstance or given
        // a bundle.
        if (getArguments() != null) {
            String videoPath = getArguments().getString("videoPath");
            mCameraHelper.setVideoPath(videoPath);
        }
    }

    /**
     * Must be called after onCreateView, because mCameraHelper is assigned there.
     */
    public void takePicture() {
        mCameraHelper.takePhoto(myPictureCallback);
    }

    public void switchCamera() {
        mCameraHelper.changeCamera();
    }

    public void startPreview(boolean start) {
        if (start) {
            mCameraHelper.startPreview();
        } else {
            mCameraHelper.stopPreview();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the camera together with the view that holds its preview surface.
        mCameraHelper.destroy();
    }
}
