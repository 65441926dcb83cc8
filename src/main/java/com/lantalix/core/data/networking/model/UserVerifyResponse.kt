/*
 * Moshi model that reads the JSON skips count into skipsCounter.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class UserVerifyResponse(
    @Json(name = "skips") val skipsCounter: Int,
)
