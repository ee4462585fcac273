package com.pelvomex.endoscopylibrary.encode;

/**
 * 视频合成结果回调，在编码线程上调用
 */
public interface OnVideoGenerateListener {
    /**
     * 视频文件已写完
     *
     * @param outputPath 生成的mp4文件路径
     */
    void onFinish(String outputPath);

    /**
     * 编码或封装出错，未生成可用的视频
     */
    void onError(Exception e);
}
