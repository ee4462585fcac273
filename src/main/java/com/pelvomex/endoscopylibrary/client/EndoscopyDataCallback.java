/*
 * The listener interface that EndoscopyClient passes to its parse threads and also calls itself
 * for update send errors and direct-mode discovery progress.
 */
package com.pelvomex.endoscopylibrary.client;

import com.pelvomex.endoscopylibrary.entity.EndData;
import com.pelvomex.endoscopylibrary.entity.KeyEvent;

public interface EndoscopyDataCallback {
    void onSensorReceive(EndData endData);

    void onImageReceive(int width, byte[] data);

    void onSdkUpdate(String info);

    void onKeyEventReceive(KeyEvent event);

    void onReceiveLocalSdkVersion(String version);

    void onUpdateError(String msg);

    /**
     * 从内窥镜主机系统过来的信号-内窥镜重启
     */
    void onEndoscopyRestart();

    void onImageLost();

    void onReceiveIpAddress();

    /**
     * Called with false right after direct discovery starts, and with true once the device's
     * address and port have been applied.
     */
    void onGetDirectAddress(boolean gotIp);

}
