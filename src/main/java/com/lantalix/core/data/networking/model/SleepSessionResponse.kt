package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Start and finish stay raw strings, so callers must parse them.
 */
data class SleepSessionResponse(
    @field:Json(name = "id") val id: Long,
    @field:Json(name = "session_start") val sessionStart: String,
    @field:Json(name = "session_finish") val sessionFinish: String,
)
