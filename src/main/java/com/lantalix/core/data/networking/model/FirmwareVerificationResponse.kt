package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Only isUpToDate is required; newVersion, updateCrc and updateUrl may be null.
 */
data class FirmwareVerificationResponse(
    @field:Json(name = "isUpToDate") val isUpToDate: Boolean,
    @field:Json(name = "newVersion") val newVersion: String?,
    @field:Json(name = "updateCrc") val updateCrc: String?,
    @field:Json(name = "updateUrl") val updateUrl: String?
)
