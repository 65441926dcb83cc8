/*
 * Raw treatment status as Moshi reads it, with a date timestamp and a data string.
 */
package com.lantalix.core.data.model

import com.squareup.moshi.Json

data class TreatmentRawStatusResponse (
    @Json(name = "date")
    val timestamp: Long,
    @Json(name = "data")
    val data: String
)
