/*
 * Holds one scanned Bluetooth device with its name, address and last scan time, and is parcelable
 * so Android components can pass it to each other.
 */
package com.lantalix.core.data.model

import android.bluetooth.BluetoothDevice
import android.os.Parcelable
import com.lantalix.core.utils.date.DateTimeUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class BluetoothModel(
    val device: BluetoothDevice,
    val name: String,
    val address: String,
    var lastScanTime: Long = DateTimeUtils.now()
) : Parcelable {
    /**
     * Two models are equal whenever their addresses match, whatever their device, name or
     * lastScanTime, so a rescan with a newer time still equals the earlier entry.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        if (other !is BluetoothModel) return false

        if (other === this) return true

        return address == other.address
    }

    // Equality is defined by the address only, so the hash must be too
    override fun hashCode(): Int = address.hashCode()
}
