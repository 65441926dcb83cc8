/*
 * Moshi model of the treatment-availability reply: times, their gap in seconds, flags and
 * last-therapy details.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Several Kotlin names differ from their JSON keys, such as is_rest being read into
 * isLastTreatmentSuccessful; only the nullable fields accept JSON null.
 */
data class TreatmentAvailableResponse(
    @Json(name = "device_time") val deviceTime: String,
    @Json(name = "real_time") val realTime: String,
    @Json(name = "time_diff_sec") val timeDiffSeconds: Int,
    @Json(name = "is_time_ok") val isTimeOk: Boolean,
    @Json(name = "therapy_available") val therapyAvailable: Boolean,
    @Json(name = "last_therapy") val lastTherapy: String,
    @Json(name = "last_intensity") val lastIntensity: Int?,
    @Json(name = "seconds_timer") val cantStartTreatmentSecondsLeft: Float?,
    @Json(name = "total_waiting_time") val totalWaitingTime: Float?,
    @Json(name = "is_rest") val isLastTreatmentSuccessful: Boolean,
    @Json(name = "va_verification") val vaVerification: String?,
)
