/*
 * Moshi authentication reply; each field defaults to an empty string, so missing keys give empty
 * values, not null.
 */
package com.lantalix.core.data.networking.model

import com.squareup.moshi.Json

data class AuthenticationResponse(
    @Json(name = "token") val token: String = "",
    @Json(name = "errorCode") val errorCode: String = "",
    @Json(name = "errorMessage") val errorMessage: String = ""
)
