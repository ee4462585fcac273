/*
 * Keeps one Camera and at most one MediaRecorder in step with the SurfaceView through three flags:
 * mSurfaceReady, mPreviewing and mRecording. Public methods return early when those flags or the
 * camera do not meet their preconditions. Recording borrows the camera by unlocking it for the
 * recorder and locking it again on release. Switching cameras, surface changes and teardown all
 * stop the preview before the camera is released or reused. Failures to open, preview or record
 * are only logged.
 */
package com.pelvomex.modulecommon.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.io.File;
import java.util.List;

/**
 * Drives the camera behind a SurfaceView: the camera opens and previews once the surface exists
 * and is released when it goes away. Photos are handed to the caller's PictureCallback as the
 * camera took them (not rotated), and the preview starts again afterwards so the next shot can
 * follow. Videos go to the video path: a file, or a directory in which a file named after the start
 * time is made.
 */
public class CameraHelper implements ICamera, SurfaceHolder.Callback {
    private static final String TAG = "CameraHelper";

    private final Activity mActivity;
    private final SurfaceView mSurfaceView;
    private Camera mCamera;
    private MediaRecorder mMediaRecorder;
    /**
     * The facing the next opened camera should have; changeCamera flips it and isFrontCamera reads
     * it, even while no camera is open.
     */
    private int mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Index passed to Camera.open, found again from mCameraFacing on each open and also used for
     * display orientation and the camcorder profile.
     */
    private int mCameraId = 0;
    private boolean mSurfaceReady;
    /**
     * True from a successful startPreview until stopPreview, releaseCamera or a taken picture; it
     * keeps startPreview from running twice.
     */
    private boolean mPreviewing;
    private boolean mRecording;
    /**
     * Torch state, reset on release so the first toggle on a reopened camera turns the torch on.
     */
    private boolean mFlashOn;
    private String mVideoPath;
    /**
     * Seconds; 0 or less records until stopRecord.
     */
    private int mVideoDuration;

    /**
     * Every call creates a new helper that registers itself as a holder callback; destroy is what
     * unregisters it.
     */
    public static CameraHelper get(Activity activity, SurfaceView surfaceView) {
        return new CameraHelper(activity, surfaceView);
    }

    private CameraHelper(Activity activity, SurfaceView surfaceView) {
        mActivity = activity;
        mSurfaceView = surfaceView;
        mSurfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set before opening so the startPreview call that follows sees the surface as ready.
        mSurfaceReady = true;
        openCamera();
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // While recording, the preview is left running because the recorder is using the camera.
        if (mCamera == null || mRecording) {
            return;
        }
        // the preview has to be restarted on the new surface size
        stopPreview();
        startPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        // Recording stops first so the recorder hands the camera back before it is released.
        if (mRecording) {
            stopRecord();
        }
        stopPreview();
        releaseCamera();
    }

    @Override
    public void openCamera() {
        if (mCamera != null) {
            return;
        }
        try {
            // findCameraId falls back to 0, so asking for the front camera on a device without one
            // opens camera 0 while mCameraFacing still says front.
            mCameraId = findCameraId(mCameraFacing);
            mCamera = Camera.open(mCameraId);
            mCamera.setDisplayOrientation(getDisplayOrientation());
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            mCamera.setParameters(parameters);
        } catch (Exception e) {
            // no camera, or it is in use by another app
            LogUtil.e(TAG, "open camera failed: " + e.getMessage());
            // Left null so every other method returns early; nothing is retried until openCamera
            // is called again.
            mCamera = null;
        }
    }

