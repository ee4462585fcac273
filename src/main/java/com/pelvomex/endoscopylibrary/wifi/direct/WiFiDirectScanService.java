/*
 * Keeps a background loop that discovers Wi-Fi Direct peers, keeps those whose name contains
 * "RHMG_IPMTC_", and tries them one at a time until one connects. A main-looper handler repeats
 * discovery every 10 seconds while needScan is true. The manager's callback fills the candidate
 * queue and starts the first attempt. It moves to the next candidate on failure, and restarts
 * scanning when the queue runs dry or the link drops. Each event is also forwarded to the
 * registered WiFiConnectCallback list. Scanning begins only after startScanDevices, and an
 * activity passed to setActivity ties receiver registration to its resume and pause.
 */
package com.pelvomex.endoscopylibrary.wifi.direct;

import android.app.Service;
import android.content.Intent;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.endoscopylibrary.wifi.ConnInfo;
import com.pelvomex.endoscopylibrary.wifi.WiFiConnectCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description 通过后台Service 在后台持续自动Scan&Connect , 达到更好连接体验
 **/
public class WiFiDirectScanService extends Service implements LifecycleObserver {
    /**
     * Set in onCreate, so getInstance returns null until the service has been created.
     */
    private static WiFiDirectScanService instance;
    private WiFiDirectManager directManager;

    /**
     * Message code for one scan tick; a handled tick posts the next one 10 000 ms later for as
     * long as needScan stays true.
     */
    private static final int SCAN_NOW = 111;

    /**
     * Queue of matching peers for the current round: filled by discovery results, emptied from the
     * front by connectDevicesList and cleared at each scan tick, so each device is tried at most
     * once per round.
     */
    private final ArrayList<WifiP2pDevice> mDevicesList = new ArrayList<>();
    /**
     * While true, scan ticks run and the first non-empty discovery starts a connection; it turns
     * false as soon as an attempt starts.
     */
    private boolean needScan = true; // 需要批量匹配
    private boolean connected; // 是否连接上镜体

    /**
     * Only read through isAutoConnect here; startScanDevices and setPowerDownModel set it,
     * setFinishUseModel clears it.
     */
    private boolean autoConnect = true;

    private LifecycleOwner lifecycleOwner;

    private List<WiFiConnectCallback> wiFiConnectCallbacks;

    public static WiFiDirectScanService getInstance() {
        return instance;
    }

    public void setNeedScan(boolean needScan) {
        this.needScan = needScan;
    }

    public void addWiFiConnectCallback(WiFiConnectCallback wiFiConnectCallback) {
        if (wiFiConnectCallbacks == null) {
            wiFiConnectCallbacks = new ArrayList<>();
        }
        // Removing first keeps one entry per callback (by equals) and moves a re-added callback to
        // the end of the notification order.
        wiFiConnectCallbacks.remove(wiFiConnectCallback);
        wiFiConnectCallbacks.add(wiFiConnectCallback);
    }

