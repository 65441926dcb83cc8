package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

//Data Transfer Object to Sleep Session
data class SleepSessionRequest(
    @Json(name = "session_start") val sessionStart: String,
    @Json(name = "session_finish") val sessionFinish: String?,
    @Json(name = "mobile") val mobile: String?,
    @Json(name = "errors") val errorMessage: String? = "",
)
