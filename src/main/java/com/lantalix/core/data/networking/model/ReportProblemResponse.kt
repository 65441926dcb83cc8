package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Response of the report-problem and feedback calls; callers only check for success.
 */
data class ReportProblemResponse(
    @Json(name = "status") val status: String? = null
)
