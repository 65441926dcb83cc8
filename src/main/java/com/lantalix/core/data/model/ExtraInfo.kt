/*
 * Moshi payload of app version and device info; device info defaults to DeviceUtils output when
 * the object is built.
 */
package com.lantalix.core.data.model

import com.lantalix.core.utils.DeviceUtils
import com.squareup.moshi.Json

data class ExtraInfo(
    @Json(name = "app_version")
    val appVersion: String? = null,
    @Json(name = "device_info")
    val deviceInfo: String? = DeviceUtils.getDeviceSuperInfo()
)
