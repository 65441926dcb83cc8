/*
 * Holds a device record parsed by Moshi, where type and id are required and every other field may
 * be missing or null.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class DeviceResponseBody(
    @Json(name = "type") val type: String,
    @Json(name = "id") val id: String,
    @Json(name = "firstUsage") val firstUsedTimestamp: Long?,
    @Json(name = "lastUsed") val lastUsedTimestamp: Long?,
    @Json(name = "serialNumber") val serialNumber: String?,
    @Json(name = "expirationDate") val expirationDate: String?,
    @Json(name = "manufactureDate") val manufactureDate: String?,
    @Json(name = "firmwareVersion") val firmwareVersion: String?
)
