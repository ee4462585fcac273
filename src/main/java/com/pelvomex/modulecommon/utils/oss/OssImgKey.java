/*
 * Pairs an uploaded object's bucket-prefixed key with its source file path and its position in the
 * submitted list.
 */
package com.pelvomex.modulecommon.utils.oss;

/**
 * 返回图片Key以及在列表中的index和文件路径
 */

public class OssImgKey {
    public int index;
    public String imgKey;
    public String filePath;

    public OssImgKey(int index, String imgKey, String filePath) {
        this.index = index;
        this.imgKey = imgKey;
        this.filePath = filePath;
    }
}
