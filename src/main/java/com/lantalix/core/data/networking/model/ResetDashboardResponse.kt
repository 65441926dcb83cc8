package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

//Data Transfer Object for the dashboard reset result
data class ResetDashboardResponse(
    @Json(name = "is_reset") val isReset: Boolean
)
