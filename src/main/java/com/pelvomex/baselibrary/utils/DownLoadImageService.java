package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Downloads one image and saves it as a JPEG picture. Run it on a worker thread
 * (new Thread(service).start()); the callbacks come on that thread.
 * <p>
 * On success the callback gets the Bitmap and then the saved File; on any failure it gets
 * onDownLoadFailed.
 */
public class DownLoadImageService implements Runnable {
    private final Context context;
    private final String url;
    private final ImageDownLoadCallBack callBack;
    /**
     * File name without extension; when null the current time in ms is used.
     */
    private String fileName;

    public DownLoadImageService(Context context, String url, ImageDownLoadCallBack callBack) {
        this.context = context.getApplicationContext();
        this.url = url;
        this.callBack = callBack;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Glide.with(context).asBitmap().load(url).submit().get();
            File file = saveImageToGallery(context, bitmap);
            if (bitmap != null && file != null) {
                callBack.onDownLoadSuccess(bitmap);
                callBack.onDownLoadSuccess(file);
            } else {
                callBack.onDownLoadFailed();
            }
        } catch (Exception e) {
            LogUtil.e("DownLoadImageService", "download failed: " + e.getMessage());
            callBack.onDownLoadFailed();
        }
    }

    /**
     * Writes bitmap as fileName.jpg into the app's Pictures folder (an earlier file of that name
     * is replaced) and copies it into the shared gallery. Returns the written file, or null when
     * writing failed.
     */
    public File saveImageToGallery(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = (fileName == null ? String.valueOf(System.currentTimeMillis()) : fileName) + ".jpg";
        File file = new File(dir, name);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            LogUtil.e("DownLoadImageService", "save failed: " + e.getMessage());
            return null;
        }
        FileUtil.saveFileToGallery(context, file);
        return file;
    }
}
