/*
 * Finds and joins the device's Wi-Fi access point, recognised by an SSID containing "RHMG_IPMTC",
 * and reports each stage through a WiFiConnectCallback. bindLifeCycle must run first, because it
 * supplies the context and the Wi-Fi and connectivity managers the other methods use. startScan
 * posts to a main-thread Handler that starts a system scan and reads the results 1400 ms later; a
 * single match is joined at once, otherwise the list goes to the callback. connectWifi registers a
 * network callback that sets the shared connected flag and reports connects and disconnects, then
 * enables a saved or new open network. Lifecycle events register the receiver on resume and free
 * everything on destroy.
 */
package com.pelvomex.endoscopylibrary.wifi;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * wifi连接辅助工具类
 */
public class WiFiScanner implements LifecycleObserver {
    private static final String TAG = "WiFiScanner";
    public static final String IPMTC_TIPS = "\u8bbe\u5907";
    //wifi名称前缀需为该形式
    private static final String WIFI_PREFIX = "RHMG_IPMTC";
    /**
     * These are Handler message codes: START_SCAN begins a scan, and GET_SCAN_RESULT reads and
     * filters its results.
     */
    private static final int START_SCAN = 11;
    private static final int GET_SCAN_RESULT = 12;
    private WifiManager wifiManager;
    /**
     * Receives every scan and connection event and is called without a null check, so a non-null
     * callback is required.
     */
    private final WiFiConnectCallback scanCallback;

    public void setLastWifi(ScanResult lastWifi) {
        this.lastWifi = lastWifi;
    }

    /**
     * Fallback target that is joined when a scan fails, and replaced whenever a scan finds exactly
     * one matching network.
     */
    private ScanResult lastWifi;
    /**
     * Set true by the network callback on joining a matching network, and set false on a
     * qualifying loss or at each startScan.
     */
    private boolean connected;

    public boolean isConnected() {
        return connected;
    }

    /**
     * Holds what WifiManager.startScan returned, which the delayed GET_SCAN_RESULT step reads.
     */
    private boolean scanSuccess;
    private Context mContext;
    private LifecycleOwner lifecycleOwner;
    private final IntentFilter intentFilter;
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback networkCallback;

    public WiFiScanner(WiFiConnectCallback callback) {
        this.scanCallback = callback;
        // Scan-result and network-state actions, used when the receiver is registered on resume.
        intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
    }

