package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

/**
 * Wire key skips maps to skipsCounter; renaming the property leaves the JSON unchanged.
 */
data class UserVerifyResponse(
    @field:Json(name = "skips") val skipsCounter: Int,
)