    //需要管控生命周期
    public void setActivity(FragmentActivity activity) {
        // After this the annotated methods below follow that activity: receiver on at resume, off
        // at pause, observer dropped at destroy.
        this.lifecycleOwner = activity;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void registerDirectWiFiScanner(){
        if(directManager != null) {
            directManager.registerReceiver();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void unregisterDirectWiFiScanner(){
        if(directManager != null) {
            directManager.unRegisterReceiver();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void removeLifecycleObserver(){
        if(lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            // Clearing the field stops the service from holding on to the destroyed activity.
            lifecycleOwner = null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (directManager == null) {
            directManager = WiFiDirectManager.get(BaseApp.getAppContext());
        }

        // The callback is installed before the receiver is registered, so broadcasts arriving
        // right after registration already reach it.
        directManager.setWiFiDirectCallback(new WiFiDirectCallback() {
            @Override
            public void onFindDevices(WifiP2pDeviceList peers) {
                Collection<WifiP2pDevice> peersList = peers.getDeviceList();
                if (peersList != null && !peersList.isEmpty()) {
                    for (WifiP2pDevice deviceInfo : peersList) {
                        // Only peers with this name fragment become candidates, and the contains
                        // check skips ones already queued in this round.
                        if (deviceInfo.deviceName.contains("RHMG_IPMTC_")) {
                            if (!mDevicesList.contains(deviceInfo)) {
                                mDevicesList.add(deviceInfo);
                            }
                        }
                    }
                    printFindDevicesList();
                }

                // Example: discovery returns one match A while needScan is true; needScan turns
                // false, A is taken off the queue and connected, and later discovery events in the
                // round only add candidates without starting a second attempt.
                if (needScan && !mDevicesList.isEmpty()) {
                    needScan = false;
                    connectDevicesList();
                }
            }

            @Override
            public void onConnectStart(String address) {
                // Stops the next scan tick from clearing the queue and restarting discovery while
                // an attempt is running.
                needScan = false;

                if (wiFiConnectCallbacks != null && !wiFiConnectCallbacks.isEmpty()) {
                    for (WiFiConnectCallback wiFiConnectCallback : wiFiConnectCallbacks) {
                        wiFiConnectCallback.onConnectStart();
                    }
                }
            }

            @Override
            public void onConnectSuccess(ConnInfo connInfo) {
                if (directManager == null) {
                    return;
                }
                connected = true;

                // Ending discovery and dropping the pending tick ends the 10-second loop while
                // connected.
                directManager.stopFindDevices();
                handler.removeCallbacksAndMessages(null);

                if (wiFiConnectCallbacks != null && !wiFiConnectCallbacks.isEmpty()) {
                    for (WiFiConnectCallback wiFiConnectCallback : wiFiConnectCallbacks) {
                        wiFiConnectCallback.onConnectSuccess(connInfo);
                    }
                }
            }

            @Override
            public void onConnectFail() {
                connected = false;

                // Tries the next queued device; example: A fails with queue [B, C], so B is tried,
                // and when C also fails the queue is empty and a fresh scan round begins.
                if (!connectDevicesList()) {
                    startScanDevices();
                    WiFiDirectLog.v("onConnectFail for all devices startScanDevices");
                }

                if (wiFiConnectCallbacks != null && !wiFiConnectCallbacks.isEmpty()) {
                    for (WiFiConnectCallback wiFiConnectCallback : wiFiConnectCallbacks) {
                        wiFiConnectCallback.onConnectFail();
                    }
                }
            }

            @Override
            public void onDisConnect() {
                //断开连接 执行重新扫描
                startScanDevices();
                WiFiDirectLog.v("onDisConnect startScanDevices");
                // Listeners hear of the disconnect after scanning has already been restarted.
                if (wiFiConnectCallbacks != null && !wiFiConnectCallbacks.isEmpty()) {
                    for (WiFiConnectCallback wiFiConnectCallback : wiFiConnectCallbacks) {
                        wiFiConnectCallback.onDisconnect();
                    }
                }
            }
        });
        directManager.registerReceiver();

        WiFiDirectLog.v("WiFiDirectScanService onCreate");
    }

    /**
     * Bound to the main looper, so scan ticks and the work they start run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == SCAN_NOW) { // 周期性自动scan
                // When needScan is false the tick is dropped without rescheduling, which ends the
                // loop until startScanDevices posts a new one.
                if (needScan && directManager != null) {
                    WiFiDirectLog.d("start scan devices...");
                    // Each round starts from an empty queue so peers from an earlier round are not
                    // retried.
                    mDevicesList.clear();
                    directManager.findDevices();
                    handler.sendEmptyMessageDelayed(SCAN_NOW, 10000);

                    WiFiDirectLog.w("connectUICallback size:" + (wiFiConnectCallbacks == null ? "null":wiFiConnectCallbacks.size()));
                    if (wiFiConnectCallbacks != null && !wiFiConnectCallbacks.isEmpty()) {
                        for (WiFiConnectCallback wiFiConnectCallback : wiFiConnectCallbacks) {
                            wiFiConnectCallback.onScanStart();
                        }
                    }
                }
            }
        }
    };

    private void printFindDevicesList() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        if (mDevicesList.size() > 0) {
            for (WifiP2pDevice device : mDevicesList) {
                sb.append(device.deviceName);
                // indexOf finds the current position so the comma is left off after the last name,
                // giving e.g. "[RHMG_IPMTC_1,RHMG_IPMTC_2]".
                if (mDevicesList.indexOf(device) < (mDevicesList.size() - 1)) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        WiFiDirectLog.d("findDevices,update ipmtc device list is:" + sb.toString());
    }

    /**
     * Returns true when an attempt was started and false when the queue is empty or there is no
     * manager; onConnectFail uses this to decide on a rescan.
     */
    private boolean connectDevicesList() {
        if (directManager != null) {
            if (mDevicesList.size() > 0) {
                // Taking the head removes it, so a failed device is not tried again until the next
                // scan refills the queue.
                WifiP2pDevice device = mDevicesList.remove(0);
                WiFiDirectLog.d("connect device:" + device.deviceName);
                directManager.connectDevice(device);
                return true;
            }
        }
        return false;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void startScanDevices() {
        autoConnect = true;
        connected = false;
        needScan = true;

        // Clearing pending ticks first keeps a single 10-second chain instead of two overlapping
        // ones.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(SCAN_NOW);
    }

    public void stopScanDevices() {
        if (directManager == null) {
            return;
        }

        // needScan is left unchanged, so nothing restarts until startScanDevices is called
        // directly or from a connection event.
        handler.removeCallbacksAndMessages(null);
        directManager.stopFindDevices();
    }


    /**
     * Only flags change here; no scan or connection is started.
     */
    public void setPowerDownModel() {
        connected = false;
        autoConnect = true;
    }

    public void setFinishUseModel() {
        connected = true;
        autoConnect = false;
    }

    public void disconnectWiFi() {
        if (directManager == null) {
            return;
        }
        directManager.stopConnectDevices();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        WiFiDirectLog.v("WiFiDirectScanService onStartCommand");
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The loop is stopped before the manager is released so no tick reaches it afterwards.
        handler.removeCallbacksAndMessages(null);
        if (directManager != null) {
            directManager.release();
        }

        WiFiDirectLog.v("WiFiDirectScanService onDestroy");
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
}
