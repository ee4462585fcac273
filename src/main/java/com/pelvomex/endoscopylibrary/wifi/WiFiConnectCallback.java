package com.pelvomex.endoscopylibrary.wifi;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 *  wifi连接API接口定义
 */
public interface WiFiConnectCallback {
    /**
     * 搜索开始
     */
    void onScanStart();
    /**
     * 搜索可用的wifi列表，用户进行筛选
     */
    void onScanResult(List<ScanResult> scanResultList);
    /**
     * 搜索wifi失败
     */
    void onScanFail();
    /**
     * 请求连接指定wifi
     */
    void onConnectStart();
    /**
     * 连接指定wifi成功
     */
    void onConnectSuccess(ConnInfo connInfo);
    /**
     * 连接指定wifi失败
     */
    void onConnectFail();

    /**
     * 手机与wifi断开
     */
    void onDisconnect();
}
