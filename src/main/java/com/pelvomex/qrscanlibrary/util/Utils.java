/*
 * Turns a Uri from a picture picker into a filesystem path, branching on the kind of Uri. Storage
 * Access Framework document ids for external storage, downloads and media become a path or a
 * MediaStore query. Plain content Uris are queried directly, and file Uris give their own path.
 * getDataColumn runs every query and reads the _data column of the first row; any case it cannot
 * resolve ends in null.
 */
package com.pelvomex.qrscanlibrary.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 扫码相关的工具方法
 */
public class Utils {

    /**
     * 由相册返回的Uri取得图片文件路径：支持文档Uri(外部存储、下载、媒体)、content Uri和file Uri，
     * 取不到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // e.g. "primary:DCIM/a.jpg"
                String[] split = docId.split(":");
                // Only the primary volume is mapped; another volume, or an id with nothing after
                // the colon, falls through to null.
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    // A raw id carries the path after the prefix, so raw:/storage/x.jpg gives
                    // /storage/x.jpg.
                    return docId.substring(4);
                }
                try {
                    // Any other id must be a numeric row id; a non-numeric id ends in null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // e.g. "image:42"
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri != null && split.length > 1) {
                    // The part after the colon is the row id, so image:42 queries the images table
                    // with _id=42; an unknown type leaves contentUri null and the method returns
                    // null.
                    return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询Uri对应记录的_data列
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        // try-with-resources closes the cursor and also accepts a null cursor; the projection asks
        // only for the _data column.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
            }
        } catch (RuntimeException e) {
            // Failures from the resolver or from getColumnIndexOrThrow, such as a missing column,
            // are logged and end in null.
            e.printStackTrace();
        }
        return null;
    }
}
