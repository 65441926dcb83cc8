package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class TreatmentAvailableResponse(
    @field:Json(name = "device_time") val deviceTime: String,
    @field:Json(name = "real_time") val realTime: String,
    @field:Json(name = "time_diff_sec") val timeDiffSeconds: Int,
    @field:Json(name = "is_time_ok") val isTimeOk: Boolean,
    @field:Json(name = "therapy_available") val therapyAvailable: Boolean,
    @field:Json(name = "last_therapy") val lastTherapy: String,
    @field:Json(name = "last_intensity") val lastIntensity: Int?,
    @field:Json(name = "seconds_timer") val cantStartTreatmentSecondsLeft: Float?,
    @field:Json(name = "total_waiting_time") val totalWaitingTime: Float?,
    @field:Json(name = "is_rest") val isLastTreatmentSuccessful: Boolean,
    @field:Json(name = "va_verification") val vaVerification: String?,
)
