/*
 * Result of a firmware check, where only isUpToDate is required and the three update strings are
 * nullable.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class FirmwareVerificationResponse(
    @Json(name = "isUpToDate") val isUpToDate: Boolean,
    @Json(name = "newVersion") val newVersion: String?,
    @Json(name = "updateCrc") val updateCrc: String?,
    @Json(name = "updateUrl") val updateUrl: String?
)
