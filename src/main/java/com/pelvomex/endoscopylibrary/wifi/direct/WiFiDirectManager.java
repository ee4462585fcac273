/*
 * Drives a single Wi-Fi P2P session: it discovers peers, connects to one chosen device, times the
 * attempt out and reports each outcome through WiFiDirectCallback. Calls into WifiP2pManager only
 * start work, and their results arrive as system broadcasts that the receiver built in the
 * constructor turns into callbacks, so registerReceiver must come before findDevices or
 * connectDevice. The public methods, the receiver and a main-looper Handler share the flags
 * needFindDevice and connected, the chosen device and a timestamp; the Handler counts one-second
 * ticks toward the connect timeout. A typical order is get, setWiFiDirectCallback,
 * registerReceiver, findDevices, connectDevice, then stopConnectDevices or release.
 */
package com.pelvomex.endoscopylibrary.wifi.direct;

import static android.net.wifi.p2p.WifiP2pManager.EXTRA_NETWORK_INFO;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_P2P_DEVICE;
import static android.net.wifi.p2p.WifiP2pManager.EXTRA_WIFI_STATE;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION;
import static android.net.wifi.p2p.WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pGroup;
import android.net.wifi.p2p.WifiP2pManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.ActivityCompat;

import com.pelvomex.endoscopylibrary.wifi.ConnInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * WiFi直连设置Wi-Fi点对点网络
 */
@SuppressLint("StaticFieldLeak")
public class WiFiDirectManager {
    private static final String TAG = "WiFiP2P";
    /**
     * Handler message codes: 11 advances the connect timer once per second, and 12 ends the
     * attempt as failed.
     */
    private final static int CMD_START_CONNECT = 11;
    private final static int CMD_STOP_CONNECT = 12;
    /**
     * Number of one-second ticks allowed between connect success and the network-connected
     * broadcast before the attempt is failed.
     */
    private final static int CONN_INTERVAL = 20;   //单位s
    /**
     * The single shared instance, created by get and cleared by release.
     */
    private static WiFiDirectManager sInstance;
    final WifiP2pManager.Channel mChannel;
    /**
     * Last status from a this-device-changed broadcast, one of WifiP2pDevice's status constants;
     * only the receiver writes it.
     */
    public  int connectStatus;
    WiFiDirectCallback wiFiDirectCallback;
    final WifiP2pManager wifiP2pManager;
    /**
     * Ticks counted so far by the handler; resetHandler sets it back to 0.
     */
    private int connectingTime = 0;
    /**
     * Gate that lets one peers-changed broadcast request the peer list after each findDevices
     * call.
     */
    boolean needFindDevice;
    /**
     * Becomes true once a connected broadcast has been turned into onConnectSuccess; it blocks
     * repeat success reports and enables the disconnect branch.
     */
    boolean connected;
    /**
     * The device passed to connectDevice; its name and address fill the ConnInfo on success, and
     * findDevices clears it.
     */
    WifiP2pDevice mCurrentDevice;
    /**
     * Millisecond mark of the last step; each later step logs the elapsed whole seconds and moves
     * the mark forward.
     */
    long timeStamp;
    private Context mContext;
    private final IntentFilter mIntentFilter;
    /**
     * Runs on the main looper, the same thread as the receiver and the channel callbacks, so all
     * shared fields are touched from one thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CMD_START_CONNECT) {
                // Trace with CONN_INTERVAL 20: the first tick, sent at once on connect success,
                // raises the count to 1; the tick at 19 raises it to 20, and the tick a second
                // later finds 20 not below 20 and sends the stop, about 20 s after the start.
                if (connectingTime < CONN_INTERVAL) {
                    connectingTime++;
                    sendEmptyMessageDelayed(CMD_START_CONNECT, 1000);
                } else {
                    sendEmptyMessage(CMD_STOP_CONNECT);
                }
            } else if (msg.what == CMD_STOP_CONNECT) {
                // Teardown comes first; stopConnectDevices also clears the queue and the counter,
                // so no tick outlives the failure.
                stopConnectDevices();
                if (wiFiDirectCallback != null) {
                    wiFiDirectCallback.onConnectFail();
                }
                WiFiDirectLog.e("WiFiP2P>> 设备连接失败,原因：连接超时" + CONN_INTERVAL + "s，请稍后再试");
            }
        }
    };
    private final BroadcastReceiver mReceiver;

    /**
     * The listener may be null; every callback site checks for null before calling.
     */
    public void setWiFiDirectCallback(WiFiDirectCallback wiFiDirectCallback) {
        this.wiFiDirectCallback = wiFiDirectCallback;
    }

