package com.lantalix.core.data.model

import com.squareup.moshi.Json

/**
 * Data class representing the treatment intensity values over time.
 *
 * @property startTime The start time of the intensity period.
 * @property value The intensity value during this period.
 */

data class TreatmentIntensity(
    @Json(name = "start")
    val startTime: Long,
    @Json(name = "value")
    val value: Int
)
