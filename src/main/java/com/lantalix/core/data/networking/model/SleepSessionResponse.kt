/*
 * Moshi model of a sleep session; start and finish stay unparsed strings.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class SleepSessionResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "session_start") val sessionStart: String,
    @Json(name = "session_finish") val sessionFinish: String,
)
