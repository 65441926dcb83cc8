/*
 * Turns a scan result into a BluetoothModel, with a fixed fallback name when none is advertised.
 */
package com.lantalix.core.ble

import com.lantalix.core.data.model.BluetoothModel

import no.nordicsemi.android.support.v18.scanner.ScanResult

fun ScanResult.toBluetoothModel() = BluetoothModel(
    device = device,
    name = scanRecord?.deviceName ?: "eXciteOSA",
    address = device.address
)
