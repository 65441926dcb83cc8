/*
 * Request body sending a control unit id, a mouthpiece id and a firmware version.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class DevicesRequestBody(
    @Json(name = "controlUnitId") val controlUnitId: String,
    @Json(name = "mouthPieceId") val mouthpieceId: String,
    @Json(name = "firmwareVersion") val firmwareVersion: String,
    @Json(name = "supressExpirationLevel") val suppressExpirationLevel: Int?
)
