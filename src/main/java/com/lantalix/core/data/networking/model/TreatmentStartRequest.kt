/*
 * Moshi request body carrying a single Long start value.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class TreatmentStartRequest(
    @Json(name = "start") val start: Long
)
