package com.pelvomex.dentist.entity

import android.bluetooth.BluetoothDevice

/**
 * A scanned bluetooth device with the name BleManager worked out for it (null when unknown).
 */
data class CusBluetoothDevice(
    var device: BluetoothDevice? = null,
    var name: String? = null
)
