package com.pelvomex.modulecommon.utils.oss;

import java.util.List;

/**
 * onSuccess arrives on the main thread; onProgress and onFail come from worker threads.
 */
public interface OSSUploadCallback {
    /**
     * 上传成功的回调
     *
     * @param imgKeyList 全部上传到服务器的图片key
     */
    void onSuccess(List<String> imgKeyList, List<OssImgKey> ossImgKeys);

    /**
     * 上传百分比
     *
     * @param index      进度文本
     * @param percentage 百分比（单个文件）
     */
    void onProgress(String index, int percentage);

    /**
     * 上传失败的回调
     */
    void onFail(String msg);
}
