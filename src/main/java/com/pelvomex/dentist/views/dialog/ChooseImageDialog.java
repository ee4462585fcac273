/*
 * Lets the user choose an image source (the endoscope, the camera or the gallery) and reports the
 * choice to an ItemClickListener before closing. It also shows whether an iPMTC device is
 * reachable. When no device is reachable, a connect button starts a Wi-Fi scan, through the shared
 * Wi-Fi Direct service on pad builds or through a WiFiScanner otherwise. This dialog receives the
 * scan and connection callbacks: results open a device list dialog, and a successful connection is
 * stored in the device database before initEvents runs again to refresh the status.
 */
package com.pelvomex.dentist.views.dialog;

import android.Manifest;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.GpsUtil;
import com.pelvomex.baselibrary.utils.NetworkUtil;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;
import com.pelvomex.dentist.sqlites.IPMTCDeviceService;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.endoscopylibrary.wifi.ConnInfo;
import com.pelvomex.endoscopylibrary.wifi.WiFiConnectCallback;
import com.pelvomex.endoscopylibrary.wifi.WiFiScanner;
import com.pelvomex.endoscopylibrary.wifi.direct.WiFiDirectScanService;

import java.util.List;

public class ChooseImageDialog extends DialogFragment implements WiFiConnectCallback {

    private View itemEndoscopy, itemTakePhoto, itemGallery;
    private TextView tvOnlineStatus;
    private ImageView ivClose;
    private RelativeLayout connectLayout;
    private TextView connectButton;
    private ProgressBar connectProgress;
    /**
     * Read from the arguments in onCreateView; when false, the endoscope item is hidden.
     */
    private boolean showEndoscopy;
    private final ItemClickListener listener;
    /**
     * Created lazily on the first connect tap in non-pad builds and reused after that.
     */
    private WiFiScanner wiFiScanner;

    /**
     * Used when the system recreates the dialog: the arguments it saved replace these. The listener
     * is not kept, so the recreated dialog's choices only close it.
     */
    public ChooseImageDialog() {
        this(false, null);
    }

    /**
     * showEndoscopy travels in the arguments so it survives the fragment being recreated.
     */
    public ChooseImageDialog(boolean showEndoscopy, ItemClickListener listener) {
        Bundle args = new Bundle();
        args.putBoolean("showEndoscopy", showEndoscopy);
        setArguments(args);
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_choose_image, container, false);
        itemEndoscopy = view.findViewById(R.id.layout_endoscopy);
        itemTakePhoto = view.findViewById(R.id.layout_take_photo);
        itemGallery = view.findViewById(R.id.layout_gallery);
        tvOnlineStatus = view.findViewById(R.id.tv_online_status);
        ivClose = view.findViewById(R.id.iv_close);
        connectLayout = view.findViewById(R.id.layout_connect);
        connectButton = view.findViewById(R.id.tv_connect);
        connectProgress = view.findViewById(R.id.progress_bar);
        showEndoscopy = requireArguments().getBoolean("showEndoscopy");
        itemEndoscopy.setVisibility(showEndoscopy ? View.VISIBLE : View.GONE);

        initEvents();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics displayMetrics = new DisplayMetrics();
                window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // The window is 80% of the screen width and as tall as its content, for example
                // 864 pixels on a 1080-pixel-wide display.
                window.setLayout((int) (displayMetrics.widthPixels * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }

        // location permission is needed to discover nearby iPMTC devices
        PermissionUtil.request(ActivityManager.get().getTopActivity(), "我们需要位置权限来发现周围iPMTC设备，是否同意请求位置权限?", granted -> {
            // GPS status is checked only when the permission is granted. The request itself is
            // made on every onStart.
            if (granted) GpsUtil.checkGpsStatus(ActivityManager.get().getTopActivity());
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});

    }

