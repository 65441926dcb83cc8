/*
 * Moshi model that maps camelCase and snake_case JSON keys onto properties and keeps every date as
 * an unparsed string.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class Bit(
    @Json(name = "id") val id: Int,
    @Json(name = "createdAt") val createdAt: String,
    @Json(name = "updatedAt") val updatedAt: String,
    @Json(name = "start_date") val startDate: String,
    @Json(name = "finish_date") val finishDate: String,
    @Json(name = "count") val count: Int,
    @Json(name = "registered_count") val registeredCount: Int,
    @Json(name = "last_treatment_finish_time") var treatmentFinishTime: String?,
    @Json(name = "state") val state: String,
    @Json(name = "treatments") val treatments: List<Int>,
    @Json(name = "treatment_number") var treatmentNumber: Int
)