    /**
     * 构造函数
     */
    private WiFiDirectManager(Context context) {
        mContext = context;
        // The P2P service comes from the application context, while the channel is bound to the
        // context passed in; channel callbacks are delivered on the main looper.
        wifiP2pManager = (WifiP2pManager) mContext.getApplicationContext().getSystemService(Context.WIFI_P2P_SERVICE);
        // The null listener means loss of the channel is not reported here.
        mChannel = wifiP2pManager.initialize(context, Looper.getMainLooper(), null);

        // 定义广播接收器
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action == null) {
                    return;
                }
                WiFiDirectLog.i("WiFiP2P>> action = " + action);
                // Maps each filtered action to a small code; any other action stays -1 and matches
                // no case below.
                int reason = -1;
                switch (action) {
                    case WIFI_P2P_STATE_CHANGED_ACTION:
                        reason = 0;
                        break;
                    case WIFI_P2P_PEERS_CHANGED_ACTION:
                        reason = 1;
                        break;
                    case WIFI_P2P_CONNECTION_CHANGED_ACTION:
                        reason = 2;
                        break;
                    case WIFI_P2P_THIS_DEVICE_CHANGED_ACTION:
                        reason = 3;
                        break;
                }
                switch (reason) {
                    case 0:
                        //此处用来判断wifi的开启状态
                        final int state = intent.getIntExtra(EXTRA_WIFI_STATE, -1);
                        // Only logs availability; it neither starts nor stops discovery.
                        if (state == WifiP2pManager.WIFI_P2P_STATE_ENABLED) {
                            WiFiDirectLog.d("WiFiP2P>> onReceive: wifi直连可用");
                        } else {
                            WiFiDirectLog.w("WiFiP2P>> onReceive: wifi直连不可用");
                        }
                        break;
                    case 1:
                        // Without fine location permission the peer list is not requested and
                        // needFindDevice stays set, so a later peers broadcast can still report.
                        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        if (needFindDevice) {
                            WiFiDirectLog.d("WiFiP2P>> step2 requestPeers，获取周围直连WiFi列表");
                            wifiP2pManager.requestPeers(mChannel, new WifiP2pManager.PeerListListener() {
                                        @SuppressLint("DefaultLocale")
                                        @Override
                                        public void onPeersAvailable(WifiP2pDeviceList peers) {
                                            // Copies the device collection into a list so it can
                                            // be indexed while the log text is built.
                                            final List<WifiP2pDevice> refreshedPeers = new ArrayList<>(peers.getDeviceList());
                                            StringBuilder str = new StringBuilder();
                                            str.append("[");
                                            // Builds "[DeviceName:a , DeviceName:b]" with
                                            // separators only between entries; an empty peer list
                                            // yields "[]".
                                            if (!refreshedPeers.isEmpty()) {
                                                for (int i = 0; i < refreshedPeers.size(); i++) {
                                                    str.append("DeviceName:").append(refreshedPeers.get(i).deviceName);
                                                    if (i < refreshedPeers.size() - 1) {
                                                        str.append(" , ");
                                                    }
                                                }
                                            }
                                            str.append("]");
                                            long curTime = System.currentTimeMillis();
                                            // Time since findDevices or the previous step, logged
                                            // in whole seconds: 2500 ms shows as 2 s.
                                            long cost = curTime - timeStamp;
                                            timeStamp = curTime;
                                            WiFiDirectLog.w(("WiFiP2P>> onPeersAvailable,直连WiFi列表：" + str.toString() + ",搜索WiFi耗时 " + (cost / 1000) + " s"));
                                            if (wiFiDirectCallback != null) {
                                                // The callback receives the original peer list, not
                                                // the copy.
                                                wiFiDirectCallback.onFindDevices(peers);
                                            }
                                        }
                                    }
                            );
                            // Cleared right after the request is issued and before its result
                            // arrives, so later peers-changed broadcasts are ignored until
                            // findDevices runs again.
                            needFindDevice = false;
                        }
                        break;
                    case 2:
                        NetworkInfo networkInfo = intent.getParcelableExtra(EXTRA_NETWORK_INFO);
                        // A connected network with the flag still false means a new link;
                        // connected broadcasts after success match neither branch.
                        if (networkInfo != null && networkInfo.isConnected() && !connected) {
                            wifiP2pManager.requestConnectionInfo(mChannel, info -> {
                                long curTime = System.currentTimeMillis();
                                long cost = curTime - timeStamp;
                                timeStamp = curTime;
                                WiFiDirectLog.d("WiFiP2P>> 设备网络连接成功！可以进行网络通信,连接WiFi耗时 " + (cost / 1000) + " s info:" + info.toString());
                                if (wiFiDirectCallback != null) {
                                    // ConnInfo is marked direct; ssid and macAddress stay unset
                                    // when no device was chosen through connectDevice.
                                    ConnInfo connInfo = new ConnInfo();
                                    connInfo.direct = true;
                                    if (mCurrentDevice != null) {
                                        connInfo.ssid = mCurrentDevice.deviceName;
                                        connInfo.macAddress = mCurrentDevice.deviceAddress;
                                    }
                                    wiFiDirectCallback.onConnectSuccess(connInfo);
                                }
                                // Clears the timeout ticks so the stop message cannot report
                                // failure after this success.
                                resetHandler();
                                connected = true;
                                // Only the group owner asks for the client list, and uses it only
                                // for logging.
                                if (info.groupFormed && info.isGroupOwner) {
                                    wifiP2pManager.requestGroupInfo(mChannel, new WifiP2pManager.GroupInfoListener() {
                                        @Override
                                        public void onGroupInfoAvailable(WifiP2pGroup group) {
                                            if (group != null && group.getClientList() != null) {
                                                WiFiDirectLog.d("WiFiP2P>> get group info success," + group.getClientList().toString());
                                            }
                                        }
                                    });
                                }
                            });
                            WiFiDirectLog.d("WiFiP2P>> step3 requestConnectionInfo");
                        } else if (connected && (networkInfo == null || !networkInfo.isConnected())) {
                            stopConnectDevices();
                            WiFiDirectLog.w("WiFiP2P>> 设备连接状态发生改变，貌似断开连接了？");
                            if (wiFiDirectCallback != null) {
                                wiFiDirectCallback.onDisConnect();
                            }
                        }
                        break;
                    case 3:
                        WifiP2pDevice device = intent.getParcelableExtra(EXTRA_WIFI_P2P_DEVICE);
                        if (device != null) {
                            // Stored for callers to read through the public field; nothing in this
                            // class acts on it.
                            connectStatus = device.status;
                            WiFiDirectLog.d("WiFiP2P>> 设备连接状态发生改变，status is:" + connectStatus);
                        }
                        break;
                }
            }
        };

        // 创建广播接收者使用的intent过滤器
        mIntentFilter = new IntentFilter();
        // The receiver sees only these four actions, which match the four codes above.
        mIntentFilter.addAction(WIFI_P2P_STATE_CHANGED_ACTION);
        mIntentFilter.addAction(WIFI_P2P_PEERS_CHANGED_ACTION);
        mIntentFilter.addAction(WIFI_P2P_CONNECTION_CHANGED_ACTION);
        mIntentFilter.addAction(WIFI_P2P_THIS_DEVICE_CHANGED_ACTION);
    }

    /**
     * Builds the one instance lazily; the context from the first call is kept, and later contexts
     * are ignored until release clears the instance.
     */
    public static WiFiDirectManager get(Context context) {
        if (sInstance == null) {
            synchronized (WiFiDirectManager.class) {
                if (sInstance == null) {
                    sInstance = new WiFiDirectManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 查找直连设备
     */
    public void findDevices() {
        // After release the context is null, so this method does nothing.
        if (mContext == null) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            WiFiDirectLog.w("WiFiP2P>> findDevices: 没有位置权限");
            return;
        }
        // Arms the peer gate and drops any previous target and link before discovery, so an old
        // connection cannot raise callbacks during the new search.
        needFindDevice = true;
        mCurrentDevice = null;
        stopConnectDevices();
        WiFiDirectLog.d("WiFiP2P>> step1 discoverPeers，搜寻周围是否有可用直连WiFi");
        timeStamp = System.currentTimeMillis();
        // With a null listener, the start of discovery is not confirmed; results come only through
        // the peers-changed broadcast, and only while the receiver is registered.
        wifiP2pManager.discoverPeers(mChannel, null);
    }

    public void stopFindDevices() {
        // Ends discovery and leaves needFindDevice as it is.
        wifiP2pManager.stopPeerDiscovery(mChannel, null);
    }

    public void connectDevice(final WifiP2pDevice device) {
        if (mContext == null) {
            return;
        }
        // The device is stored before teardown so the success path can report its name and
        // address.
        mCurrentDevice = device;
        stopConnectDevices();
        final WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = device.deviceAddress;
        // This check follows the teardown, so without permission the previous link is still
        // dropped and no new one starts, and no callback is sent.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // onSuccess only means the request was accepted; the connection itself is reported later
        // by the connection-changed broadcast, in a race with the timeout started here.
        wifiP2pManager.connect(mChannel, config, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WiFiDirectLog.d("WiFiP2P>> 设备已连接,系统配置中...");
                mHandler.sendEmptyMessage(CMD_START_CONNECT);
                if (wiFiDirectCallback != null) {
                    wiFiDirectCallback.onConnectStart(device.deviceName);
                }
            }

            @Override
            public void onFailure(int i) {
                // i is a WifiP2pManager failure reason code; the timeout is never started on this
                // path.
                WiFiDirectLog.e("WiFiP2P>> 设备连接失败,原因：" + i);
                if (wiFiDirectCallback != null) {
                    wiFiDirectCallback.onConnectFail();
                }
            }
        });
    }

    public void stopConnectDevices() {
        // The handler is reset first so a queued stop message cannot fire onConnectFail after a
        // manual stop; clearing connected lets the next connected broadcast count as new.
        resetHandler();
        cancelConnect();
        connected = false;
    }

    //断开已连接上的Wi-Fi ap
    private void cancelConnect() {
        // Cancels any pending negotiation and then removes any formed group; both are always
        // issued, and their failures, such as having nothing to cancel, are ignored.
        wifiP2pManager.cancelConnect(mChannel, new WifiP2pManager.ActionListener() {

            @Override
            public void onSuccess() {
                WiFiDirectLog.d("WiFiP2P>> cancel connect success");
            }

            @Override
            public void onFailure(int reason) {
            }
        });
        wifiP2pManager.removeGroup(mChannel, new WifiP2pManager.ActionListener() {
            @Override
            public void onSuccess() {
                WiFiDirectLog.d("WiFiP2P>> removeGroup success");
            }

            @Override
            public void onFailure(int reason) {
            }
        });
    }

    /**
     * Package-visible so the receiver can stop the timer; removing callbacks and messages with
     * null drops both queued ticks and stop messages.
     */
    final void resetHandler() {
        connectingTime = 0;
        mHandler.removeCallbacksAndMessages(null);
    }

    public void registerReceiver() {
        if (mContext != null) {
            // Must be called before discovery or connection for any result to arrive; the receiver
            // is registered on the stored context.
            mContext.registerReceiver(mReceiver, mIntentFilter);
        }
    }

    public void unRegisterReceiver() {
        if (mContext != null) {
            // Pairs with registerReceiver; unregistering a receiver that is not registered makes
            // Context throw IllegalArgumentException.
            mContext.unregisterReceiver(mReceiver);
        }
    }

    public void release() {
        // The same teardown as stopConnectDevices, done step by step before the instance is
        // dropped.
        resetHandler();
        cancelConnect();
        // Nulling the context turns this instance's context-checked methods into no-ops, and
        // clearing sInstance makes the next get build a new manager.
        mContext = null;
        sInstance = null;
        connected = false;
        // Rearms the peer gate, as findDevices would.
        needFindDevice = true;
    }
}