    private void initEvents() {
        // Online means the device is on an iPMTC Wi-Fi network, or the Wi-Fi Direct service exists
        // and reports a connection.
        boolean isOnline = NetworkUtil.isIPMTCWiFi(getContext()) ||
                (WiFiDirectScanService.getInstance() != null && WiFiDirectScanService.getInstance().isConnected());
        if (isOnline) {
            tvOnlineStatus.setText("在线");
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_label_bg_green);
            connectLayout.setVisibility(View.GONE);
        } else {
            tvOnlineStatus.setText("离线");
            tvOnlineStatus.setBackgroundResource(R.drawable.shape_label_bg_gray);
            connectLayout.setVisibility(View.VISIBLE);
        }
        ivClose.setOnClickListener(v -> dismiss());
        itemEndoscopy.setOnClickListener(v -> {
            // isOnline is captured when initEvents runs, so the endoscope tap uses the status from
            // the last refresh. When offline, the tap shows a toast instead of calling the
            // listener, and the dialog closes either way.
            if (isOnline){
                if (listener != null) listener.clickEndoscopy();
            }else {
                ToastUtil.show("当前牙窥镜不在线");
            }
            dismiss();
        });
        itemGallery.setOnClickListener(v -> {
            // dismiss runs whether or not a listener is set.
            if (listener != null) listener.clickGallery();
            dismiss();
        });
        itemTakePhoto.setOnClickListener(v -> {
            if (listener != null) listener.clickTakePhoto();
            dismiss();
        });

        connectButton.setOnClickListener(v -> {
            // Pad builds scan through the shared Wi-Fi Direct service and register this dialog as
            // a callback on every tap. Other builds create one WiFiScanner, and later taps
            // scan again with it.
            if (OwnApplication.isPadVersion()) {
                WiFiDirectScanService.getInstance().setActivity(requireActivity());
                WiFiDirectScanService.getInstance().addWiFiConnectCallback(ChooseImageDialog.this);
                WiFiDirectScanService.getInstance().startScanDevices();
            } else {
                if (wiFiScanner == null) {
                    wiFiScanner = new WiFiScanner(ChooseImageDialog.this);
                    wiFiScanner.bindLifeCycle(requireActivity());
                }
                wiFiScanner.startScan();
            }
        });
    }

    @Override
    public void onScanStart() {
        // UI changes are posted to the activity's UI thread. The isAdded check keeps
        // requireActivity from throwing once the dialog is detached.
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // While scanning, the connect button is swapped for the progress bar. Scan
                    // failure, connect failure and disconnect all swap them back.
                    connectButton.setVisibility(View.GONE);
                    connectProgress.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void onScanFail() {
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectButton.setVisibility(View.VISIBLE);
                    connectProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onScanResult(List<ScanResult> scanResultList) {
        if (scanResultList != null && !scanResultList.isEmpty() && isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the posted runnable may run after the dialog has been
                    // removed.
                    if (!isAdded()) return;
                    // Shown through the child fragment manager, so the list dialog belongs to this
                    // dialog.
                    new IPMTCListDialog(scanResultList, wiFiScanner).show(getChildFragmentManager(), "TAG");
                }
            });
        }
    }

    @Override
    public void onConnectStart() {

    }

    @Override
    public void onConnectFail() {
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectButton.setVisibility(View.VISIBLE);
                    connectProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public void onConnectSuccess(ConnInfo connInfo) {
        if (connInfo != null) {
            IPMTCDeviceService ipmtcDeviceService = ServiceFactory.getInstance(getContext()).getIpmtcDeviceService();
            // Looked up by MAC only to decide whether the record gets a default remark.
            IPMTCDevice dbDevice = ipmtcDeviceService.queryDevice(connInfo.macAddress);
            IPMTCDevice device = new IPMTCDevice();
            device.directMode = connInfo.direct;
            device.macAddress = connInfo.macAddress;
            device.ssidName = connInfo.ssid;
            if (dbDevice == null) {
                // A device not yet stored gets its SSID as its remark. For a stored device the
                // remark is left unset on this new object, and what insertOrUpdate does with that
                // is up to the service.
                device.remark = connInfo.ssid;
            }
            // Milliseconds since the epoch at the moment of connection.
            device.lastUseTime = System.currentTimeMillis();
            OwnApplication.getInstance().setCurEndMAC(connInfo.macAddress);
            ipmtcDeviceService.insertOrUpdate(device);
        }

        // On pad builds the scan is stopped after any connect success, even when connInfo is null.
        if (OwnApplication.isPadVersion()) WiFiDirectScanService.getInstance().stopScanDevices();

        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rerunning initEvents recomputes the online state, updates the label and the
                    // connect row, and rebinds every click listener with the new state.
                    initEvents();
                }
            });
        }
    }

    @Override
    public void onDisconnect() {
        if (isAdded()) {
            requireActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    connectButton.setVisibility(View.VISIBLE);
                    connectProgress.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Each method is called just before the dialog dismisses itself.
     */
    public interface ItemClickListener {
        void clickEndoscopy();

        void clickTakePhoto();

        void clickGallery();
    }
}
