/*
 * Builds paths under a "dentist" folder on external storage, falling back to the download cache
 * directory when external storage is not mounted, and writes or lists text files there. saveFile
 * writes a string to a file named after the current user and another user's id. getZipPath creates
 * a "serve_file" subfolder on demand, and getZipTxtFiles lists that folder's text files.
 * getSavePath only builds a File object and does not touch the disk.
 */
package com.pelvomex.dentist.utils;

import android.os.Environment;

import com.pelvomex.dentist.application.OwnApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class SaveDataToFile {


    /**
     * Writes save_str as UTF-8 to "<current user objectId>__<user_objectId>.txt", replacing any
     * previous content, and returns the file, or null if any step throws. For example, a current
     * user "A1" and user_objectId "B2" give ".../dentist/A1__B2.txt".
     */
    public static File saveFile(String save_str, String user_objectId, String callback) {
        String save_path;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            save_path = Environment.getExternalStorageDirectory().toString() + File.separator + "dentist/";
            save_path = save_path + OwnApplication.getInstance().getUser_2().getObjectId() + "__" + user_objectId + ".txt";
        } else {
            save_path = Environment.getDownloadCacheDirectory().toString() + File.separator + "dentist/ ";
            save_path = save_path + OwnApplication.getInstance().getUser_2().getObjectId() + "__" + user_objectId + ".txt";
        }

        File savefile = null;
        try {
            savefile = new File(save_path);
            if (!savefile.exists()) {
                // The parent folders must exist before createNewFile, which throws when the
                // directory is missing; mkdirs creates every missing level.
                File dir = new File(savefile.getParent());
                dir.mkdirs();
                savefile.createNewFile();
            }
            // Opening a FileOutputStream without append mode truncates the file, so an existing
            // file is fully overwritten.
            FileOutputStream fos = new FileOutputStream(savefile);
            fos.write(save_str.getBytes(StandardCharsets.UTF_8));
            fos.close();

        } catch (Exception e) {
            e.printStackTrace();
            // Callers detect failure by a null return, so a File object is never handed back for a
            // failed write.
            savefile = null;
        }

        return savefile;

    }

    public static String getDownloadPath() {

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().toString() + File.separator + "dentist/";
        } else {
            return Environment.getDownloadCacheDirectory().toString() + File.separator + "dentist/";
        }
    }

    /**
     * Returns only direct children of the serve_file folder that are regular files ending in
     * ".txt"; subfolders and other extensions are skipped.
     */
    public static List<File> getZipTxtFiles() {
        List<File> fileList = new ArrayList<>();
        File file = new File(getZipPath());
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a readable directory, and the method then
        // gives an empty list rather than throwing.
        if (files == null) return fileList;
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            if (f.isFile()) {
                if (f.getName().endsWith(".txt")) {
                    fileList.add(f);
                }
            }

        }
        return fileList;
    }

    /**
     * Always uses external storage, whatever the mount state. mkdir creates only the last folder
     * level, so it succeeds only if "dentist" already exists.
     */
    public static String getZipPath() {
        File serve_file = new File(Environment.getExternalStorageDirectory().toString()
                + File.separator + "dentist/serve_file/");
        if (!serve_file.exists()) {
            serve_file.mkdir();
        }

        return Environment.getExternalStorageDirectory().toString()
                + File.separator + "dentist/serve_file/";
    }

    /**
     * No separator is inserted before "data.txt", so objectId "X" yields ".../dentist/Xdata.txt";
     * the file itself is not created.
     */
    public static File getSavePath(String objectId) {
        File savefile = null;
        String save_path = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            save_path = Environment.getExternalStorageDirectory().toString() + File.separator + "dentist/" + objectId + "data.txt";

        } else {
            save_path = Environment.getDownloadCacheDirectory().toString() + File.separator + "dentist/" + objectId + "data.txt";
        }
        try {

            savefile = new File(save_path);

        } catch (Exception e) {

        }
        return savefile;
    }


}
