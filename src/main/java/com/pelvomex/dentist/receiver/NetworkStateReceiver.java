/*
 * Responds to network broadcasts by sorting the connection into usable or not. A usable network
 * that is not the iPMTC Wi-Fi tells the optional callback the network is enabled and asks
 * UploadService to upload stored iPMTC usage records. Being on the iPMTC Wi-Fi, or having no
 * connection, tells the callback the network is disabled.
 */
package com.pelvomex.dentist.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.NetworkUtil;
import com.pelvomex.dentist.listeners.NetworkChangeCallback;
import com.pelvomex.dentist.services.UploadService;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * May be null; both branches check it before use, so the receiver works without a listener.
     */
    private final NetworkChangeCallback networkChangeCallback;

    public NetworkStateReceiver(NetworkChangeCallback networkChangeCallback) {
        this.networkChangeCallback = networkChangeCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtil.d("NetworkStateReceiver", "network connected ? " + NetworkUtil.isConnected(context));
        // The iPMTC Wi-Fi counts as no usable network here, so no upload is started while the
        // phone is joined to it.
        if (NetworkUtil.isNetworkEnable(context) && !NetworkUtil.isIPMTCWiFi(context)) {
            if (networkChangeCallback != null) networkChangeCallback.onNetworkEnable();
            LogUtil.i("NetworkStateReceiver", "network is available");
            UploadService.uploadLocalData(UploadService.ACTION_IPMTC_USAGE);
        // 连上iPMTC的wifi,或者没连接上网络
        } else {
            // The else branch also runs when a connection exists but isNetworkEnable is false;
            // that case only logs and does not notify the callback.
            if (networkChangeCallback != null
                    && (NetworkUtil.isIPMTCWiFi(context) || !NetworkUtil.isConnected(context))) {
                networkChangeCallback.onNetworkDisable();
            }
            LogUtil.w("NetworkStateReceiver", "network is disable");
        }
    }
}