    /**
     * 向系统注册网络连接状态变化监听
     */
    private void registerNBNetworkChangeListener() {
        // An empty request matches every network, so the SSID checks below decide relevance.
        // connectWifi registers this on every attempt, replacing the previous callback.
        NetworkRequest request = new NetworkRequest.Builder().build();
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                //连接到网络时会回调的逻辑
                if (!connected) {
                    // Acting only while not connected means repeated onAvailable calls report
                    // success once per connection.
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String currentSSID = wifiInfo.getSSID();
                    // The new network counts only if an active network is connected and the
                    // current SSID contains the prefix; any other network appearing leaves the
                    // state unchanged.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && currentSSID.contains(WIFI_PREFIX)) {
                        LogUtil.w(TAG, "onAvailable: connected to wifi " + currentSSID);
                        connected = true;
                        ConnInfo connInfo = new ConnInfo();
                        connInfo.direct = false;
                        // getSSID returns a readable name wrapped in double quotes, so they are
                        // stripped to match the bare scan name.
                        connInfo.ssid = currentSSID.replaceAll("\"", "");
                        // The access point's BSSID is what goes into macAddress.
                        connInfo.macAddress = wifiManager.getConnectionInfo().getBSSID();
                        scanCallback.onConnectSuccess(connInfo);
                    }
                }
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                LogUtil.w(TAG, "onLost: ");
                //网络连接断开时会回调的逻辑
                if (connected) {
                    // Only a connected scanner reaches this check, so onDisconnect fires once
                    // until the next successful onAvailable.
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    String currentSSID = wifiInfo.getSSID();
                    // Disconnect is reported when the current Wi-Fi is not the device and either
                    // another network is active or no network is active.
                    if ((activeNetworkInfo == null || activeNetworkInfo.isConnected()) && !currentSSID.contains(WIFI_PREFIX)) {
                        connected = false;
                        scanCallback.onDisconnect();
                        LogUtil.w(TAG, "onLost: logic in...");
                    }
                }
            }
        };
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    public void bindLifeCycle(LifecycleOwner owner) {
        // Only FragmentActivity and Fragment owners are accepted. Any other owner leaves the
        // context and managers unset, so connectWifi returns at once.
        if (owner instanceof FragmentActivity) {
            mContext = (FragmentActivity) owner;
            this.lifecycleOwner = owner;
            owner.getLifecycle().addObserver(this);
        } else if (owner instanceof Fragment) {
            // requireActivity throws if the fragment is not attached, so binding has to happen
            // after attachment.
            mContext = ((Fragment) owner).requireActivity();
            this.lifecycleOwner = owner;
            owner.getLifecycle().addObserver(this);
        }
        if (mContext != null) {
            wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            connectivityManager = (ConnectivityManager) mContext.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        }
    }

    /**
     * Bound to the main looper, so the scan steps and the callbacks they trigger run on the main
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == START_SCAN) {
                if (isWifiEnable()) {
                    //开始扫描附近wifi
                    scanCallback.onScanStart();
                    // The result is recorded for GET_SCAN_RESULT, and the scan gets 1400 ms before
                    // its results are read.
                    scanSuccess = wifiManager.startScan();
                    handler.sendEmptyMessageDelayed(GET_SCAN_RESULT, 1400);
                } else {
                    // When Wi-Fi is off it is only switched on; no scan or result read is posted,
                    // so startScan has to be called again.
                    wifiManager.setWifiEnabled(true);
                }
            } else if (msg.what == GET_SCAN_RESULT) {
                if (!scanSuccess) {
                    LogUtil.e(TAG, "scan wifi fail...");
                    //移除所有handler消息
                    handler.removeCallbacksAndMessages(null);
                    //通知client无可连接wifi
                    scanCallback.onScanFail();
                    //若之前有缓存的wifi，则尝试连接缓存的wifi
                    if (lastWifi != null) {
                        // The null ssid and password are never read, because connectWifi uses only
                        // the scan result.
                        connectWifi(lastWifi, null, null);
                    }
                } else {
                    LogUtil.i(TAG, "scan wifi success...");
                    List<ScanResult> resultList = wifiManager.getScanResults();
                    List<ScanResult> filterList = new ArrayList<>();
                    for (ScanResult scanResult : resultList) {
                        // Matching is by substring, so the prefix may appear anywhere in the SSID.
                        if (!scanResult.SSID.contains(WIFI_PREFIX)) {
                            continue;
                        }
                        filterList.add(scanResult);
                    }
                    //处理逻辑
                    if (!filterList.isEmpty()) {
                        // Exactly one match is remembered as lastWifi and joined without asking.
                        // Two or more go to onScanResult for the user to choose, and no match
                        // yields an empty list through the same method.
                        if (filterList.size() == 1) {
                            //默认连接该wifi
                            ScanResult scanResult = filterList.get(0);
                            lastWifi = scanResult;
                            connectWifi(scanResult, null, null);
                        } else {
                            scanCallback.onScanResult(filterList);
                        }
                    } else {
                        scanCallback.onScanResult(filterList);
                    }
                    //移除所有handler消息
                    handler.removeCallbacksAndMessages(null);
                    StringBuilder logInfo = new StringBuilder();
                    logInfo.append("[");
                    if (!filterList.isEmpty()) {
                        for (ScanResult scanResult : filterList) {
                            // A comma follows every name except the last, found by indexOf, so
                            // three names log as [a,b,c].
                            logInfo.append(scanResult.SSID);
                            //最后一个ssid不用加逗号
                            if (filterList.indexOf(scanResult) < (filterList.size() - 1)) {
                                logInfo.append(",");
                            }
                        }
                    }
                    logInfo.append("]");
                    LogUtil.d(TAG, "available ipmtc list is:" + logInfo.toString());
                }
            }
        }
    };

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    /**
     * Resetting scanSuccess stops a result from an earlier scan from counting, and resetting
     * connected lets the next onAvailable report success again.
     */
    public void startScan() {
        //重置scan连接状态
        scanSuccess = false;
        //重置当前内窥镜连接状态
        connected = false;
        //开始扫描
        handler.sendEmptyMessage(START_SCAN);
    }

    public void connectWifi(ScanResult scanResult, String ssid, String password) {
        if (wifiManager == null) {
            return;
        }
        // Without fine-location permission the attempt ends here with only a log line and no
        // callback.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            LogUtil.d(TAG, "can't get existedConfigs because access fine location is disabled");
            return;
        }
        //网络变化监听
        registerNBNetworkChangeListener();
        // The network callback was registered just before this, ahead of any enableNetwork call,
        // so the connection that follows reaches it.
        List<WifiConfiguration> existedConfigs = wifiManager.getConfiguredNetworks();
        // When the saved list is null or empty, a new open config is added and enabled.
        if (existedConfigs == null || existedConfigs.isEmpty()) {
            WifiConfiguration wifiConfig = createWifiConfig(scanResult);
            int id = wifiManager.addNetwork(wifiConfig);
            boolean result = wifiManager.enableNetwork(id, true);
            LogUtil.i(TAG, "connect new wifi with netId = " + id + ",connect success ? " + result);
            return;
        }
        for (WifiConfiguration config : existedConfigs) {
            // Saved SSIDs carry quotes, so the scan name is wrapped before comparing; a match
            // reuses the saved networkId instead of adding a duplicate.
            if (config.SSID.equals("\"" + scanResult.SSID + "\"")) {
                int id = config.networkId;
                // The true argument asks the system to disable other networks while joining this
                // one. The return value is only logged, and success is reported later by
                // onAvailable.
                boolean result = wifiManager.enableNetwork(id, true);
                LogUtil.i(TAG, "connect wifi find old config,id is:" + id + ",success ? " + result);
                return;
            }
        }
        // No saved entry matched, so the scan result is added as a new network.
        WifiConfiguration wifiConfig = createWifiConfig(scanResult);
        int id = wifiManager.addNetwork(wifiConfig);
        boolean result = wifiManager.enableNetwork(id, true);
        LogUtil.i(TAG, "connect new wifi with netId = " + id + ",connect success ? " + result);
    }

    /**
     * wifi是否打开
     */
    private boolean isWifiEnable() {
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * 根据扫描结果创建wifi配置
     *
     * @param scanResult wifi搜索结果
     */
    private WifiConfiguration createWifiConfig(ScanResult scanResult) {
        WifiConfiguration config = new WifiConfiguration();
        // WifiConfiguration expects the SSID in double quotes. The BSSID ties the config to the
        // scanned access point, and KeyMgmt.NONE makes it an open network with no password.
        config.SSID = "\"" + scanResult.SSID + "\"";
        config.BSSID = scanResult.BSSID;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return config;
    }

    /**
     * Registration follows the owner's resume and pause, so the receiver is held only while the
     * owner is resumed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void registerReceiver() {
        LogUtil.d(TAG, "registerReceiver");
        mContext.registerReceiver(receiver, intentFilter);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void unRegisterReceiver() {
        LogUtil.d(TAG, "unRegisterReceiver");
        mContext.unregisterReceiver(receiver);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void release() {
        LogUtil.w(TAG, "release: on destroy release data");
        // The network callback is unregistered, the observer removed, the owner and context
        // dropped and pending handler messages cleared, so nothing keeps the owner after destroy.
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
        mContext = null;
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

}
