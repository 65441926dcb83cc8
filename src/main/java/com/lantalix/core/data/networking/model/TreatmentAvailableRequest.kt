/*
 * Moshi request body with a Long time; timeZone defaults to DateTimeUtils.getSystemTimeZone(),
 * which is read each time an instance is built.
 */
package com.lantalix.core.data.networking.model

import com.lantalix.core.utils.date.DateTimeUtils
import com.squareup.moshi.Json

data class TreatmentAvailableRequest(
    @Json(name = "time") val time: Long,
    @Json(name = "timezone") var timeZone: String = DateTimeUtils.getSystemTimeZone()
)
