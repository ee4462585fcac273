/*
 * Shows a camera preview on a SurfaceView through CameraHelper and, on each tap of the start
 * button, takes a timed burst of photos that are rotated, saved as JPEG and reported as a list of
 * paths. A tap calls takePicture, which hands MyPictureCallback to CameraHelper.takePhoto. Each
 * finished shot is written to disk, and the callback then either queues message 11 on the
 * main-thread handler, whose handleMessage calls takePicture again 300 ms later, or reports the
 * collected paths. The receiver is set through the setter or taken from a host context in
 * onAttach. onDestroyView tears down the helper, pending messages and the unfinished burst
 * together.
 */
package com.pelvomex.modulecommon.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.pelvomex.modulecommon.R;
import com.pelvomex.modulecommon.beans.PathManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * 已弃用：录像拍照碎片
 */
@Deprecated
public class RecordFragment extends Fragment {
    /**
     * Created in initView; every camera method reads it, so switchCamera, startPreview and capture
     * must not run before onCreateView.
     */
    private CameraHelper mCameraHelper;
    private int duration;
    private boolean start;
    private final MyPictureCallback myPictureCallback = new MyPictureCallback();
    private PictureTakeSuccessCallback pictureTakeSuccessCallback;
    /**
     * Paths of the burst in progress; it is replaced, not cleared, after reporting, so the list
     * handed to the receiver is not emptied later by onDestroyView.
     */
    private ArrayList<String> imagesPath = new ArrayList<>();
    /**
     * Runs on the main looper, so the follow-up capture of a burst always starts on the main
     * thread; only message 11 is acted on.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 11) {
                takePicture();
            }
        }
    };

    public void setPictureTakeSuccessCallback(PictureTakeSuccessCallback pictureTakeSuccessCallback){
        this.pictureTakeSuccessCallback = pictureTakeSuccessCallback;
    }

    /**
     * The directory path goes under "videoPath" and the duration under "videoDuration"; initView
     * reads both keys back and passes them to CameraHelper.
     */
    public static RecordFragment newInstance(String directoryFilePath, int duration){
        RecordFragment cameraFragment = new RecordFragment();
        Bundle args = new Bundle();
        args.putString("videoPath", directoryFilePath);
        args.putInt("videoDuration", duration);
        cameraFragment.setArguments(args);
        return cameraFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host implementing the interface replaces any receiver set earlier through
        // setPictureTakeSuccessCallback.
        if (context instanceof PictureTakeSuccessCallback){
            pictureTakeSuccessCallback = (PictureTakeSuccessCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.record_fragment, viewGroup, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        SurfaceView surfaceView = view.findViewById(R.id.surface_view);
        this.mCameraHelper = CameraHelper.get(getActivity(), surfaceView);
        view.findViewById(R.id.switch_camera).setOnClickListener(v -> switchCamera());
        TextView mRecordTv = view.findViewById(R.id.btn_start);
        mRecordTv.setOnClickListener(v -> takePicture());
        Bundle args = getArguments();
        if (null!=args) {
            String filePath = args.getString("videoPath");
            mCameraHelper.setVideoPath(filePath);
            // Integer.MAX_VALUE applies only when the duration key is absent, since newInstance
            // always stores one.
            int dura = args.getInt("videoDuration",Integer.MAX_VALUE);
            mCameraHelper.setVideoDuration(dura);
        }
    }

    /**
     * A failure is only printed; no message 11 is queued, so a burst stops at that shot.
     */
    private void takePicture() {
        try {
            mCameraHelper.takePhoto(myPictureCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void switchCamera(){
        mCameraHelper.changeCamera();
    }

    /**
     * True starts the preview, false stops it.
     */
    public void startPreview(boolean start){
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
        mCameraHelper.destroy();
        // Removing queued message 11 after destroy keeps a pending takePicture from reaching the
        // destroyed helper.
        handler.removeCallbacksAndMessages(null);
        // Drops the paths of a burst that has not been reported yet.
        imagesPath.clear();
    }

    public class MyPictureCallback implements Camera.PictureCallback {

        @Override
        public void onPictureTaken(byte[] data, Camera camera) {
            try {
                // Decodes the camera's JPEG bytes into a Bitmap so they can be rotated before
                // saving.
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                Matrix matrix = new Matrix();
                // Front camera images are turned 270 degrees and back camera images 90 degrees.
                if (mCameraHelper.isFrontCamera()) {
                    matrix.setRotate(270);
                } else {
                    matrix.setRotate(90);
                }
                // The target folder comes from PathManager and is created on the first save if it
                // is missing.
                File destFile = new File(new PathManager().selfTestPath());
                if (!destFile.exists()) {
                    destFile.mkdirs();
                }
                // Each file is named by the current time in milliseconds plus ".jpg".
                File file = new File(destFile.getAbsoluteFile(), System.currentTimeMillis()+".jpg");
                // Applies the rotation with filtering, giving a new bitmap with width and height
                // swapped for 90 or 270 degrees.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                FileOutputStream fos = new FileOutputStream(file);
                BufferedOutputStream bos = new BufferedOutputStream(fos);
                // Re-encodes at JPEG quality 90; the buffered stream is closed first so its bytes
                // reach the file stream.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                bos.close();
                fos.close();
                // One tap gives seven captures. Shots one to six are saved and listed, each
                // scheduling the next. The seventh is written to disk but not listed, and the six
                // paths are reported. A fresh list is then started, so a later tap takes a new
                // burst.
                if (imagesPath.size()<6){
                    imagesPath.add(file.getAbsolutePath());
                    handler.sendEmptyMessageDelayed(11,300);
                }else {
                    if (null!= pictureTakeSuccessCallback){
                        pictureTakeSuccessCallback.onTakeSuccess(imagesPath);
                    }
                    imagesPath = new ArrayList<>();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the paths of a finished burst.
     */
    public interface PictureTakeSuccessCallback{
        void onTakeSuccess(ArrayList<String> pictures);
    }
}
