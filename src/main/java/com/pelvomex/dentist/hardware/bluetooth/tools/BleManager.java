/*
 * Runs timed Bluetooth LE discovery and collects each newly seen device twice, once raw and once
 * wrapped with a resolved name. The constructor finds the adapter, isEnable asks the user to turn
 * Bluetooth on, and onRequestResult handles the answer. startScanBluetoothDevice resets the lists,
 * starts the scan and schedules myRunnable to stop it after SCAN_TIME milliseconds. A listener
 * hears start, stop and each first sighting.
 */
package com.pelvomex.dentist.hardware.bluetooth.tools;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;

import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.entity.CusBluetoothDevice;
import com.pelvomex.dentist.hardware.bluetooth.params.CubicBLEDevice;

import java.util.ArrayList;

public class BleManager {

    private static final int REQUEST_CODE = 0x01;        //蓝牙请求码
    private static int SCAN_TIME = 2000;                    //扫描时间

    /**
     * Static, so the adapter found by the most recent successful lookup is shared by every
     * instance.
     */
    public static BluetoothAdapter bleAdapter;                //蓝牙适配器

    private Context mContext = null;                        //上下文参数
    /**
     * Bound to the looper of the thread that builds the manager; scan results and the stop timer
     * both run there, so the lists are only changed on that thread.
     */
    private Handler handler = null;                        //消息句柄
    private boolean isScanning = false;                    //是否正在扫描

    private RFStarManageListener listener = null;    //管理接口

    private ArrayList<BluetoothDevice> scanBlueDeviceArray = new ArrayList<>();                    //存储扫描得到的设备列表
    private ArrayList<CusBluetoothDevice> cusScanBlueDeviceArray = new ArrayList<>();  //存储封装的设备列表

    public BluetoothDevice bluetoothDevice = null;

    public CubicBLEDevice cubicBLEDevice = null;                    //设备类型

    public BleManager(Context context) {

        mContext = context;

        handler = new Handler();
        // 设备不支持蓝牙4.0
        if (!mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            ToastUtil.show("不包含蓝牙4.0的标准Jar包");
            return;
        }

        BluetoothManager mBluetoothManager = (BluetoothManager) mContext
                .getSystemService(Context.BLUETOOTH_SERVICE);
        if (mBluetoothManager != null) {
            bleAdapter = mBluetoothManager.getAdapter();
        }

        // 设备不支持蓝牙4.0
        if (bleAdapter == null) {
            ToastUtil.show("不支持蓝牙4.0");
        }
    }

    public boolean isScanning() {
        return isScanning;
    }

    public boolean isEnable(Activity activity) {

        // When Bluetooth is off, this asks the system to enable it and returns false; the user's
        // answer arrives later through onRequestResult with REQUEST_CODE.
        if (!bleAdapter.isEnabled()) {
            final Intent enableBtIntent = new Intent();
            enableBtIntent.setAction(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, REQUEST_CODE);
            return false;
        }
        return true;
    }

    /*
     * 获取扫描到的蓝牙设备
     */
    public ArrayList<BluetoothDevice> getScanBluetoothDevices() {
        return scanBlueDeviceArray;
    }

    public ArrayList<CusBluetoothDevice> getCusScanBlueDeviceArray() {
        return cusScanBlueDeviceArray;
    }

    public void onRequestResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_CANCELED) {
                ((Activity) mContext).finish();
            }
        }
    }

    /**
     * 开始扫描设备
     */
    public void startScanBluetoothDevice() {

        if (isScanning) {
            return;
        }

        // Fresh lists replace the old ones, so lists handed out earlier by the getters keep the
        // previous scan's results.
        if (scanBlueDeviceArray != null) {
            scanBlueDeviceArray = null;
            cusScanBlueDeviceArray = null;
        }

        scanBlueDeviceArray = new ArrayList<>();
        cusScanBlueDeviceArray = new ArrayList<>();

        // The stop timer is scheduled before scanning starts; stopScanBluetoothDevice cancels it
        // if the scan is stopped sooner.
        handler.postDelayed(myRunnable, SCAN_TIME);

        // 扫描连接状态
        isScanning = true;

        //扫描设备列表
        bleAdapter.startLeScan(bleScanCallback);

        // The listener is called without a null check, so it must be registered through
        // setRFStarBLEManagerListener first.
        listener.RFStarBLEManageStartScan();
    }

    /**
     * 停止扫描设备
     */
    public void stopScanBluetoothDevice() {

        if (isScanning) {
            isScanning = false;

            bleAdapter.stopLeScan(bleScanCallback);
            // Removing the pending stop keeps an old timer from cutting short a scan restarted
            // within SCAN_TIME.
            handler.removeCallbacks(myRunnable);

            listener.RFStarBLEManageStopScan();
        }
    }

    /**
     * 扫描蓝牙回调函数
     */
    private BluetoothAdapter.LeScanCallback bleScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // BluetoothDevice equality is by address, so each device is added and reported
                    // only on its first advertisement per scan.
                    if (!scanBlueDeviceArray.contains(device)) {
                        scanBlueDeviceArray.add(device);
                        String name = getName(device, scanRecord);
                        cusScanBlueDeviceArray.add(new CusBluetoothDevice(device, name));
                        listener.RFStarBLEManageOnReceive(device, rssi, scanRecord);
                    }
                }
            });
        }
    };

    /**
     * Keeps the advertised name when it is RHMGAIUV or RHMGAITB. Otherwise it hex-encodes the scan
     * record, finds the first "0AFF" and reads the next four characters: "5533" gives RHMGAIUV,
     * "5431" gives RHMGAITB, and anything else gives null.
     */
    private String getName(BluetoothDevice device, byte[] scanRecord) {
        if (device.getName() == null || !(TextUtils.equals("RHMGAIUV",device.getName()) || TextUtils.equals("RHMGAITB",device.getName()))) {
            String hexString = Tools.byte2Hex(scanRecord);
            int index = hexString.indexOf("0AFF");
            if (index != -1) {
                String substring = hexString.substring(index + 4, index + 8);
                if (TextUtils.equals(substring,"5533")) {
                    return "RHMGAIUV";
                }else if(TextUtils.equals(substring,"5431")) {
                    return "RHMGAITB";
                }
            }
            return null;
        }
        return device.getName();
    }

    /**
     * 停止扫描蓝牙任务
     */
    public class MyRunnable implements Runnable {
        @Override
        public void run() {
            stopScanBluetoothDevice();
        }
    }

    /**
     * One shared instance lets stopScanBluetoothDevice remove exactly the Runnable that
     * startScanBluetoothDevice posted.
     */
    public MyRunnable myRunnable = new MyRunnable();

    /**
     * RFStar蓝牙设备管理接口
     */
    public interface RFStarManageListener {
        public void RFStarBLEManageOnReceive(BluetoothDevice device, int rssi, byte[] scanRecord);

        public void RFStarBLEManageStartScan();

        public void RFStarBLEManageStopScan();
    }

    /**
     * 注册蓝牙管理中心事件接口
     *
     * @param listener 管理接口
     */
    public void setRFStarBLEManagerListener(RFStarManageListener listener) {
        this.listener = listener;
    }
}
