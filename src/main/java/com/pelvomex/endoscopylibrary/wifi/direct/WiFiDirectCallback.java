/*
 * Callback contract through which the Wi-Fi Direct manager reports found peers, the start of a
 * connection, success with its details, failure and disconnection to its listener.
 */
package com.pelvomex.endoscopylibrary.wifi.direct;

import android.net.wifi.p2p.WifiP2pDeviceList;

import com.pelvomex.endoscopylibrary.wifi.ConnInfo;

public interface WiFiDirectCallback {

    /**
     * 发现可用设备
     */
    void onFindDevices(WifiP2pDeviceList peers);

    /**
     * 连接开始
     */
    void onConnectStart(String deviceName);

    /**
     * 连接成功
     */
    void onConnectSuccess(ConnInfo connInfo);

    /**
     * 连接失败
     */
    void onConnectFail();

    /**
     * 连接断开
     */
    void onDisConnect();
}
