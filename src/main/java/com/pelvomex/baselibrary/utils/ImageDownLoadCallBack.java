/*
 * Callbacks reporting an image download as a Bitmap, a File, or a failure.
 */
package com.pelvomex.baselibrary.utils;

import android.graphics.Bitmap;

import java.io.File;

public interface ImageDownLoadCallBack {
    public void onDownLoadSuccess(Bitmap bitmap);

    void onDownLoadSuccess(File file);

    public void onDownLoadFailed();
}
