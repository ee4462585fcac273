package com.pelvomex.dentist.hardware.bluetooth.params;

/**
 * 设备类型：the RFStar (Cubic) BLE device BleManager works with. BleManager only keeps a
 * reference (null until a device is chosen); no member of it is called.
 */
public class CubicBLEDevice {
}
