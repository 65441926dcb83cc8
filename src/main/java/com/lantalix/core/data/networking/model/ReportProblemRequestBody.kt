package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Body of the report-problem and feedback calls: the user's message text.
 */
data class ReportProblemRequestBody(
    @Json(name = "message") val message: String
)