    /**
     * The first camera facing the wanted way, or camera 0 when none does.
     */
    private int findCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The rotation that shows the sensor image upright for the activity's current orientation.
     */
    private int getDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(mCameraId, info);
        int degrees = 0;
        switch (mActivity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }
        // Front example: sensor 270 at ROTATION_0 gives (360 - 270 % 360) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // the front camera is mirrored
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back example: sensor 90 at ROTATION_90 gives (90 - 90 + 360) % 360 = 0; adding 360 keeps
        // the value non-negative before the modulo.
        return (info.orientation - degrees + 360) % 360;
    }

    @Override
    public void changeCamera() {
        // Switching is refused while recording because the recorder holds the current camera.
        if (mRecording) {
            return;
        }
        mCameraFacing = mCameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // The new facing only takes effect through a full stop, release and reopen.
        stopPreview();
        releaseCamera();
        openCamera();
        startPreview();
    }

    @Override
    public void toggleFlash() {
        if (mCamera == null) {
            return;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // Devices without torch support leave mFlashOn unchanged.
        if (flashModes == null || !flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
            return;
        }
        mFlashOn = !mFlashOn;
        parameters.setFlashMode(mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
        mCamera.setParameters(parameters);
    }

    /**
     * Does nothing until both the camera and the surface are there; surfaceCreated starts it then.
     */
    @Override
    public void startPreview() {
        if (mCamera == null || !mSurfaceReady || mPreviewing) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(mSurfaceView.getHolder());
            mCamera.startPreview();
            mPreviewing = true;
        } catch (Exception e) {
            LogUtil.e(TAG, "start preview failed: " + e.getMessage());
        }
    }

    @Override
    public void stopPreview() {
        // The camera call is skipped when no preview is running, but the flag is cleared either
        // way.
        if (mCamera != null && mPreviewing) {
            mCamera.stopPreview();
        }
        mPreviewing = false;
    }

    @Override
    public void takePhoto(final Camera.PictureCallback pictureCallback) {
        if (mCamera == null || !mPreviewing) {
            return;
        }
        mCamera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // taking a picture stops the preview
                mPreviewing = false;
                // The preview restarts before the caller's callback runs, so it is live again
                // while the data is handled; the data keeps the sensor orientation.
                startPreview();
                if (pictureCallback != null) {
                    pictureCallback.onPictureTaken(data, camera);
                }
            }
        });
    }

    @Override
    public void setVideoPath(String path) {
        mVideoPath = path;
    }

    @Override
    public void setVideoDuration(int second) {
        mVideoDuration = second;
    }

    @Override
    public void startRecord() {
        if (mCamera == null || mRecording || mVideoPath == null) {
            return;
        }
        File output = new File(mVideoPath);
        // A directory gets a file named by the current millisecond time, e.g. dir/1234.mp4. A path
        // that does not exist yet counts as a file, and its missing parent directories are
        // created.
        if (output.isDirectory()) {
            output = new File(output, System.currentTimeMillis() + ".mp4");
        } else if (output.getParentFile() != null && !output.getParentFile().exists()) {
            output.getParentFile().mkdirs();
        }
        try {
            mMediaRecorder = new MediaRecorder();
            // The camera must be unlocked before setCamera so the recorder can use it;
            // releaseRecorder locks it again.
            mCamera.unlock();
            mMediaRecorder.setCamera(mCamera);
            // Sources come before setProfile, and output, duration and preview surface come before
            // prepare, the order the MediaRecorder state machine requires.
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setProfile(CamcorderProfile.get(mCameraId, CamcorderProfile.QUALITY_HIGH));
            mMediaRecorder.setOutputFile(output.getAbsolutePath());
            // The upper bound keeps seconds * 1000 inside int range; e.g. 30 gives 30000 ms, while
            // 0 or an oversized value records with no limit.
            if (mVideoDuration > 0 && mVideoDuration < Integer.MAX_VALUE / 1000) {
                mMediaRecorder.setMaxDuration(mVideoDuration * 1000);
                mMediaRecorder.setOnInfoListener((mr, what, extra) -> {
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                        // Reaching the limit stops and releases the recorder through the same path
                        // as a manual stop.
                        stopRecord();
                    }
                });
            }
            mMediaRecorder.setPreviewDisplay(mSurfaceView.getHolder().getSurface());
            // the file is played upright like the preview
            mMediaRecorder.setOrientationHint(isFrontCamera() ? 270 : 90);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
            mRecording = true;
        } catch (Exception e) {
            // The recorder is released and the camera locked again; mRecording stays false, so
            // stopRecord does nothing.
            LogUtil.e(TAG, "start record failed: " + e.getMessage());
            releaseRecorder();
        }
    }

    @Override
    public void stopRecord() {
        if (!mRecording) {
            return;
        }
        // Cleared before stop so a repeated call returns early.
        mRecording = false;
        try {
            mMediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop right after start leaves no valid file
            LogUtil.e(TAG, "stop record failed: " + e.getMessage());
        }
        releaseRecorder();
    }

    @Override
    public void destroy() {
        // The recorder is released and the camera locked again before the preview stops and the
        // camera is released.
        stopRecord();
        stopPreview();
        releaseCamera();
        mSurfaceView.getHolder().removeCallback(this);
    }

    @Override
    public void releaseCamera() {
        if (mCamera != null) {
            mCamera.release();
            mCamera = null;
        }
        mPreviewing = false;
        mFlashOn = false;
    }

    @Override
    public void releaseRecorder() {
        if (mMediaRecorder != null) {
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
            if (mCamera != null) {
                // the recorder held the camera; take it back for the preview
                mCamera.lock();
            }
        }
    }

    @Override
    public boolean isFrontCamera() {
        // Shows the requested facing, which can differ from the opened camera when findCameraId
        // fell back to 0.
        return mCameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
