/*
 * Builds folder paths under one root folder on external storage. Each public method calls
 * getFolderRoot, which creates the root if it is absent, and appends a fixed subpath. Only the
 * root is created; subfolders are returned as strings and not created here. The mkdirs result is
 * ignored, so a failed create still returns the path.
 */
package com.pelvomex.modulecommon.beans;

import android.os.Environment;

import java.io.File;

public class PathManager {
    private String getFolderRoot() {
        // The root ends with a slash, so subpaths are appended without a separator: endImagePath
        // gives the external storage folder, then Dentist/endoscopy/images.
        String folderRoot = Environment.getExternalStorageDirectory() + File.separator + "Dentist/";
        File parentPath = new File(folderRoot);
        if (!parentPath.exists()) {
            parentPath.mkdirs();
        }
        return folderRoot;
    }

    /**
     * The endoscopy paths share one parent folder, endoscopy, under the root.
     */
    public String endImagePath() {
        return getFolderRoot() + "endoscopy/images";
    }

    public String endVideoPath() {
        return getFolderRoot() + "endoscopy/videos";
    }

    public String endUpdatePath() {
        return getFolderRoot() + "endoscopy/update";
    }

    public String selfTestPath() {
        return getFolderRoot() + "selfTest/images";
    }

    public String videoPath() {
        return getFolderRoot() + "videos";
    }

    public String crashPath() {
        return getFolderRoot() + "crash";
    }

    public String vtkPath() {
        return getFolderRoot() + "vtk";
    }

    public String compressImgPath() {
        return getFolderRoot() + "compressImages";
    }

    public String docsFilePath() {
        return getFolderRoot() + "docs";
    }

    public String ctShortCutPath() {
        return getFolderRoot() + "ctImages";
    }

    public String cacheImages() {
        return getFolderRoot() + "cacheImages";
    }
}
