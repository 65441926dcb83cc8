/*
 * Builds a multi-line text report of the device's OS version, API level and build identifiers,
 * read from android.os.Build and the os.version system property.
 */
package com.lantalix.core.utils

import android.os.Build
import android.util.Log

object DeviceUtils {
    private const val TAG = "DeviceUtils"

    fun getDeviceSuperInfo(): String {
        // Each entry starts with a newline and a space, so the result reads like "Device info:\n
        // OS API Level: 33".
        val stringBuilder = StringBuilder()
        stringBuilder.append("Device info:")
        try {
            // If the os.version property is missing, StringBuilder appends the text "null".
            stringBuilder.append("\n OS Version: ").append(System.getProperty("os.version"))
                .append("(").append(Build.VERSION.INCREMENTAL).append(")")

            stringBuilder.append("\n OS API Level: ").append(Build.VERSION.SDK_INT)
            stringBuilder.append("\n Device: ").append(Build.DEVICE)
            stringBuilder.append("\n Model (and Product): ").append(Build.MODEL).append(" (")
                .append(Build.PRODUCT).append(")")
            stringBuilder.append("\n RELEASE: ").append(Build.VERSION.RELEASE)
            stringBuilder.append("\n BRAND: ").append(Build.BRAND)
            stringBuilder.append("\n DISPLAY: ").append(Build.DISPLAY)
            stringBuilder.append("\n HARDWARE: ").append(Build.HARDWARE)
            stringBuilder.append("\n Build ID: ").append(Build.ID)
            stringBuilder.append("\n MANUFACTURER: ").append(Build.MANUFACTURER)
            stringBuilder.append("\n USER: ").append(Build.USER)
            stringBuilder.append("\n HOST: ").append(Build.HOST)
        } catch (throwable: Exception) {
            Log.e(TAG, "Error getting while getting device info")
        }
        return stringBuilder.toString()
    }
}
