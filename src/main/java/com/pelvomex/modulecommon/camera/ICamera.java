/*
 * Declares the camera operations: opening, switching lenses, flash, preview, photo capture,
 * recording to a path for a set number of seconds, and releasing resources.
 */
package com.pelvomex.modulecommon.camera;

import android.hardware.Camera;

public interface ICamera {

    //开启相机，比如切换镜头，可以先调用 releaseCamera(), 在调用 openCamera()
    void openCamera();

    void changeCamera();

    void toggleFlash();

    void startPreview();

    void stopPreview();

    void takePhoto(Camera.PictureCallback pictureCallback);

    void setVideoPath(String path);

    /**
     * The duration is given in seconds.
     */
    void setVideoDuration(int second);

    void startRecord();

    void stopRecord();

    void destroy();


    void releaseCamera();

    void releaseRecorder();

    boolean isFrontCamera();
}
